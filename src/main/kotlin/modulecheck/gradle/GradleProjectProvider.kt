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

/** Builds the project model of each module of the Gradle build, once per run. */
class GradleProjectProvider @AssistedInject constructor(
  @Assisted private val rootGradleProject: Project,
  @Suppress("UNUSED_PARAMETER") settings: ModuleCheckSettings,
  private val projectCache: ProjectCache,
  @Suppress("UNUSED_PARAMETER") gradleLogger: Logger,
  private val buildFileParserFactory: BuildFileParser.Factory,
  private val jvmFileProviderFactory: RealJvmFileProvider.Factory,
  private val androidPlatformPluginFactory: AndroidPlatformPluginFactory,
  private val jvmPlatformPluginFactory: JvmPlatformPluginFactory
) : ProjectProvider {

  override fun get(path: String): McProject = projectCache.getOrPut(path) {
    val gradleProject = rootGradleProject.project(path)
    val buildFile = gradleProject.buildFileOrNull ?: gradleProject.buildFile
    val platformPlugin = if (ANDROID_PLUGINS.any(gradleProject.plugins::hasPlugin)) {
      androidPlatformPluginFactory.create(gradleProject)
    } else {
      jvmPlatformPluginFactory.create(gradleProject)
    }
    McProject(path, gradleProject.projectDir, buildFile, buildFileParserFactory.create(buildFile), platformPlugin, this, jvmFileProviderFactory)
  }

  override fun getAll(): List<McProject> = rootGradleProject.allprojects.filter { it.buildFileOrNull != null }.map { get(it.path) }

  private val Project.buildFileOrNull get() = listOf(buildFile, file("build.gradle.kts")).firstOrNull { it.exists() }

  @AssistedFactory
  interface Factory {
    fun create(rootGradleProject: Project): GradleProjectProvider
  }

  companion object {
    const val ANDROID_LIBRARY = "com.android.library"
    val ANDROID_PLUGINS = listOf(ANDROID_LIBRARY, "com.android.application")
  }
}
