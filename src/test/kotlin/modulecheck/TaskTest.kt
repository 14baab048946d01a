package modulecheck

import modulecheck.example.loadBuild
import modulecheck.example.runTask
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

/** Writes each path's text under [dir]. */
fun write(dir: File, vararg files: Pair<String, String>) = files.forEach { (path, text) ->
  File(dir, path).apply { parentFile.mkdirs() }.writeText(text.trimIndent() + "\n")
}

class TaskTest {
  @Test
  fun `every rule fires once on the sample, with its reports, and moduleCheckAuto fixes them all`(@TempDir temp: File) {
    // The "&" in the directory name forces XML escaping of report paths, checked as &amp; below.
    val dir = File(temp, "a&b").also { File("example/sample").copyRecursively(it) }
    // Deletes any build directory copied from the sample, so the reports come from this run only.
    File(dir, "build").deleteRecursively()
    assertEquals(listOf("moduleCheck", "moduleCheck"), listOf("moduleCheck", "moduleCheckAuto").map { loadBuild(dir).tasks.getByName(it).group })
    assertEquals("ModuleCheck found 4 unfixed issues", runTask(dir, "moduleCheck"))
    val report = File(dir, "build/reports/modulecheck/report.xml").readText()
    assert("a&amp;b/app/build.gradle\">\n    <error line=\"9\" column=\"1\" severity=\"error\" message=\":core: The dependency is not used\"" in report)
    // The regex pulls each error's line and the last dotted segment of its source, in report
    // order.
    assertEquals(
      listOf("8:disableAndroidResources", "9:unusedDependency", "6:sortDependencies", "2:sortPlugins"),
      Regex("""line="(\d+)".*\.(\w+)" />""").findAll(report).map { it.destructured.let { (line, name) -> "$line:$name" } }.toList()
    )
    // :lib -> :core is listed even though :core was already reached, and :app reaches :core under
    // two configurations.
    assertEquals(
      "digraph \":app\" {\n  \":app\";\n  \":app\" -> \":core\" [label = \"api\"];\n  \":app\" -> \":lib\" [label = \"implementation\"];\n" +
        "  \":app\" -> \":core\" [label = \"runtimeOnly\"];\n  \":lib\" -> \":core\" [label = \"api\"];\n}\n",
      File(dir, "build/reports/modulecheck/graphs/app.dot").readText()
    )
    assertEquals(null, runTask(dir, "moduleCheckAuto"))
    // After fixing, the report carries info-severity entries.
    assert("severity=\"info\"" in File(dir, "build/reports/modulecheck/report.xml").readText())
    assertEquals(
      "plugins {\n  id 'java-library'\n}\n\ndependencies {\n  // greets the user\n  implementation project(':lib')\n  runtimeOnly project(':core')\n}\n",
      File(dir, "app/build.gradle").readText()
    )
    // The plugins in lib are reordered, with `java-library` now before kotlin("jvm").
    assert(File(dir, "lib/build.gradle.kts").readText().startsWith("plugins {\n  `java-library`\n  kotlin(\"jvm\")\n}"))
    assert("androidResources = false" in File(dir, "android/build.gradle.kts").readText())
    assertEquals(null, runTask(dir, "moduleCheck"))
  }
}
