package modulecheck.api.finding

import javax.inject.Inject

/** Applies each finding's fix in order when auto-correct is on, and changes no file when it is off. */
class RealFindingResultFactory @Inject constructor() : FindingResultFactory {
  override fun create(findings: List<Finding>, autoCorrect: Boolean): List<FindingResult> =
    findings.map { FindingResult(it, autoCorrect && it.fix()) }
}
