/*
 * Builds AndroidPlatformPluginFactory objects for the Dagger graph. The constructor only stores
 * two providers, and each get() call asks them for a ConfigurationsFactory and a SourceSetsFactory
 * and hands both to newInstance.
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
public final class AndroidPlatformPluginFactory_Factory implements Factory<AndroidPlatformPluginFactory> {
  private final Provider<ConfigurationsFactory> configurationsFactoryProvider;

  private final Provider<SourceSetsFactory> sourceSetsFactoryProvider;

  public AndroidPlatformPluginFactory_Factory(
      Provider<ConfigurationsFactory> configurationsFactoryProvider,
      Provider<SourceSetsFactory> sourceSetsFactoryProvider) {
    this.configurationsFactoryProvider = configurationsFactoryProvider;
    this.sourceSetsFactoryProvider = sourceSetsFactoryProvider;
  }

  @Override
  public AndroidPlatformPluginFactory get() {
    // Both providers are asked at call time, not at construction, so their own scoping decides
    // whether successive results share dependency objects.
    return newInstance(configurationsFactoryProvider.get(), sourceSetsFactoryProvider.get());
  }

  public static AndroidPlatformPluginFactory_Factory create(
      Provider<ConfigurationsFactory> configurationsFactoryProvider,
      Provider<SourceSetsFactory> sourceSetsFactoryProvider) {
    return new AndroidPlatformPluginFactory_Factory(configurationsFactoryProvider, sourceSetsFactoryProvider);
  }

  // Lets callers that already hold both dependencies build the object directly; get() goes through
  // it too, so both paths construct the same way.
  public static AndroidPlatformPluginFactory newInstance(
      ConfigurationsFactory configurationsFactory, SourceSetsFactory sourceSetsFactory) {
    return new AndroidPlatformPluginFactory(configurationsFactory, sourceSetsFactory);
  }
}
