/*
 * Builds the McProject model of each module under a root Gradle project and keeps it in a
 * ProjectCache by path, so repeated lookups return the same model. get resolves the module and
 * picks its build file. It uses the Android platform when that factory returns non-null and the
 * JVM platform otherwise. getAll walks all projects and keeps only those that have an existing
 * build file.
 */
package modulecheck.gradle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.parsing.gradle.BuildFileParser
import modulecheck.parsing.wiring.RealJvmFileProvider
import modulecheck.project.Logger
import modulecheck.project.McProject
import modulecheck.project.ProjectCache
import modulecheck.project.ProjectProvider
import org.gradle.api.Project

/** Builds each module's project model once per run. */
class GradleProjectProvider @AssistedInject constructor(
  @Assisted private val rootGradleProject: Project,
  settings: ModuleCheckSettings,
  private val projectCache: ProjectCache,
  gradleLogger: Logger,
  private val buildFileParserFactory: BuildFileParser.Factory,
  private val jvmFileProviderFactory: RealJvmFileProvider.Factory,
  private val androidPlatformPluginFactory: AndroidPlatformPluginFactory,
  private val jvmPlatformPluginFactory: JvmPlatformPluginFactory
) : ProjectProvider {
  override fun get(path: String): McProject = projectCache.getOrPut(path) {
    val project = rootGradleProject.project(path)
    // When neither candidate file exists, Gradle's default build file is still used, so a module
    // looked up by path always gets a model even if its file is missing.
    val buildFile = project.buildFileOrNull ?: project.buildFile
    val platformPlugin = androidPlatformPluginFactory.create(project) ?: jvmPlatformPluginFactory.create(project)
    // Passing this lets each model look up other modules through the same provider and cache.
    McProject(path, project.projectDir, buildFile, buildFileParserFactory.create(buildFile), platformPlugin, this, jvmFileProviderFactory)
  }

  override fun getAll() = rootGradleProject.allprojects.filter { it.buildFileOrNull != null }.map { get(it.path) }

  /**
   * Gradle's configured build file is checked before build.gradle.kts in the module directory, and
   * the first existing one wins; a module with neither, such as an empty parent, gives null.
   */
  private val Project.buildFileOrNull get() = listOf(buildFile, file("build.gradle.kts")).firstOrNull { it.exists() }

  @AssistedFactory
  interface Factory {
    fun create(rootGradleProject: Project): GradleProjectProvider
  }
}
