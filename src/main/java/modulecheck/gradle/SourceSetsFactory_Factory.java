/*
 * Supplies SourceSetsFactory objects, which need no dependencies. One shared factory is created
 * lazily through InstanceHolder, while get() still builds a new SourceSetsFactory on each call.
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
public final class SourceSetsFactory_Factory implements Factory<SourceSetsFactory> {
  @Override
  public SourceSetsFactory get() {
    return newInstance();
  }

  public static SourceSetsFactory_Factory create() {
    // Every call returns the same factory, because it has no state to vary.
    return InstanceHolder.INSTANCE;
  }

  public static SourceSetsFactory newInstance() {
    return new SourceSetsFactory();
  }

  // Initialized on first access to INSTANCE, so the shared factory exists only once something asks
  // for it.
  private static final class InstanceHolder {
    private static final SourceSetsFactory_Factory INSTANCE = new SourceSetsFactory_Factory();
  }
}
