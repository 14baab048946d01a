/*
 * Hands GroovyPluginsBlockParser instances to Dagger via Factory, building each one with the
 * no-argument constructor.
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
public final class GroovyPluginsBlockParser_Factory implements Factory<GroovyPluginsBlockParser> {
  @Override
  public GroovyPluginsBlockParser get() {
    // Delegates to newInstance, so every get returns a new parser.
    return newInstance();
  }

  public static GroovyPluginsBlockParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroovyPluginsBlockParser newInstance() {
    return new GroovyPluginsBlockParser();
  }

  // This nested class loads only when create first runs, so the one shared factory is built lazily
  // and safely across threads.
  private static final class InstanceHolder {
    private static final GroovyPluginsBlockParser_Factory INSTANCE = new GroovyPluginsBlockParser_Factory();
  }
}
