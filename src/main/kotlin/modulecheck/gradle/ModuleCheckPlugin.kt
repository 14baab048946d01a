/*
 * Applying the plugin creates the moduleCheck extension and registers two tasks that share one
 * MultiRuleFindingFactory built from it.
 */
package modulecheck.gradle

import modulecheck.core.rule.MultiRuleFindingFactory
import modulecheck.gradle.task.ModuleCheckTask
import org.gradle.api.Plugin
import org.gradle.api.Project

/** Creates the extension and the tasks. */
class ModuleCheckPlugin : Plugin<Project> {
  override fun apply(target: Project) {
    val settings = target.extensions.create("moduleCheck", ModuleCheckExtension::class.java)
    val findingFactory = MultiRuleFindingFactory(settings)
    // "moduleCheck" only reports while "moduleCheckAuto" also applies fixes; the final true makes
    // each task mark itself not compatible with the configuration cache.
    mapOf("moduleCheck" to false, "moduleCheckAuto" to true).forEach { (name, autoCorrect) ->
      target.tasks.register(name, ModuleCheckTask::class.java, findingFactory, autoCorrect, true).configure { it.group = "moduleCheck" }
    }
  }
}
