/*
 * Builds RealPluginsBlockProvider.Factory objects from a Groovy plugins-block parser and a Kotlin
 * one. The constructor only stores the two Provider references; nothing is fetched until get(),
 * which asks both providers and passes the parsers, Groovy first, to newInstance. Every get()
 * yields a new RealPluginsBlockProvider.Factory, and create() a new supplier.
 */
package modulecheck.parsing.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.parsing.groovy.antlr.GroovyPluginsBlockParser;
import modulecheck.parsing.psi.KotlinPluginsBlockParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealPluginsBlockProvider_Factory_Factory implements Factory<RealPluginsBlockProvider.Factory> {
  private final Provider<GroovyPluginsBlockParser> groovyParserProvider;

  private final Provider<KotlinPluginsBlockParser> kotlinParserProvider;

  public RealPluginsBlockProvider_Factory_Factory(Provider<GroovyPluginsBlockParser> groovyParserProvider, Provider<KotlinPluginsBlockParser> kotlinParserProvider) {
    this.groovyParserProvider = groovyParserProvider;
    this.kotlinParserProvider = kotlinParserProvider;
  }

  @Override
  public RealPluginsBlockProvider.Factory get() {
    // Fetching happens per call, so a provider that fails shows up here on every get(), not when
    // the supplier is built.
    return newInstance(groovyParserProvider.get(), kotlinParserProvider.get());
  }

  public static RealPluginsBlockProvider_Factory_Factory create(Provider<GroovyPluginsBlockParser> groovyParserProvider, Provider<KotlinPluginsBlockParser> kotlinParserProvider) {
    return new RealPluginsBlockProvider_Factory_Factory(groovyParserProvider, kotlinParserProvider);
  }

  public static RealPluginsBlockProvider.Factory newInstance(GroovyPluginsBlockParser groovyParser, KotlinPluginsBlockParser kotlinParser) {
    return new RealPluginsBlockProvider.Factory(groovyParser, kotlinParser);
  }
}
