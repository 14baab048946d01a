package modulecheck.project

import modulecheck.parsing.gradle.BuildFileParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** One module of the checked build. */
class McProject(
  val path: String,
  val projectDir: File,
  val buildFile: File,
  val buildFileParser: BuildFileParser,
  val platformPlugin: PlatformPlugin,
  val projectProvider: ProjectProvider,
  private val jvmFileProviderFactory: JvmFileProvider.Factory
) {
  /**
   * Keyed by source set name; each set's files are gathered once per project model.
   */
  private val jvmFiles = ConcurrentHashMap<String, List<JvmFile>>()

  fun jvmFiles(sourceSetName: String): List<JvmFile> = jvmFiles.getOrPut(sourceSetName) {
    val provider = jvmFileProviderFactory.create(this, sourceSetName)
    // An unknown source set name gives an empty list. The walk also yields directories and other
    // files, which getOrNull turns into nothing.
    platformPlugin.sourceSets[sourceSetName]?.jvmDirs.orEmpty().flatMap { dir -> dir.walk().mapNotNull(provider::getOrNull) }
  }

  /**
   * A new set on each call, built from the cached file list.
   */
  fun declarations(sourceSetName: String): Set<String> = jvmFiles(sourceSetName).flatMapTo(mutableSetOf()) { it.declarations }
}

/** Configurations (to project paths) and source sets. */
class PlatformPlugin(
  val isAndroidLibrary: Boolean,
  val configurations: Map<String, List<String>>,
  val sourceSets: Map<String, McSourceSet>
)

/** The source and resource directories of one source set. */
class McSourceSet(val jvmDirs: Collection<File>, val resDirs: Collection<File>)

/** What a source file declares and references, by full name. */
class JvmFile(
  val packageName: String,
  val declarations: Set<String>,
  val references: Set<String>,
  val wildcardImports: Set<String>
) {
  /**
   * True when the declaration's package is wildcard-imported, or a reference equals it or
   * continues it after a dot: a.B is used by a.B and a.B.Inner, not by a.Bc.
   */
  fun uses(declaration: String): Boolean = declaration.substringBeforeLast('.') in wildcardImports ||
    references.any { it == declaration || it.startsWith("$declaration.") }
}

/** Parses a `.kt` or `.java` file; null for any other. */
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

/** Holds each module's project model once per run, by path. */
class ProjectCache @Inject constructor() {
  private val projects = ConcurrentHashMap<String, McProject>()

  /**
   * Under contention create may run twice, but every caller gets the one stored model.
   */
  fun getOrPut(path: String, create: () -> McProject): McProject = projects.getOrPut(path, create)
}
