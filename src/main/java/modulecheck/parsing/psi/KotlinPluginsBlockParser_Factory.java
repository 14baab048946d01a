/*
 * Supplies KotlinPluginsBlockParser objects to Dagger through Factory; each get builds a new
 * parser with the no-argument constructor.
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
public final class KotlinPluginsBlockParser_Factory implements Factory<KotlinPluginsBlockParser> {
  @Override
  public KotlinPluginsBlockParser get() {
    // Nothing is cached, so every call yields a new parser.
    return newInstance();
  }

  public static KotlinPluginsBlockParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinPluginsBlockParser newInstance() {
    return new KotlinPluginsBlockParser();
  }

  // The JVM loads this holder only on the first call to create, so the one shared factory is built
  // lazily and thread-safely.
  private static final class InstanceHolder {
    private static final KotlinPluginsBlockParser_Factory INSTANCE = new KotlinPluginsBlockParser_Factory();
  }
}
