package modulecheck.api.finding

import modulecheck.project.McProject
import java.io.File

/** One problem that a rule found in a module's build file, with the rewrite of its text that fixes it. */
open class Finding(
  val findingName: String,
  val dependentPath: String,
  val buildFile: File,
  val subject: String,
  val configurationName: String?,
  val line: Int?,
  val message: String,
  private val rewrite: ((String) -> String?)?
) {
  /** Rewrites the build file to mend the problem; true when it is mended. */
  fun fix(): Boolean {
    val text = buildFile.readText()
    val fixed = rewrite?.invoke(text) ?: return false
    if (fixed != text) buildFile.writeText(fixed)
    return true
  }
}

/** Evaluates the rules over the modules of a build. */
interface FindingFactory<T : Finding> {
  suspend fun evaluate(projects: List<McProject>): List<T>
}

/** A finding and whether auto-correct fixed it. */
class FindingResult(val finding: Finding, val fixed: Boolean)

/** Turns findings into results, applying their fixes when auto-correct is on. */
interface FindingResultFactory {
  fun create(findings: List<Finding>, autoCorrect: Boolean): List<FindingResult>
}
