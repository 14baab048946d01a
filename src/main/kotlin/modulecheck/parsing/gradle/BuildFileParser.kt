package modulecheck.parsing.gradle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider
import modulecheck.parsing.wiring.RealPluginsBlockProvider
import java.io.File

/** A block's statement: first word or property, project path, plugin id or value, and line. */
data class Declaration(
  val name: String,
  val value: String?,
  val text: String,
  val statementWithComments: String,
  val line: Int
)

/** A `name { }` block and its statements. */
class Block(val fullText: String, val contentString: String, val declarations: List<Declaration>)

/** The assignments in `android { }` and of `android.x = y`. */
class AndroidGradleSettings(val androidBlock: Block?, val assignments: List<Declaration>)

/** Gives the top-level `dependencies { }` blocks of a build file. */
interface DependenciesBlocksProvider {
  /**
   * A file may hold several top-level dependencies blocks; each becomes one entry.
   */
  fun get(): List<Block>

  interface Factory {
    fun create(buildFile: File): DependenciesBlocksProvider
  }
}

/** Gives the `plugins { }` block of a build file. */
interface PluginsBlockProvider {
  /**
   * Null when the file has no plugins block.
   */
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

/** Parses one build file's blocks, each once, on first use. */
class BuildFileParser @AssistedInject constructor(
  dependenciesBlocksProviderFactory: RealDependenciesBlocksProvider.Factory,
  pluginsBlockProviderFactory: RealPluginsBlockProvider.Factory,
  androidGradleSettingsProviderFactory: RealAndroidGradleSettingsProvider.Factory,
  @Assisted val buildFile: File
) {
  /**
   * Each provider reads and parses the file only on first access; a file changed after that is not
   * re-read by this parser.
   */
  val dependenciesBlocks by lazy { dependenciesBlocksProviderFactory.create(buildFile).get() }
  val pluginsBlock by lazy { pluginsBlockProviderFactory.create(buildFile).get() }
  val androidSettings by lazy { androidGradleSettingsProviderFactory.create(buildFile).get() }

  @AssistedFactory
  interface Factory {
    fun create(buildFile: File): BuildFileParser
  }
}
