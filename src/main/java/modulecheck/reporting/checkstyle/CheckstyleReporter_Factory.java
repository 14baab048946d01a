package modulecheck.reporting.checkstyle;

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
public final class CheckstyleReporter_Factory implements Factory<CheckstyleReporter> {
  @Override
  public CheckstyleReporter get() {
    return newInstance();
  }

  public static CheckstyleReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckstyleReporter newInstance() {
    return new CheckstyleReporter();
  }

  private static final class InstanceHolder {
    private static final CheckstyleReporter_Factory INSTANCE = new CheckstyleReporter_Factory();
  }
}
