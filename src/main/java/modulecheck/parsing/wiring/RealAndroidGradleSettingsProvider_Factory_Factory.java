/*
 * Builds RealAndroidGradleSettingsProvider.Factory objects from a Groovy parser and a Kotlin
 * parser, each drawn from its own Provider. The providers are stored at construction; get() asks
 * both again and passes the parsers to newInstance in Groovy-then-Kotlin order, the same order the
 * Factory constructor takes. create() returns a new supplier on every call, not a shared one.
 */
package modulecheck.parsing.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.parsing.groovy.antlr.GroovyAndroidGradleParser;
import modulecheck.parsing.psi.KotlinAndroidGradleParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealAndroidGradleSettingsProvider_Factory_Factory implements Factory<RealAndroidGradleSettingsProvider.Factory> {
  private final Provider<GroovyAndroidGradleParser> groovyParserProvider;

  private final Provider<KotlinAndroidGradleParser> kotlinParserProvider;

  public RealAndroidGradleSettingsProvider_Factory_Factory(Provider<GroovyAndroidGradleParser> groovyParserProvider, Provider<KotlinAndroidGradleParser> kotlinParserProvider) {
    this.groovyParserProvider = groovyParserProvider;
    this.kotlinParserProvider = kotlinParserProvider;
  }

  @Override
  public RealAndroidGradleSettingsProvider.Factory get() {
    // Both parsers are fetched on every get(), even if the resulting factory later needs only one
    // of them.
    return newInstance(groovyParserProvider.get(), kotlinParserProvider.get());
  }

  public static RealAndroidGradleSettingsProvider_Factory_Factory create(Provider<GroovyAndroidGradleParser> groovyParserProvider, Provider<KotlinAndroidGradleParser> kotlinParserProvider) {
    return new RealAndroidGradleSettingsProvider_Factory_Factory(groovyParserProvider, kotlinParserProvider);
  }

  public static RealAndroidGradleSettingsProvider.Factory newInstance(GroovyAndroidGradleParser groovyParser, KotlinAndroidGradleParser kotlinParser) {
    return new RealAndroidGradleSettingsProvider.Factory(groovyParser, kotlinParser);
  }
}
