package modulecheck.api.finding

import modulecheck.project.McProject
import java.io.File
import javax.inject.Inject

/** A problem in a build file, with the text rewrite that fixes it. */
open class Finding(
  val findingName: String,
  val dependentPath: String,
  val buildFile: File,
  val subject: String,
  val configurationName: String?,
  val line: Int?,
  val message: String,
  private val rewrite: (String) -> String?
) {
  /** Mends the build file; true when it is mended. */
  fun fix(): Boolean {
    val text = buildFile.readText()
    // A null rewrite means the text to change was not found: the file stays untouched and the
    // finding counts as not fixed.
    val fixed = rewrite(text) ?: return false
    // An unchanged result skips the write but still counts as fixed.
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

/** Turns findings into results. */
interface FindingResultFactory {
  fun create(findings: List<Finding>, autoCorrect: Boolean): List<FindingResult>
}

/** Applies the fixes only when auto-correct is on. */
class RealFindingResultFactory @Inject constructor() : FindingResultFactory {
  override fun create(findings: List<Finding>, autoCorrect: Boolean): List<FindingResult> =
    findings.map { FindingResult(it, autoCorrect && it.fix()) }
}
