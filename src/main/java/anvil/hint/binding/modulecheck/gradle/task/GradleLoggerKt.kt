/*
 * Pairs a KClass reference to GradleLogger with AppScope as top-level values.
 */
package anvil.hint.binding.modulecheck.gradle.task

import modulecheck.dagger.AppScope
import modulecheck.gradle.task.GradleLogger

val modulecheck_gradle_task_GradleLogger_reference = GradleLogger::class

val modulecheck_gradle_task_GradleLogger_scope0 = AppScope::class
