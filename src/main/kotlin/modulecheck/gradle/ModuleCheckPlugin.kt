package modulecheck.gradle

import modulecheck.core.rule.MultiRuleFindingFactory
import modulecheck.gradle.task.ModuleCheckTask
import org.gradle.api.Plugin
import org.gradle.api.Project

/** Creates the `moduleCheck` extension and registers `moduleCheck` and `moduleCheckAuto`. */
class ModuleCheckPlugin : Plugin<Project> {
  override fun apply(target: Project) {
    val settings = target.extensions.create("moduleCheck", ModuleCheckExtension::class.java)
    val findingFactory = MultiRuleFindingFactory(settings)
    mapOf("moduleCheck" to false, "moduleCheckAuto" to true).forEach { (name, autoCorrect) ->
      target.tasks.register(name, ModuleCheckTask::class.java, findingFactory, autoCorrect, true).configure {
        it.group = "moduleCheck"
        it.description = if (autoCorrect) "Checks every module and fixes what it can" else "Checks every module"
      }
    }
  }
}
