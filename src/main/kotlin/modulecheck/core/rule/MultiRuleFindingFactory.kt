/*
 * Turns projects into findings for up to four rules, each gated by its flag in settings.checks.
 * evaluate concatenates per-project lists in project order; each helper builds a Finding whose
 * rewrite edits the build file text and returns null when the text to edit is gone, so fix()
 * reports false.
 */
package modulecheck.core.rule

import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.parsing.gradle.Block
import modulecheck.project.McProject

/** Runs the rules that `settings.checks` turns on. */
class MultiRuleFindingFactory(private val settings: ModuleCheckSettings) : FindingFactory<Finding> {
  override suspend fun evaluate(projects: List<McProject>): List<Finding> = projects.flatMap { project ->
    val (checks, sort) = settings.checks to settings.sort
    val parser = project.buildFileParser
    // Every rule's list is built before takeIf reads its switch, so disabled rules still run;
    // listOfNotNull drops them and keeps this order: unused dependencies, dependency sort, plugin
    // sort, Android resources.
    listOfNotNull(
      unusedDependencies(project).takeIf { checks.unusedDependency },
      parser.dependenciesBlocks.mapNotNull { unsorted(project, it, "sortDependencies", "dependencies", sort.dependencyComparators) }.takeIf { checks.sortDependencies },
      listOfNotNull(parser.pluginsBlock?.let { unsorted(project, it, "sortPlugins", "plugins", sort.pluginComparators) }).takeIf { checks.sortPlugins },
      listOfNotNull(unusedAndroidResources(project)).takeIf { checks.disableAndroidResources }
    ).flatten()
  }
}

private val sourceSetOfConfiguration = mapOf("api" to "main", "implementation" to "main", "compileOnly" to "main", "testImplementation" to "test")

/** Project dependencies whose declarations go unused. */
private fun unusedDependencies(project: McProject) = sourceSetOfConfiguration.flatMap { (configuration, sourceSet) ->
  val files = project.jvmFiles(sourceSet)
  // A path counts as unused when no file of the source set uses any main declaration of the
  // dependency, so a dependency that declares nothing is always reported.
  project.platformPlugin.configurations[configuration].orEmpty()
    .filter { path -> project.projectProvider.get(path).declarations("main").none { name -> files.any { it.uses(name) } } }
    .map { path ->
      val declaration = project.buildFileParser.dependenciesBlocks.flatMap { it.declarations }.firstOrNull { it.name == configuration && it.value == path }
      Finding("unusedDependency", project.path, project.buildFile, path, configuration, declaration?.line, "The dependency is not used") { text ->
        declaration?.let { text.removeStatement(it.statementWithComments) }
      }
    }
}

/** A block not ordered by the first comparator each text matches, then by text. */
private fun unsorted(project: McProject, block: Block, findingName: String, subject: String, comparators: List<String>): Finding? {
  val regexes = comparators.map { Regex(it, RegexOption.DOT_MATCHES_ALL) }
  // With the default comparators, "implementation(x)", "api(y)" and "foo(z)" get keys 1, 0 and 4
  // (no match) and sort as api, implementation, foo; equal keys fall back to text order.
  val sorted = block.declarations.sortedWith(
    compareBy({ declaration -> regexes.indexOfFirst { it.matches(declaration.text) }.let { if (it < 0) regexes.size else it } }, { it.text })
  )
  // An empty block equals its sorted copy, so declarations[0] is read only when a declaration
  // exists.
  if (sorted == block.declarations) return null
  return Finding(findingName, project.path, project.buildFile, subject, null, block.declarations[0].line, "The $subject are not sorted") { text ->
    text.sortStatements(sorted.map { it.statementWithComments })
  }
}

/** An Android library with androidResources on but none. */
private fun unusedAndroidResources(project: McProject): Finding? {
  val platform = project.platformPlugin
  val assignment = project.buildFileParser.androidSettings.assignments.lastOrNull { it.name == "androidResources" }
  // The last androidResources assignment wins, and only the exact value "false" counts as already
  // off.
  if (!platform.isAndroidLibrary || assignment?.value == "false") return null
  if (platform.sourceSets.values.flatMap { it.resDirs }.any { dir -> dir.walk().any { it.isFile } }) return null
  return Finding("disableAndroidResources", project.path, project.buildFile, "androidResources", null, assignment?.line, "Android resources are on, but unused") { text ->
    if (assignment == null) {
      text.trimEnd('\n') + "\nandroid.buildFeatures.androidResources = false\n"
    } else {
      // Example: "androidResources = true" with value "true" becomes "androidResources = false";
      // with a null value, "false" is simply appended.
      text.replaceOnce(assignment.text, assignment.text.removeSuffix(assignment.value.orEmpty()) + "false")
    }
  }
}
