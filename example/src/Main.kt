// Stand-in for Gradle, the host that loads this plugin: builds a project directory's module tree with
// ProjectBuilder, applies each module's plugins, evaluates the root build script and adds each module's
// project dependencies, then runs one task's actions. The plugin's own code does everything else.
package modulecheck.example

import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import java.io.File
import kotlin.system.exitProcess

private val include = Regex("""["'](:[^"']+)["']""")
private val pluginsBlock = Regex("""(?s)plugins\s*\{.*?\n}""")
private val pluginId = Regex("""id\s*\(?\s*["']([\w.-]+)["']|`([\w-]+)`|^\s*([\w-]+)\s*$""", RegexOption.MULTILINE)
private val projectDependency = Regex("""(\w+)\s*\(?\s*project\s*\(\s*(?:path\s*[:=]\s*)?["'](:[^"']*)["']""")

/** Builds the project tree of [root] as Gradle would configure it. */
fun loadBuild(root: File): Project {
  val settings = listOf("settings.gradle", "settings.gradle.kts").map { File(root, it) }.firstOrNull { it.exists() }
  val rootProject = ProjectBuilder.builder().withProjectDir(root).withName(root.name)
    .withGradleUserHomeDir(File(System.getProperty("java.io.tmpdir"), "modulecheck-example-home")).build()
  val projects = mutableMapOf(":" to rootProject)
  fun project(path: String): Project = projects.getOrPut(path) {
    ProjectBuilder.builder().withParent(project(path.substringBeforeLast(':').ifEmpty { ":" }))
      .withName(path.substringAfterLast(':')).withProjectDir(File(root, path.removePrefix(":").replace(':', '/'))).build()
  }
  settings?.readText()?.let { text -> include.findAll(text).forEach { project(it.groupValues[1]) } }
  projects.values.forEach { project ->
    val buildFile = listOf("build.gradle", "build.gradle.kts").map { project.file(it) }.firstOrNull { it.exists() } ?: return@forEach
    val text = buildFile.readText()
    val plugins = pluginsBlock.find(text)
    plugins?.value?.substringAfter('{')?.let { block ->
      pluginId.findAll(block).map { match -> match.groupValues.drop(1).first { it.isNotEmpty() } }
        .forEach { id -> runCatching { project.pluginManager.apply(id) } }
    }
    if (project == rootProject && buildFile.name == "build.gradle") {
      val script = File.createTempFile("root", ".gradle").apply { deleteOnExit() }
      script.writeText(plugins?.let { text.replaceRange(it.range, it.value.replace(Regex("[^\n]"), "")) } ?: text)
      project.apply(mapOf("from" to script))
    } else if (project != rootProject) {
      projectDependency.findAll(text).forEach { match ->
        val (configuration, path) = match.destructured
        runCatching { project.dependencies.add(configuration, project.dependencies.project(mapOf("path" to path))) }
      }
    }
  }
  return rootProject
}

/** Runs the task [args] `[1]` of the build in directory [args] `[0]`, and exits 0 when it passes. */
fun main(args: Array<String>) {
  val root = loadBuild(File(args[0]).absoluteFile)
  val task = root.tasks.getByName(args[1])
  try {
    task.actions.forEach { it.execute(task) }
  } catch (e: Exception) {
    println(generateSequence<Throwable>(e) { it.cause }.last().message)
    exitProcess(1)
  }
  exitProcess(0)
}
