/*
 * Builds ModuleCheckRunner objects by joining eight injected dependencies with an autoCorrect flag
 * chosen at call time. The constructor only stores the eight Provider references; get(boolean)
 * fetches each one and calls newInstance, whose parameter list mirrors the ModuleCheckRunner
 * constructor with autoCorrect last. ModuleCheckRunner_Factory_Impl wraps this class so callers
 * can use ModuleCheckRunner.Factory instead of this get method.
 */
package modulecheck.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

import modulecheck.api.finding.Finding;
import modulecheck.api.finding.FindingFactory;
import modulecheck.api.finding.FindingResultFactory;
import modulecheck.api.settings.ModuleCheckSettings;
import modulecheck.gradle.task.GradleLogger;
import modulecheck.project.Logger;
import modulecheck.reporting.checkstyle.CheckstyleReporter;
import modulecheck.reporting.console.ReportFactory;
import modulecheck.reporting.graphviz.GraphvizFileWriter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleCheckRunner_Factory {
  private final Provider<ModuleCheckSettings> settingsProvider;

  // The wildcard lets the provider hand over a FindingFactory for any Finding subtype, such as
  // MultiRuleFindingFactory, which evaluates to plain Findings.
  private final Provider<FindingFactory<? extends Finding>> findingFactoryProvider;

  // The provider yields a GradleLogger, while newInstance accepts any Logger, so GradleLogger must
  // be usable as a Logger for get() to compile.
  private final Provider<GradleLogger> loggerProvider;

  private final Provider<FindingResultFactory> findingResultFactoryProvider;

  private final Provider<ReportFactory> reportFactoryProvider;

  private final Provider<CheckstyleReporter> checkstyleReporterProvider;

  private final Provider<GraphvizFileWriter> graphvizFileWriterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ModuleCheckRunner_Factory(Provider<ModuleCheckSettings> settingsProvider,
      Provider<FindingFactory<? extends Finding>> findingFactoryProvider,
      Provider<GradleLogger> loggerProvider,
      Provider<FindingResultFactory> findingResultFactoryProvider,
      Provider<ReportFactory> reportFactoryProvider,
      Provider<CheckstyleReporter> checkstyleReporterProvider,
      Provider<GraphvizFileWriter> graphvizFileWriterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.findingFactoryProvider = findingFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.findingResultFactoryProvider = findingResultFactoryProvider;
    this.reportFactoryProvider = reportFactoryProvider;
    this.checkstyleReporterProvider = checkstyleReporterProvider;
    this.graphvizFileWriterProvider = graphvizFileWriterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Every call fetches all eight dependencies anew, in field order; the flag is the only per-call
  // input, and everything else is whatever those providers return at that moment.
  public ModuleCheckRunner get(boolean autoCorrect) {
    return newInstance(settingsProvider.get(), findingFactoryProvider.get(), loggerProvider.get(), findingResultFactoryProvider.get(), reportFactoryProvider.get(), checkstyleReporterProvider.get(), graphvizFileWriterProvider.get(), dispatcherProviderProvider.get(), autoCorrect);
  }

  // Returns a new supplier on each call, not a shared instance.
  public static ModuleCheckRunner_Factory create(Provider<ModuleCheckSettings> settingsProvider,
      Provider<FindingFactory<? extends Finding>> findingFactoryProvider,
      Provider<GradleLogger> loggerProvider,
      Provider<FindingResultFactory> findingResultFactoryProvider,
      Provider<ReportFactory> reportFactoryProvider,
      Provider<CheckstyleReporter> checkstyleReporterProvider,
      Provider<GraphvizFileWriter> graphvizFileWriterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ModuleCheckRunner_Factory(settingsProvider, findingFactoryProvider, loggerProvider, findingResultFactoryProvider, reportFactoryProvider, checkstyleReporterProvider, graphvizFileWriterProvider, dispatcherProviderProvider);
  }

  public static ModuleCheckRunner newInstance(ModuleCheckSettings settings,
      FindingFactory<? extends Finding> findingFactory, Logger logger,
      FindingResultFactory findingResultFactory, ReportFactory reportFactory,
      CheckstyleReporter checkstyleReporter, GraphvizFileWriter graphvizFileWriter,
      DispatcherProvider dispatcherProvider, boolean autoCorrect) {
    return new ModuleCheckRunner(settings, findingFactory, logger, findingResultFactory, reportFactory, checkstyleReporter, graphvizFileWriter, dispatcherProvider, autoCorrect);
  }
}
