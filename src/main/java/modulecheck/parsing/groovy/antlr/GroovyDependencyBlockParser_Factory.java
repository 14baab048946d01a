/*
 * Lets Dagger obtain GroovyDependencyBlockParser objects; the parser needs no dependencies, so
 * both get and newInstance simply construct one.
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
public final class GroovyDependencyBlockParser_Factory implements Factory<GroovyDependencyBlockParser> {
  @Override
  public GroovyDependencyBlockParser get() {
    // Each call yields a separate parser, so callers never share instances through this factory.
    return newInstance();
  }

  public static GroovyDependencyBlockParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroovyDependencyBlockParser newInstance() {
    return new GroovyDependencyBlockParser();
  }

  // Because this nested class loads only on first use, the single factory instance appears when
  // create is first called.
  private static final class InstanceHolder {
    private static final GroovyDependencyBlockParser_Factory INSTANCE = new GroovyDependencyBlockParser_Factory();
  }
}
