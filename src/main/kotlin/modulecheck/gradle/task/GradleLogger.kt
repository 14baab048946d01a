package modulecheck.gradle.task

import com.squareup.anvil.annotations.ContributesBinding
import modulecheck.dagger.AppScope
import modulecheck.project.Logger
import org.gradle.api.Project
import javax.inject.Inject

/** Prints through the project's Gradle logger. */
@ContributesBinding(AppScope::class)
class GradleLogger @Inject constructor(private val project: Project) : Logger {
  override fun warning(message: String) = project.logger.warn(message)
  override fun info(message: String) = project.logger.lifecycle(message)
}
