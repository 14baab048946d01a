/*
 * Builds a BuildFileParser for one build file by joining three injected factories with a file that
 * is only known at call time. The three Provider fields are fixed at construction; get(File) pulls
 * each of them afresh and hands the results plus the file to newInstance, whose argument order
 * matches the BuildFileParser constructor. BuildFileParser_Factory_Impl wraps this class to serve
 * BuildFileParser.Factory callers.
 */
package modulecheck.parsing.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider;
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider;
import modulecheck.parsing.wiring.RealPluginsBlockProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildFileParser_Factory {
  private final Provider<RealDependenciesBlocksProvider.Factory> dependenciesBlocksProviderFactoryProvider;

  private final Provider<RealPluginsBlockProvider.Factory> pluginsBlockProviderFactoryProvider;

  private final Provider<RealAndroidGradleSettingsProvider.Factory> androidGradleSettingsProviderFactoryProvider;

  public BuildFileParser_Factory(
      Provider<RealDependenciesBlocksProvider.Factory> dependenciesBlocksProviderFactoryProvider,
      Provider<RealPluginsBlockProvider.Factory> pluginsBlockProviderFactoryProvider,
      Provider<RealAndroidGradleSettingsProvider.Factory> androidGradleSettingsProviderFactoryProvider) {
    this.dependenciesBlocksProviderFactoryProvider = dependenciesBlocksProviderFactoryProvider;
    this.pluginsBlockProviderFactoryProvider = pluginsBlockProviderFactoryProvider;
    this.androidGradleSettingsProviderFactoryProvider = androidGradleSettingsProviderFactoryProvider;
  }

  // Each call asks every provider again, so whether calls share the dependencies-blocks,
  // plugins-block or Android-settings factories depends on how those providers are scoped, not on
  // this class.
  public BuildFileParser get(File buildFile) {
    return newInstance(dependenciesBlocksProviderFactoryProvider.get(), pluginsBlockProviderFactoryProvider.get(), androidGradleSettingsProviderFactoryProvider.get(), buildFile);
  }

  // Unlike the no-argument suppliers, this returns a new wrapper on every call rather than a
  // shared one.
  public static BuildFileParser_Factory create(
      Provider<RealDependenciesBlocksProvider.Factory> dependenciesBlocksProviderFactoryProvider,
      Provider<RealPluginsBlockProvider.Factory> pluginsBlockProviderFactoryProvider,
      Provider<RealAndroidGradleSettingsProvider.Factory> androidGradleSettingsProviderFactoryProvider) {
    return new BuildFileParser_Factory(dependenciesBlocksProviderFactoryProvider, pluginsBlockProviderFactoryProvider, androidGradleSettingsProviderFactoryProvider);
  }

  // The build file comes last; swapping the three factory arguments would fail to compile, since
  // their types differ.
  public static BuildFileParser newInstance(
      RealDependenciesBlocksProvider.Factory dependenciesBlocksProviderFactory,
      RealPluginsBlockProvider.Factory pluginsBlockProviderFactory,
      RealAndroidGradleSettingsProvider.Factory androidGradleSettingsProviderFactory,
      File buildFile) {
    return new BuildFileParser(dependenciesBlocksProviderFactory, pluginsBlockProviderFactory, androidGradleSettingsProviderFactory, buildFile);
  }
}
