/*
 * Builds a Graphviz DOT graph for each module and writes one file per module. GraphvizFactory
 * walks breadth-first from a root through each project's configurations. GraphvizFileWriter calls
 * the factory once for each listed project.
 */
package modulecheck.reporting.graphviz

import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.project.McProject
import java.io.File
import javax.inject.Inject

/** A DOT digraph of a module and every module it reaches. */
class GraphvizFactory @Inject constructor() {
  fun create(root: McProject): String {
    val edges = mutableListOf<String>()
    // The root is marked seen from the start, so each path is resolved at most once and a cycle
    // back to the root ends the walk.
    val seen = mutableSetOf(root.path)
    val queue = ArrayDeque(listOf(root))
    while (queue.isNotEmpty()) {
      val project = queue.removeFirst()
      // An edge is emitted for every configuration entry, even when its target was already seen,
      // so :app -> :core under both api and runtimeOnly gives two edges.
      project.platformPlugin.configurations.forEach { (configuration, paths) ->
        paths.forEach { path ->
          edges += "  \"${project.path}\" -> \"$path\" [label = \"$configuration\"];"
          if (seen.add(path)) queue += project.projectProvider.get(path)
        }
      }
    }
    return (listOf("digraph \"${root.path}\" {", "  \"${root.path}\";") + edges + "}").joinToString("\n", postfix = "\n")
  }
}

/** Writes one `.dot` file per module. */
class GraphvizFileWriter @Inject constructor(
  private val settings: ModuleCheckSettings,
  private val graphvizFactory: GraphvizFactory
) {
  fun write(projects: List<McProject>) {
    val directory = File(settings.reports.graphs.outputPath).apply { mkdirs() }
    // Paths become file names by dropping the leading colon and turning inner colons into dashes:
    // ":a:b" gives a-b.dot, and the root ":" gives root.dot.
    projects.forEach { project ->
      val name = project.path.removePrefix(":").replace(':', '-').ifEmpty { "root" }
      File(directory, "$name.dot").writeText(graphvizFactory.create(project))
    }
  }
}
