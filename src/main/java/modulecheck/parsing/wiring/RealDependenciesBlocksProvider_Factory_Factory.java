/*
 * Builds RealDependenciesBlocksProvider.Factory objects, joining a Groovy dependency-block parser
 * and a Kotlin one. Both Provider fields are fixed when the supplier is made; each get() fetches
 * one parser from each and calls newInstance, so every get() returns a new
 * RealDependenciesBlocksProvider.Factory. create() also makes a new supplier each time.
 */
package modulecheck.parsing.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.parsing.groovy.antlr.GroovyDependencyBlockParser;
import modulecheck.parsing.psi.KotlinDependencyBlockParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealDependenciesBlocksProvider_Factory_Factory implements Factory<RealDependenciesBlocksProvider.Factory> {
  private final Provider<GroovyDependencyBlockParser> groovyParserProvider;

  private final Provider<KotlinDependencyBlockParser> kotlinParserProvider;

  public RealDependenciesBlocksProvider_Factory_Factory(Provider<GroovyDependencyBlockParser> groovyParserProvider, Provider<KotlinDependencyBlockParser> kotlinParserProvider) {
    this.groovyParserProvider = groovyParserProvider;
    this.kotlinParserProvider = kotlinParserProvider;
  }

  @Override
  public RealDependenciesBlocksProvider.Factory get() {
    // Groovy comes first and Kotlin second, matching the constructor; the two types differ, so a
    // mix-up fails to compile rather than silently swapping parsers.
    return newInstance(groovyParserProvider.get(), kotlinParserProvider.get());
  }

  public static RealDependenciesBlocksProvider_Factory_Factory create(Provider<GroovyDependencyBlockParser> groovyParserProvider, Provider<KotlinDependencyBlockParser> kotlinParserProvider) {
    return new RealDependenciesBlocksProvider_Factory_Factory(groovyParserProvider, kotlinParserProvider);
  }

  public static RealDependenciesBlocksProvider.Factory newInstance(GroovyDependencyBlockParser groovyParser, KotlinDependencyBlockParser kotlinParser) {
    return new RealDependenciesBlocksProvider.Factory(groovyParser, kotlinParser);
  }
}
