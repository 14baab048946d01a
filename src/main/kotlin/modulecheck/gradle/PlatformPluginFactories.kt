/*
 * Builds a module's PlatformPlugin from its applied plugins, configurations and source
 * directories. The Android factory returns null for non-Android modules, so the caller can fall
 * back to the JVM factory. Both factories share ConfigurationsFactory and SourceSetsFactory and
 * differ only in how source sets are found.
 */
package modulecheck.gradle

import modulecheck.project.McSourceSet
import modulecheck.project.PlatformPlugin
import org.gradle.api.Project
import org.gradle.api.artifacts.ProjectDependency
import org.gradle.api.tasks.SourceSetContainer
import javax.inject.Inject

/** The platform of an Android module; null for any other. */
class AndroidPlatformPluginFactory @Inject constructor(
  private val configurationsFactory: ConfigurationsFactory,
  private val sourceSetsFactory: SourceSetsFactory
) {
  fun create(project: Project): PlatformPlugin? {
    val library = project.plugins.hasPlugin("com.android.library")
    // Only com.android.library or com.android.application qualify; an application module gets a
    // model with isAndroidLibrary false.
    if (!library && !project.plugins.hasPlugin("com.android.application")) return null
    return PlatformPlugin(library, configurationsFactory.create(project), sourceSetsFactory.android(project))
  }
}

/** The platform of a JVM module. */
class JvmPlatformPluginFactory @Inject constructor(
  private val configurationsFactory: ConfigurationsFactory,
  private val sourceSetsFactory: SourceSetsFactory
) {
  fun create(project: Project) = PlatformPlugin(false, configurationsFactory.create(project), sourceSetsFactory.jvm(project))
}

/** Each configuration with its project dependencies. */
class ConfigurationsFactory @Inject constructor() {
  /**
   * Maps each configuration name to the paths of project dependencies declared directly on it,
   * dropping external ones; for example, implementation(project(":core")) gives "implementation"
   * to [":core"], and a configuration with none maps to an empty list.
   */
  fun create(project: Project) = project.configurations.associate { configuration ->
    configuration.name to configuration.dependencies.withType(ProjectDependency::class.java).map { it.dependencyProject.path }
  }
}

/** The source sets of a module. */
class SourceSetsFactory @Inject constructor() {
  /**
   * A module without a SourceSetContainer gets an empty map; src/<name>/kotlin is added to each
   * set's Java dirs whether or not it exists.
   */
  fun jvm(project: Project) = project.extensions.findByType(SourceSetContainer::class.java).orEmpty().associate {
    it.name to McSourceSet(it.java.srcDirs + project.file("src/${it.name}/kotlin"), it.resources.srcDirs)
  }

  /**
   * Only main, test and androidTest are produced, and their directories follow the
   * src/<name>/java|kotlin|res convention rather than being read from the Android extension.
   */
  fun android(project: Project) = listOf("main", "test", "androidTest").associateWith { name ->
    McSourceSet(listOf("java", "kotlin").map { project.file("src/$name/$it") }, listOf(project.file("src/$name/res")))
  }
}
