/*
 * Supplies RealFindingResultFactory objects to injection code through the Factory interface.
 * create() hands out one shared instance of this supplier, built the first time the nested holder
 * class is touched, while get() and newInstance() build a new RealFindingResultFactory on every
 * call.
 */
package modulecheck.api.finding;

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
public final class RealFindingResultFactory_Factory implements Factory<RealFindingResultFactory> {
  @Override
  public RealFindingResultFactory get() {
    return newInstance();
  }

  public static RealFindingResultFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealFindingResultFactory newInstance() {
    return new RealFindingResultFactory();
  }

  private static final class InstanceHolder {
    private static final RealFindingResultFactory_Factory INSTANCE = new RealFindingResultFactory_Factory();
  }
}
