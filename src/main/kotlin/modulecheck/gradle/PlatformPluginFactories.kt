package modulecheck.gradle

import modulecheck.gradle.GradleProjectProvider.Companion.ANDROID_LIBRARY
import modulecheck.project.McSourceSet
import modulecheck.project.PlatformPlugin
import org.gradle.api.Project
import org.gradle.api.artifacts.ProjectDependency
import org.gradle.api.tasks.SourceSetContainer
import javax.inject.Inject

/** The platform of an Android module, in the default Android layout. */
class AndroidPlatformPluginFactory @Inject constructor(
  private val configurationsFactory: ConfigurationsFactory,
  private val sourceSetsFactory: SourceSetsFactory
) {
  fun create(project: Project) = PlatformPlugin(
    project.plugins.hasPlugin(ANDROID_LIBRARY), configurationsFactory.create(project), sourceSetsFactory.android(project)
  )
}

/** The platform of a JVM module, from the java plugin's source sets. */
class JvmPlatformPluginFactory @Inject constructor(
  private val configurationsFactory: ConfigurationsFactory,
  private val sourceSetsFactory: SourceSetsFactory
) {
  fun create(project: Project) = PlatformPlugin(false, configurationsFactory.create(project), sourceSetsFactory.jvm(project))
}

/** Each configuration of a module, with the paths of its declared project dependencies. */
class ConfigurationsFactory @Inject constructor() {
  fun create(project: Project): Map<String, List<String>> = project.configurations.associate { configuration ->
    configuration.name to configuration.dependencies.withType(ProjectDependency::class.java).map { it.dependencyProject.path }
  }
}

/** The source sets of a module, with their source and resource directories. */
class SourceSetsFactory @Inject constructor() {
  fun jvm(project: Project): Map<String, McSourceSet> = project.extensions.findByType(SourceSetContainer::class.java).orEmpty()
    .associate { it.name to McSourceSet(it.java.srcDirs.toList() + project.file("src/${it.name}/kotlin"), it.resources.srcDirs.toList()) }

  fun android(project: Project): Map<String, McSourceSet> = listOf("main", "test", "androidTest").associateWith { name ->
    McSourceSet(listOf(project.file("src/$name/java"), project.file("src/$name/kotlin")), listOf(project.file("src/$name/res")))
  }
}
