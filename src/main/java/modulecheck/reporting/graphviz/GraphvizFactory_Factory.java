/*
 * Supplies GraphvizFactory objects, which take no constructor arguments. create() returns a single
 * supplier held lazily in a nested class; each get() or newInstance() call constructs its own
 * GraphvizFactory, so callers never share one through this class.
 */
package modulecheck.reporting.graphviz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphvizFactory_Factory implements Factory<GraphvizFactory> {
  @Override
  public GraphvizFactory get() {
    return newInstance();
  }

  public static GraphvizFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphvizFactory newInstance() {
    return new GraphvizFactory();
  }

  private static final class InstanceHolder {
    private static final GraphvizFactory_Factory INSTANCE = new GraphvizFactory_Factory();
  }
}
