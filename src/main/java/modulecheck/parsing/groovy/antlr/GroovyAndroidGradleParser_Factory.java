/*
 * Supplies GroovyAndroidGradleParser instances to Dagger through its Factory interface, and each
 * request just calls the parser's no-argument constructor.
 */
package modulecheck.parsing.groovy.antlr;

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
public final class GroovyAndroidGradleParser_Factory implements Factory<GroovyAndroidGradleParser> {
  @Override
  public GroovyAndroidGradleParser get() {
    // Builds a new parser on every call, with no caching.
    return newInstance();
  }

  public static GroovyAndroidGradleParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroovyAndroidGradleParser newInstance() {
    return new GroovyAndroidGradleParser();
  }

  // The JVM loads this holder only when create first reads it, so one shared factory is made
  // lazily and thread-safely.
  private static final class InstanceHolder {
    private static final GroovyAndroidGradleParser_Factory INSTANCE = new GroovyAndroidGradleParser_Factory();
  }
}
