/*
 * Builds JvmPlatformPluginFactory objects for the Dagger graph. The constructor stores a provider
 * for ConfigurationsFactory and one for SourceSetsFactory, and each get() asks both and passes the
 * results to newInstance, which calls the constructor.
 */
package modulecheck.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JvmPlatformPluginFactory_Factory implements Factory<JvmPlatformPluginFactory> {
  private final Provider<ConfigurationsFactory> configurationsFactoryProvider;

  private final Provider<SourceSetsFactory> sourceSetsFactoryProvider;

  public JvmPlatformPluginFactory_Factory(
      Provider<ConfigurationsFactory> configurationsFactoryProvider,
      Provider<SourceSetsFactory> sourceSetsFactoryProvider) {
    this.configurationsFactoryProvider = configurationsFactoryProvider;
    this.sourceSetsFactoryProvider = sourceSetsFactoryProvider;
  }

  @Override
  public JvmPlatformPluginFactory get() {
    // The providers are asked on every call rather than cached here, so any sharing of the two
    // dependencies comes from the providers themselves.
    return newInstance(configurationsFactoryProvider.get(), sourceSetsFactoryProvider.get());
  }

  public static JvmPlatformPluginFactory_Factory create(
      Provider<ConfigurationsFactory> configurationsFactoryProvider,
      Provider<SourceSetsFactory> sourceSetsFactoryProvider) {
    return new JvmPlatformPluginFactory_Factory(configurationsFactoryProvider, sourceSetsFactoryProvider);
  }

  // Direct construction for callers that already hold both dependencies; get() uses the same path.
  public static JvmPlatformPluginFactory newInstance(
      ConfigurationsFactory configurationsFactory, SourceSetsFactory sourceSetsFactory) {
    return new JvmPlatformPluginFactory(configurationsFactory, sourceSetsFactory);
  }
}
