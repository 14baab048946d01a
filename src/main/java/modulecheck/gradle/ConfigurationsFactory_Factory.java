/*
 * Supplies ConfigurationsFactory objects, which take no dependencies. The factory itself is
 * therefore a single shared object, while get() still constructs a new product on every call.
 */
package modulecheck.gradle;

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
public final class ConfigurationsFactory_Factory implements Factory<ConfigurationsFactory> {
  @Override
  public ConfigurationsFactory get() {
    return newInstance();
  }

  public static ConfigurationsFactory_Factory create() {
    // Every create() call returns the same stateless factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationsFactory newInstance() {
    return new ConfigurationsFactory();
  }

  // The JVM initializes this nested class only on first access to INSTANCE, so the shared factory
  // is created lazily, exactly once.
  private static final class InstanceHolder {
    private static final ConfigurationsFactory_Factory INSTANCE = new ConfigurationsFactory_Factory();
  }
}
