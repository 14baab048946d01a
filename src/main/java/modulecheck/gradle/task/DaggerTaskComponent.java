/*
 * Builds and holds the object graph for one task from three caller-supplied values: a Gradle
 * Project, the ModuleCheckSettings and a FindingFactory. The nested Factory checks those values
 * and calls the private constructor, which runs initialize once to chain provider objects
 * together; afterwards the three getters only pull from that finished chain. Providers wrapped by
 * DoubleCheck hand out one shared instance for the life of a component, while the unwrapped ones
 * build a fresh object on each get(). Separate components share no state, so two create() calls
 * give two separate dispatcher providers, project caches and file caches.
 */
package modulecheck.gradle.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

import modulecheck.api.finding.Finding;
import modulecheck.api.finding.FindingFactory;
import modulecheck.api.finding.RealFindingResultFactory_Factory;
import modulecheck.api.settings.ModuleCheckSettings;
import modulecheck.dagger.CoroutineScopeModule_ProvideDispatcherProviderFactory;
import modulecheck.gradle.AndroidPlatformPluginFactory;
import modulecheck.gradle.AndroidPlatformPluginFactory_Factory;
import modulecheck.gradle.ConfigurationsFactory_Factory;
import modulecheck.gradle.GradleProjectProvider;
import modulecheck.gradle.GradleProjectProvider_Factory;
import modulecheck.gradle.GradleProjectProvider_Factory_Impl;
import modulecheck.gradle.JvmPlatformPluginFactory;
import modulecheck.gradle.JvmPlatformPluginFactory_Factory;
import modulecheck.gradle.SourceSetsFactory_Factory;
import modulecheck.parsing.gradle.BuildFileParser;
import modulecheck.parsing.gradle.BuildFileParser_Factory;
import modulecheck.parsing.gradle.BuildFileParser_Factory_Impl;
import modulecheck.parsing.groovy.antlr.GroovyAndroidGradleParser_Factory;
import modulecheck.parsing.groovy.antlr.GroovyDependencyBlockParser_Factory;
import modulecheck.parsing.groovy.antlr.GroovyPluginsBlockParser_Factory;
import modulecheck.parsing.psi.KotlinAndroidGradleParser_Factory;
import modulecheck.parsing.psi.KotlinDependencyBlockParser_Factory;
import modulecheck.parsing.psi.KotlinPluginsBlockParser_Factory;
import modulecheck.parsing.wiring.FileCache;
import modulecheck.parsing.wiring.FileCache_Factory;
import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider;
import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider_Factory_Factory;
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider;
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider_Factory_Factory;
import modulecheck.parsing.wiring.RealJvmFileProvider;
import modulecheck.parsing.wiring.RealJvmFileProvider_Factory_Factory;
import modulecheck.parsing.wiring.RealPluginsBlockProvider;
import modulecheck.parsing.wiring.RealPluginsBlockProvider_Factory_Factory;
import modulecheck.project.ProjectCache;
import modulecheck.project.ProjectCache_Factory;
import modulecheck.reporting.checkstyle.CheckstyleReporter_Factory;
import modulecheck.reporting.console.ReportFactory_Factory;
import modulecheck.reporting.graphviz.GraphvizFactory_Factory;
import modulecheck.reporting.graphviz.GraphvizFileWriter;
import modulecheck.reporting.graphviz.GraphvizFileWriter_Factory;
import modulecheck.runtime.ModuleCheckRunner;
import modulecheck.runtime.ModuleCheckRunner_Factory;
import modulecheck.runtime.ModuleCheckRunner_Factory_Impl;

import org.gradle.api.Project;

