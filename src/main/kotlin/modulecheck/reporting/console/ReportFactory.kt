/*
 * Builds console report lines grouped by module, each paired with a flag that is true when the
 * line should warn.
 */
package modulecheck.reporting.console

import modulecheck.api.finding.FindingResult
import javax.inject.Inject

/** The console report by module, each line paired with whether it warns. */
class ReportFactory @Inject constructor() {
  fun create(results: List<FindingResult>): List<Pair<String, Boolean>> {
    // Modules are sorted by dependent path; a module's header is flagged when any of its results
    // is unfixed, and each result line is flagged when that result is unfixed.
    val modules = results.groupBy { it.finding.dependentPath }.toSortedMap().flatMap { (path, moduleResults) ->
      listOf(path to moduleResults.any { !it.fixed }) + moduleResults.map { result ->
        with(result.finding) {
          // For example, build.gradle.kts:12, or build.gradle:- when the line is null.
          val where = "${buildFile.name}:${line ?: "-"}"
          val status = if (result.fixed) "fixed" else ""
          "    %-24s %-24s %-20s %-20s %s".format(findingName, subject, configurationName.orEmpty(), where, status).trimEnd() to !result.fixed
        }
      }
    }
    val fixed = results.count { it.fixed }
    // 3 results with 1 fixed gives "ModuleCheck found 3 issues, 1 fixed" flagged true; no results
    // gives "0 issues, 0 fixed" flagged false.
    return modules + ("ModuleCheck found ${results.size} issue${if (results.size == 1) "" else "s"}, $fixed fixed" to (fixed < results.size))
  }
}
