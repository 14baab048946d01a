/*
 * Builds a GradleProjectProvider from one value known only at run time, the root Gradle Project,
 * plus seven dependencies taken from providers. It does not implement the Factory interface,
 * because its get() needs that Project argument. GradleProjectProvider_Factory_Impl wraps it
 * behind GradleProjectProvider.Factory, so callers pass just the Project and this class fills in
 * the rest.
 */
package modulecheck.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.api.settings.ModuleCheckSettings;
import modulecheck.gradle.task.GradleLogger;
import modulecheck.parsing.gradle.BuildFileParser;
import modulecheck.parsing.wiring.RealJvmFileProvider;
import modulecheck.project.ProjectCache;

import org.gradle.api.Project;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GradleProjectProvider_Factory {
  // Each of the seven provider fields is asked only inside get(), never when it is stored, so
  // dependencies are resolved per created GradleProjectProvider.
  private final Provider<ModuleCheckSettings> settingsProvider;

  private final Provider<ProjectCache> projectCacheProvider;

  private final Provider<GradleLogger> gradleLoggerProvider;

  private final Provider<BuildFileParser.Factory> buildFileParserFactoryProvider;

  private final Provider<RealJvmFileProvider.Factory> jvmFileProviderFactoryProvider;

  private final Provider<AndroidPlatformPluginFactory> androidPlatformPluginFactoryProvider;

  private final Provider<JvmPlatformPluginFactory> jvmPlatformPluginFactoryProvider;

  public GradleProjectProvider_Factory(Provider<ModuleCheckSettings> settingsProvider,
      Provider<ProjectCache> projectCacheProvider, Provider<GradleLogger> gradleLoggerProvider,
      Provider<BuildFileParser.Factory> buildFileParserFactoryProvider,
      Provider<RealJvmFileProvider.Factory> jvmFileProviderFactoryProvider,
      Provider<AndroidPlatformPluginFactory> androidPlatformPluginFactoryProvider,
      Provider<JvmPlatformPluginFactory> jvmPlatformPluginFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.projectCacheProvider = projectCacheProvider;
    this.gradleLoggerProvider = gradleLoggerProvider;
    this.buildFileParserFactoryProvider = buildFileParserFactoryProvider;
    this.jvmFileProviderFactoryProvider = jvmFileProviderFactoryProvider;
    this.androidPlatformPluginFactoryProvider = androidPlatformPluginFactoryProvider;
    this.jvmPlatformPluginFactoryProvider = jvmPlatformPluginFactoryProvider;
  }

  // The caller-supplied rootGradleProject goes first, followed by one value from each provider, in
  // the order the GradleProjectProvider constructor expects. If the constructor's parameters are
  // reordered, this call and newInstance must change with them.
  public GradleProjectProvider get(Project rootGradleProject) {
    return newInstance(rootGradleProject, settingsProvider.get(), projectCacheProvider.get(), gradleLoggerProvider.get(), buildFileParserFactoryProvider.get(), jvmFileProviderFactoryProvider.get(), androidPlatformPluginFactoryProvider.get(), jvmPlatformPluginFactoryProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static GradleProjectProvider_Factory create(
      Provider<ModuleCheckSettings> settingsProvider,
      Provider<ProjectCache> projectCacheProvider, Provider<GradleLogger> gradleLoggerProvider,
      Provider<BuildFileParser.Factory> buildFileParserFactoryProvider,
      Provider<RealJvmFileProvider.Factory> jvmFileProviderFactoryProvider,
      Provider<AndroidPlatformPluginFactory> androidPlatformPluginFactoryProvider,
      Provider<JvmPlatformPluginFactory> jvmPlatformPluginFactoryProvider) {
    return new GradleProjectProvider_Factory(settingsProvider, projectCacheProvider, gradleLoggerProvider, buildFileParserFactoryProvider, jvmFileProviderFactoryProvider, androidPlatformPluginFactoryProvider, jvmPlatformPluginFactoryProvider);
  }

  // Plain construction with every argument already resolved; get() routes through here, so this is
  // the single place where the constructor is called.
  public static GradleProjectProvider newInstance(Project rootGradleProject,
      ModuleCheckSettings settings, ProjectCache projectCache, GradleLogger gradleLogger,
      BuildFileParser.Factory buildFileParserFactory,
      RealJvmFileProvider.Factory jvmFileProviderFactory,
      AndroidPlatformPluginFactory androidPlatformPluginFactory,
      JvmPlatformPluginFactory jvmPlatformPluginFactory) {
    return new GradleProjectProvider(rootGradleProject, settings, projectCache, gradleLogger, buildFileParserFactory, jvmFileProviderFactory, androidPlatformPluginFactory, jvmPlatformPluginFactory);
  }
}
