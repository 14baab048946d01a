/*
 * Declares the Dagger component that Anvil merges over AppScope. The task binds its project,
 * settings and finding factory into it when it is created. The dispatcher provider and the two
 * factories are the entry points the task reads, and GradleLogger is contributed as the Logger
 * binding.
 */
package modulecheck.gradle.task

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.MergeComponent
import dagger.BindsInstance
import dagger.Component
import dispatch.core.DispatcherProvider
import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.dagger.AppScope
import modulecheck.gradle.GradleProjectProvider
import modulecheck.project.Logger
import modulecheck.runtime.ModuleCheckRunner
import org.gradle.api.Project
import javax.inject.Inject

/** The object graph of one task run. */
@MergeComponent(AppScope::class)
interface TaskComponent {
  val dispatcherProvider: DispatcherProvider
  val runnerFactory: ModuleCheckRunner.Factory
  val gradleProjectProvider: GradleProjectProvider.Factory

  @Component.Factory
  interface Factory {
    /**
     * The three arguments are bound as given and can be injected anywhere in the graph.
     */
    fun create(
      @BindsInstance project: Project,
      @BindsInstance moduleCheckSettings: ModuleCheckSettings,
      @BindsInstance findingFactory: FindingFactory<out Finding>
    ): TaskComponent
  }
}

/** Prints through the project's Gradle logger. */
@ContributesBinding(AppScope::class)
class GradleLogger @Inject constructor(private val project: Project) : Logger {
  override fun warning(message: String) = project.logger.warn(message)
  /**
   * Info goes to lifecycle level, so it shows in normal output without --info.
   */
  override fun info(message: String) = project.logger.lifecycle(message)
}
