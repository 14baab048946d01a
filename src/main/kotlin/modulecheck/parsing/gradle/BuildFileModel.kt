package modulecheck.parsing.gradle

import java.io.File

/**
 * One statement of a build file block: [name] is the configuration, plugin id or property, [value]
 * the project path or assigned value, [line] 1-based.
 */
data class Declaration(
  val name: String,
  val value: String?,
  val text: String,
  val statementWithComments: String,
  val line: Int
)

/** A `name { }` block: its whole text, the text inside its braces and its statements. */
class Block(val fullText: String, val contentString: String, val declarations: List<Declaration>)

/** The assignments of a build file's `android { }` block and of its `android.x = y` statements. */
class AndroidGradleSettings(val androidBlock: Block?, val assignments: List<Declaration>)

/** Gives the top-level `dependencies { }` blocks of a build file. */
interface DependenciesBlocksProvider {
  fun get(): List<Block>

  interface Factory {
    fun create(buildFile: File): DependenciesBlocksProvider
  }
}

/** Gives the `plugins { }` block of a build file. */
interface PluginsBlockProvider {
  fun get(): Block?

  interface Factory {
    fun create(buildFile: File): PluginsBlockProvider
  }
}

/** Gives the android settings of a build file. */
interface AndroidGradleSettingsProvider {
  fun get(): AndroidGradleSettings

  interface Factory {
    fun create(buildFile: File): AndroidGradleSettingsProvider
  }
}
