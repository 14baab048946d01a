package modulecheck.project

import modulecheck.parsing.gradle.BuildFileParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** One module of the checked build: its path, files, parsed build file and platform. */
class McProject(
  val path: String,
  val projectDir: File,
  val buildFile: File,
  val buildFileParser: BuildFileParser,
  val platformPlugin: PlatformPlugin,
  val projectProvider: ProjectProvider,
  private val jvmFileProviderFactory: JvmFileProvider.Factory
) {
  private val jvmFiles = ConcurrentHashMap<String, List<JvmFile>>()

  /** The parsed Kotlin and Java files of a source set. */
  fun jvmFiles(sourceSetName: String): List<JvmFile> = jvmFiles.getOrPut(sourceSetName) {
    val provider = jvmFileProviderFactory.create(this, sourceSetName)
    platformPlugin.sourceSets[sourceSetName]?.jvmDirs.orEmpty()
      .flatMap { dir -> dir.walkTopDown().filter { it.isFile }.mapNotNull(provider::getOrNull).toList() }
  }

  fun declarations(sourceSetName: String): Set<String> = jvmFiles(sourceSetName).flatMapTo(mutableSetOf()) { it.declarations }
}

/** A module's platform: its configurations (name to project dependency paths) and source sets. */
class PlatformPlugin(
  val isAndroidLibrary: Boolean,
  val configurations: Map<String, List<String>>,
  val sourceSets: Map<String, McSourceSet>
)

/** The source and resource directories of one source set. */
class McSourceSet(val jvmDirs: List<File>, val resDirs: List<File>)

/** What one Kotlin or Java file declares and references, all as fully qualified names. */
class JvmFile(
  val packageName: String,
  val declarations: Set<String>,
  val references: Set<String>,
  val wildcardImports: Set<String>
) {
  fun uses(declaration: String): Boolean = declaration.substringBeforeLast('.') in wildcardImports ||
    references.any { it == declaration || it.startsWith("$declaration.") }
}

/** Gives the parsed file of a source set's `.kt` or `.java` file, and null for any other. */
interface JvmFileProvider {
  fun getOrNull(file: File): JvmFile?

  interface Factory {
    fun create(project: McProject, sourceSetName: String): JvmFileProvider
  }
}

/** Gives the project model of a module path. */
interface ProjectProvider {
  fun get(path: String): McProject
  fun getAll(): List<McProject>
}

/** Prints a run's messages. */
interface Logger {
  fun warning(message: String)
  fun info(message: String)
}
