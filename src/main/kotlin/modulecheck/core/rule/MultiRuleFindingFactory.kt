package modulecheck.core.rule

import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.parsing.gradle.Block
import modulecheck.project.McProject

/** Runs the rules that `settings.checks` turns on when it runs, over every module. */
class MultiRuleFindingFactory(private val settings: ModuleCheckSettings) : FindingFactory<Finding> {
  override suspend fun evaluate(projects: List<McProject>): List<Finding> {
    val checks = settings.checks
    val sort = settings.sort
    return projects.flatMap { project ->
      val parser = project.buildFileParser
      listOfNotNull(
        if (checks.unusedDependency) unusedDependencies(project) else null,
        if (checks.sortDependencies) parser.dependenciesBlocks.mapNotNull { unsorted(project, it, "sortDependencies", "dependencies", sort.dependencyComparators) } else null,
        if (checks.sortPlugins) listOfNotNull(parser.pluginsBlock?.let { unsorted(project, it, "sortPlugins", "plugins", sort.pluginComparators) }) else null,
        if (checks.disableAndroidResources) listOfNotNull(unusedAndroidResources(project)) else null
      ).flatten()
    }
  }
}

private val sourceSetOfConfiguration = mapOf("api" to "main", "implementation" to "main", "compileOnly" to "main", "testImplementation" to "test")

/** Project dependencies of which the dependent's sources use no main declaration. */
internal fun unusedDependencies(project: McProject): List<Finding> {
  val declarations = project.buildFileParser.dependenciesBlocks.flatMap { it.declarations }
  return sourceSetOfConfiguration.flatMap { (configuration, sourceSet) ->
    val files = project.jvmFiles(sourceSet)
    project.platformPlugin.configurations[configuration].orEmpty()
      .filter { path -> project.projectProvider.get(path).declarations("main").none { name -> files.any { it.uses(name) } } }
      .map { path ->
        val declaration = declarations.firstOrNull { it.name == configuration && it.value == path }
        Finding(
          "unusedDependency", project.path, project.buildFile, path, configuration, declaration?.line,
          "The dependency is not used", declaration?.let { { text: String -> text.removeStatement(it.statementWithComments) } }
        )
      }
  }
}

/** A block whose declarations are not ordered by the first comparator each matches, then by text. */
internal fun unsorted(project: McProject, block: Block, findingName: String, subject: String, comparators: List<String>): Finding? {
  val regexes = comparators.map { Regex(it, RegexOption.DOT_MATCHES_ALL) }
  val sorted = block.declarations.sortedWith(
    compareBy({ declaration -> regexes.indexOfFirst { it.matches(declaration.text) }.let { if (it < 0) regexes.size else it } }, { it.text })
  )
  if (sorted == block.declarations) return null
  return Finding(
    findingName, project.path, project.buildFile, subject, null, block.declarations.first().line,
    "The $subject are not sorted"
  ) { text -> text.sortStatements(sorted.map { it.statementWithComments }) }
}

/** An Android library with androidResources on and no file under any res directory. */
internal fun unusedAndroidResources(project: McProject): Finding? {
  val platform = project.platformPlugin
  val assignment = project.buildFileParser.androidSettings.assignments.lastOrNull { it.name == "androidResources" }
  if (!platform.isAndroidLibrary || assignment?.value == "false") return null
  if (platform.sourceSets.values.flatMap { it.resDirs }.any { dir -> dir.walkTopDown().any { it.isFile } }) return null
  return Finding(
    "disableAndroidResources", project.path, project.buildFile, "androidResources", null, assignment?.line,
    "Android resources are on, but the module has none"
  ) { text ->
    if (assignment == null) {
      text + (if (text.endsWith("\n")) "" else "\n") + "android.buildFeatures.androidResources = false\n"
    } else if (assignment.text in text) {
      val value = assignment.value.orEmpty()
      text.replaceFirst(assignment.text, assignment.text.substringBeforeLast(value) + "false" + assignment.text.substringAfterLast(value))
    } else {
      null
    }
  }
}
