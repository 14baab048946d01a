/*
 * Holds top-level KClass values pairing TaskComponentAnvilModule with AppScope, the scope its
 * ContributesTo annotation names.
 */
package anvil.hint.merge.anvil.module.modulecheck.gradle.task

import anvil.module.modulecheck.gradle.task.TaskComponentAnvilModule

import modulecheck.dagger.AppScope

val anvil_module_modulecheck_gradle_task_TaskComponentAnvilModule_reference = TaskComponentAnvilModule::class

val anvil_module_modulecheck_gradle_task_TaskComponentAnvilModule_scope0 = AppScope::class
