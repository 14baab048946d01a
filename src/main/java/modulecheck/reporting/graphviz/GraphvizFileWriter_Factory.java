/*
 * Builds GraphvizFileWriter objects from the module-check settings and a GraphvizFactory, each
 * taken from a Provider stored at construction. get() fetches both on each call and passes them,
 * settings first, to newInstance, which constructs a new writer.
 */
package modulecheck.reporting.graphviz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.api.settings.ModuleCheckSettings;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphvizFileWriter_Factory implements Factory<GraphvizFileWriter> {
  private final Provider<ModuleCheckSettings> settingsProvider;

  private final Provider<GraphvizFactory> graphvizFactoryProvider;

  public GraphvizFileWriter_Factory(Provider<ModuleCheckSettings> settingsProvider, Provider<GraphvizFactory> graphvizFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.graphvizFactoryProvider = graphvizFactoryProvider;
  }

  @Override
  public GraphvizFileWriter get() {
    return newInstance(settingsProvider.get(), graphvizFactoryProvider.get());
  }

  // Returns a new supplier on every call; there is no shared holder here because each supplier
  // keeps the providers it was given.
  public static GraphvizFileWriter_Factory create(Provider<ModuleCheckSettings> settingsProvider, Provider<GraphvizFactory> graphvizFactoryProvider) {
    return new GraphvizFileWriter_Factory(settingsProvider, graphvizFactoryProvider);
  }

  public static GraphvizFileWriter newInstance(ModuleCheckSettings settings, GraphvizFactory graphvizFactory) {
    return new GraphvizFileWriter(settings, graphvizFactory);
  }
}
