/*
 * Provides KotlinAndroidGradleParser objects to Dagger through Factory; with no dependencies to
 * inject, each one comes straight from the no-argument constructor.
 */
package modulecheck.parsing.psi;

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
public final class KotlinAndroidGradleParser_Factory implements Factory<KotlinAndroidGradleParser> {
  @Override
  public KotlinAndroidGradleParser get() {
    // A new parser is returned on each call.
    return newInstance();
  }

  public static KotlinAndroidGradleParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinAndroidGradleParser newInstance() {
    return new KotlinAndroidGradleParser();
  }

  // The JVM runs this holder's initializer only on first access, so create always returns one
  // lazily built, shared factory.
  private static final class InstanceHolder {
    private static final KotlinAndroidGradleParser_Factory INSTANCE = new KotlinAndroidGradleParser_Factory();
  }
}
