package modulecheck.reporting.checkstyle

import modulecheck.api.finding.FindingResult
import javax.inject.Inject

/** Checkstyle XML, one `<file>` per build file. */
class CheckstyleReporter @Inject constructor() {
  fun createXml(results: List<FindingResult>): String = buildString {
    appendLine("""<?xml version="1.0" encoding="UTF-8"?>""")
    appendLine("""<checkstyle version="4.3">""")
    results.groupBy { it.finding.buildFile.path }.forEach { (path, fileResults) ->
      appendLine("""  <file name="${path.escaped()}">""")
      fileResults.forEach { result ->
        with(result.finding) {
          val severity = if (result.fixed) "info" else "error"
          // A missing line is written as 0 and the column is always 1; the message is "subject:
          // message", escaped.
          appendLine("""    <error line="${line ?: 0}" column="1" severity="$severity" message="${"$subject: $message".escaped()}" source="modulecheck.$findingName" />""")
        }
      }
      appendLine("  </file>")
    }
    appendLine("</checkstyle>")
  }

  /**
   * `&` is replaced first so the entities added afterward aren't escaped again; `a<b` becomes
   * `a&lt;b`.
   */
  private fun String.escaped() =
    replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;")
}
