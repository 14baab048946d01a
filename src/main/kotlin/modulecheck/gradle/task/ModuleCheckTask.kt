/*
 * Runs the checks when the task executes. Each run builds a new Dagger graph, loads every module's
 * model and runs them all, then fails the build if any issue is left unfixed.
 */
package modulecheck.gradle.task

import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.settings.ModuleCheckSettings
import org.gradle.api.DefaultTask
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction
import javax.inject.Inject

/** Checks every module; fixes too with [autoCorrect]. */
open class ModuleCheckTask<T : Finding> @Inject constructor(
  private val findingFactory: FindingFactory<T>,
  private val autoCorrect: Boolean,
  disableConfigCache: Boolean
) : DefaultTask() {
  init {
    // Set at construction so Gradle knows before execution that this task can't use the
    // configuration cache.
    if (disableConfigCache) notCompatibleWithConfigurationCache("reads the project model")
  }

  @TaskAction
  fun run() {
    val settings = project.extensions.getByType(ModuleCheckSettings::class.java)
    // A new component per run, so the caches its providers hold start empty each time.
    val component = DaggerTaskComponent.factory().create(project, settings, findingFactory)
    val projects = component.gradleProjectProvider.create(project).getAll()
    val unfixed = component.runnerFactory.create(autoCorrect).run(projects)
    // Zero passes; 1 gives "1 unfixed issue" and 3 gives "3 unfixed issues".
    if (unfixed > 0) throw GradleException("ModuleCheck found $unfixed unfixed issue${if (unfixed == 1) "" else "s"}")
  }
}
