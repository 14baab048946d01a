/*
 * Supplies ReportFactory objects without any dependencies. One shared supplier comes from
 * create(), built when the holder class is first loaded; get() forwards to newInstance(), which
 * constructs a new ReportFactory per call.
 */
package modulecheck.reporting.console;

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
public final class ReportFactory_Factory implements Factory<ReportFactory> {
  @Override
  public ReportFactory get() {
    return newInstance();
  }

  public static ReportFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFactory newInstance() {
    return new ReportFactory();
  }

  private static final class InstanceHolder {
    private static final ReportFactory_Factory INSTANCE = new ReportFactory_Factory();
  }
}