/**
 * The rawtypes and unchecked warnings are silenced because initialize passes a raw Provider cast
 * into the runner factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskComponent implements TaskComponent {
  private final DaggerTaskComponent taskComponent = this;

  // Memoized through DoubleCheck, so getDispatcherProvider returns the same DispatcherProvider on
  // every call for a given component.
  private Provider<DispatcherProvider> provideDispatcherProvider;

  // This field and the next two always return the exact object passed to create(), never a new
  // instance.
  private Provider<ModuleCheckSettings> moduleCheckSettingsProvider;

  private Provider<FindingFactory<? extends Finding>> findingFactoryProvider;

  private Provider<Project> projectProvider;

  private Provider<GradleLogger> gradleLoggerProvider;

  private Provider<GraphvizFileWriter> graphvizFileWriterProvider;

  // Held with its concrete type, as the value handed to ModuleCheckRunner_Factory_Impl.create;
  // buildFileParserProvider and gradleProjectProvider follow the same pattern with their _Impl
  // classes.
  private ModuleCheckRunner_Factory moduleCheckRunnerProvider;

  private Provider<ModuleCheckRunner.Factory> moduleCheckRunnerFactoryProvider;

  // Memoized, so every GradleProjectProvider built from this component reads and writes one shared
  // ProjectCache.
  private Provider<ProjectCache> projectCacheProvider;

  private Provider<RealDependenciesBlocksProvider.Factory> realDependenciesBlocksProviderFactoryProvider;

  private Provider<RealPluginsBlockProvider.Factory> realPluginsBlockProviderFactoryProvider;

  private Provider<RealAndroidGradleSettingsProvider.Factory> realAndroidGradleSettingsProviderFactoryProvider;

  private BuildFileParser_Factory buildFileParserProvider;

  private Provider<BuildFileParser.Factory> buildFileParserFactoryProvider;

  // Memoized, so every RealJvmFileProvider.Factory obtained here reads through the same FileCache.
  private Provider<FileCache> fileCacheProvider;

  private Provider<RealJvmFileProvider.Factory> realJvmFileProviderFactoryProvider;

  private Provider<AndroidPlatformPluginFactory> androidPlatformPluginFactoryProvider;

  private Provider<JvmPlatformPluginFactory> jvmPlatformPluginFactoryProvider;

  private GradleProjectProvider_Factory gradleProjectProvider;

  private Provider<GradleProjectProvider.Factory> gradleProjectProviderFactoryProvider;

  // Private so components come only through factory(), whose create() has already null-checked the
  // arguments.
  private DaggerTaskComponent(Project projectArg, ModuleCheckSettings moduleCheckSettingsArg,
      FindingFactory<? extends Finding> findingFactoryArg) {

    initialize(projectArg, moduleCheckSettingsArg, findingFactoryArg);

  }

  // Callers obtain this Factory, then call create() with the project, settings and finding
  // factory.
  public static TaskComponent.Factory factory() {
    return new Factory();
  }

  // Assigns every provider field in dependency order: each create call receives the current value
  // of the fields passed to it, so a field must be set before any later line uses it, or the later
  // provider would hold null. For example, projectProvider is set before gradleLoggerProvider, and
  // the three parser-factory providers before buildFileParserProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final Project projectArg,
      final ModuleCheckSettings moduleCheckSettingsArg,
      final FindingFactory<? extends Finding> findingFactoryArg) {
    this.provideDispatcherProvider = DoubleCheck.provider(CoroutineScopeModule_ProvideDispatcherProviderFactory.create());
    // Binds the create() arguments so other providers can depend on them like any other value.
    this.moduleCheckSettingsProvider = InstanceFactory.create(moduleCheckSettingsArg);
    this.findingFactoryProvider = InstanceFactory.create(findingFactoryArg);
    this.projectProvider = InstanceFactory.create(projectArg);
    // Not memoized, so each get() builds a new GradleLogger over the one bound Project.
    this.gradleLoggerProvider = GradleLogger_Factory.create(projectProvider);
    this.graphvizFileWriterProvider = GraphvizFileWriter_Factory.create(moduleCheckSettingsProvider, GraphvizFactory_Factory.create());
    // The raw (Provider) cast lets the result-factory provider fit the parameter type without a
    // generic match; the dispatcher provider passed last is the memoized one set above.
    this.moduleCheckRunnerProvider = ModuleCheckRunner_Factory.create(moduleCheckSettingsProvider, findingFactoryProvider, gradleLoggerProvider, (Provider) RealFindingResultFactory_Factory.create(), ReportFactory_Factory.create(), CheckstyleReporter_Factory.create(), graphvizFileWriterProvider, provideDispatcherProvider);
    this.moduleCheckRunnerFactoryProvider = ModuleCheckRunner_Factory_Impl.create(moduleCheckRunnerProvider);
    this.projectCacheProvider = DoubleCheck.provider(ProjectCache_Factory.create());
    this.realDependenciesBlocksProviderFactoryProvider = RealDependenciesBlocksProvider_Factory_Factory.create(GroovyDependencyBlockParser_Factory.create(), KotlinDependencyBlockParser_Factory.create());
    this.realPluginsBlockProviderFactoryProvider = RealPluginsBlockProvider_Factory_Factory.create(GroovyPluginsBlockParser_Factory.create(), KotlinPluginsBlockParser_Factory.create());
    this.realAndroidGradleSettingsProviderFactoryProvider = RealAndroidGradleSettingsProvider_Factory_Factory.create(GroovyAndroidGradleParser_Factory.create(), KotlinAndroidGradleParser_Factory.create());
    this.buildFileParserProvider = BuildFileParser_Factory.create(realDependenciesBlocksProviderFactoryProvider, realPluginsBlockProviderFactoryProvider, realAndroidGradleSettingsProviderFactoryProvider);
    this.buildFileParserFactoryProvider = BuildFileParser_Factory_Impl.create(buildFileParserProvider);
    this.fileCacheProvider = DoubleCheck.provider(FileCache_Factory.create());
    this.realJvmFileProviderFactoryProvider = RealJvmFileProvider_Factory_Factory.create(fileCacheProvider);
    this.androidPlatformPluginFactoryProvider = AndroidPlatformPluginFactory_Factory.create(ConfigurationsFactory_Factory.create(), SourceSetsFactory_Factory.create());
    this.jvmPlatformPluginFactoryProvider = JvmPlatformPluginFactory_Factory.create(ConfigurationsFactory_Factory.create(), SourceSetsFactory_Factory.create());
    // Comes last because it consumes the settings, cache, logger, parser-factory, JVM-file-factory
    // and both plugin-factory providers assigned above.
    this.gradleProjectProvider = GradleProjectProvider_Factory.create(moduleCheckSettingsProvider, projectCacheProvider, gradleLoggerProvider, buildFileParserFactoryProvider, realJvmFileProviderFactoryProvider, androidPlatformPluginFactoryProvider, jvmPlatformPluginFactoryProvider);
    this.gradleProjectProviderFactoryProvider = GradleProjectProvider_Factory_Impl.create(gradleProjectProvider);
  }

  @Override
  public DispatcherProvider getDispatcherProvider() {
    return provideDispatcherProvider.get();
  }

  @Override
  public ModuleCheckRunner.Factory getRunnerFactory() {
    // Returns the same factory wrapper on every call; each create() on it builds a new runner.
    return moduleCheckRunnerFactoryProvider.get();
  }

  @Override
  public GradleProjectProvider.Factory getGradleProjectProvider() {
    return gradleProjectProviderFactoryProvider.get();
  }

  private static final class Factory implements TaskComponent.Factory {
    @Override
    public TaskComponent create(Project projectArg, ModuleCheckSettings moduleCheckSettingsArg,
        FindingFactory<? extends Finding> findingFactoryArg) {
      // A null argument throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(projectArg);
      Preconditions.checkNotNull(moduleCheckSettingsArg);
      Preconditions.checkNotNull(findingFactoryArg);
      return new DaggerTaskComponent(projectArg, moduleCheckSettingsArg, findingFactoryArg);
    }
  }
}
