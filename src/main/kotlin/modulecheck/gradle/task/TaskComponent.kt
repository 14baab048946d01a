package modulecheck.gradle.task

import com.squareup.anvil.annotations.MergeComponent
import dagger.BindsInstance
import dagger.Component
import dispatch.core.DispatcherProvider
import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.dagger.AppScope
import modulecheck.gradle.GradleProjectProvider
import modulecheck.runtime.ModuleCheckRunner
import org.gradle.api.Project

/** The object graph of one task run. */
@MergeComponent(AppScope::class)
interface TaskComponent {
  val dispatcherProvider: DispatcherProvider
  val runnerFactory: ModuleCheckRunner.Factory
  val gradleProjectProvider: GradleProjectProvider.Factory

  @Component.Factory
  interface Factory {
    fun create(
      @BindsInstance project: Project,
      @BindsInstance moduleCheckSettings: ModuleCheckSettings,
      @BindsInstance findingFactory: FindingFactory<out Finding>
    ): TaskComponent
  }
}
