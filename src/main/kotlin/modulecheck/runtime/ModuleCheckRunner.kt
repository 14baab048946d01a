package modulecheck.runtime

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dispatch.core.DispatcherProvider
import kotlinx.coroutines.runBlocking
import modulecheck.api.finding.Finding
import modulecheck.api.finding.FindingFactory
import modulecheck.api.finding.FindingResultFactory
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.project.Logger
import modulecheck.project.McProject
import modulecheck.reporting.checkstyle.CheckstyleReporter
import modulecheck.reporting.console.ReportFactory
import modulecheck.reporting.graphviz.GraphvizFileWriter
import java.io.File

/** Evaluates the rules, applies the fixes and prints and writes the reports. */
class ModuleCheckRunner @AssistedInject constructor(
  private val settings: ModuleCheckSettings,
  private val findingFactory: FindingFactory<out Finding>,
  private val logger: Logger,
  private val findingResultFactory: FindingResultFactory,
  private val reportFactory: ReportFactory,
  private val checkstyleReporter: CheckstyleReporter,
  private val graphvizFileWriter: GraphvizFileWriter,
  private val dispatcherProvider: DispatcherProvider,
  @Assisted private val autoCorrect: Boolean
) {
  /** Returns the number of findings that stay unfixed. */
  fun run(projects: List<McProject>): Int {
    // runBlocking holds the calling thread until evaluation on the default dispatcher completes,
    // so every later step sees the full set of findings.
    val findings = runBlocking(dispatcherProvider.default) { findingFactory.evaluate(projects) }
    val results = findingResultFactory.create(findings, autoCorrect)
    // Each report entry pairs its text with a flag that chooses warning level over info.
    reportFactory.create(results).forEach { (text, warning) -> if (warning) logger.warning(text) else logger.info(text) }
    val checkstyle = settings.reports.checkstyle
    if (checkstyle.enabled) {
      // parentFile is null for a bare file name, so mkdirs is skipped and the file lands in the
      // working directory.
      File(checkstyle.outputPath).apply { parentFile?.mkdirs() }.writeText(checkstyleReporter.createXml(results))
    }
    if (settings.reports.graphs.enabled) graphvizFileWriter.write(projects)
    return results.count { !it.fixed }
  }

  /**
   * Dagger generates this factory's implementation.
   */
  @AssistedFactory
  interface Factory {
    fun create(autoCorrect: Boolean): ModuleCheckRunner
  }
}
