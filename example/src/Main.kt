// Stand-in for Gradle, which loads this plugin: builds a project directory's modules with ProjectBuilder,
// applies their plugins and project dependencies, evaluates the root build script and runs one task.
package modulecheck.example

import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import java.io.File
import kotlin.system.exitProcess

/**
 * Captures each quoted path starting with ':'; `include(":app", ":lib")` yields ":app" and ":lib".
 */
private val include = Regex("""["'](:[^"']+)["']""")
private val pluginsBlock = Regex("""(?s)plugins\s*\{.*?\n}""")
private val pluginId = Regex("""^\s*(?:id\s*\(?\s*["']|`)?([\w.-]+)""", RegexOption.MULTILINE)
/**
 * `implementation(project(":core"))` yields configuration "implementation" and path ":core";
 * `path:` and `path =` forms match too.
 */
private val projectDependency = Regex("""(\w+)\s*\(?\s*project\s*\(\s*(?:path\s*[:=]\s*)?["'](:[^"']*)["']""")

private fun File.startingWith(name: String) = listFiles().orEmpty().filter { it.name.startsWith(name) }

/** Builds the project tree of [root] as Gradle would configure it. */
fun loadBuild(root: File): Project {
  val home = File(System.getProperty("java.io.tmpdir"), "modulecheck-example-home")
  val projects = mutableMapOf(":" to ProjectBuilder.builder().withProjectDir(root).withGradleUserHomeDir(home).build())
  // Parents are built first: ":a:b" asks for ":a", whose parent is the root, because an empty
  // prefix becomes ":".
  fun project(path: String): Project = projects.getOrPut(path) {
    ProjectBuilder.builder().withParent(project(path.substringBeforeLast(':').ifEmpty { ":" }))
      .withName(path.substringAfterLast(':')).withProjectDir(File(root, path.drop(1).replace(':', '/'))).build()
  }
  // A prefix match takes both settings.gradle and settings.gradle.kts.
  root.startingWith("settings.gradle").forEach { settings -> include.findAll(settings.readText()).forEach { project(it.groupValues[1]) } }
  projects.values.forEach { project ->
    val buildFile = project.projectDir.startingWith("build.gradle").firstOrNull() ?: return@forEach
    val text = buildFile.readText()
    val plugins = pluginsBlock.find(text)
    pluginId.findAll(plugins?.value?.substringAfter('{').orEmpty()).forEach { runCatching { project.pluginManager.apply(it.groupValues[1]) } }
    if (project.parent == null) {
      val script = File.createTempFile("root", ".gradle").apply { deleteOnExit() }
      // The plugins block was applied above, so it is blanked down to its newlines and later lines
      // keep their numbers.
      script.writeText(plugins?.let { text.replaceRange(it.range, it.value.replace(Regex("[^\n]"), "")) } ?: text)
      project.apply(mapOf("from" to script))
    } else {
      projectDependency.findAll(text).forEach { match ->
        val (configuration, path) = match.destructured
        runCatching { project.dependencies.add(configuration, project.dependencies.project(mapOf("path" to path))) }
      }
    }
  }
  return projects.getValue(":")
}

/** Runs a task of the build in [dir]; its failure message, or null. */
fun runTask(dir: File, taskName: String): String? {
  val task = loadBuild(dir.absoluteFile).tasks.getByName(taskName)
  // Runs only this task's actions, not the tasks it depends on, and reports the innermost cause's
  // message.
  return runCatching { task.actions.forEach { it.execute(task) } }.exceptionOrNull()
    ?.let { error -> generateSequence(error) { it.cause }.last().message }
}

/** Runs task `args[1]` in directory `args[0]`. */
fun main(args: Array<String>) {
  val failure = runTask(File(args[0]), args[1])
  failure?.let(::println)
  exitProcess(if (failure == null) 0 else 1)
}
