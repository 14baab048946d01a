/*
 * Serves KotlinDependencyBlockParser instances to Dagger through Factory, creating each with a
 * plain no-argument constructor.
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
public final class KotlinDependencyBlockParser_Factory implements Factory<KotlinDependencyBlockParser> {
  @Override
  public KotlinDependencyBlockParser get() {
    // Goes through newInstance, so each call returns a different parser object.
    return newInstance();
  }

  public static KotlinDependencyBlockParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinDependencyBlockParser newInstance() {
    return new KotlinDependencyBlockParser();
  }

  // This nested class is loaded only when create first reads INSTANCE, which gives lazy,
  // thread-safe creation of the single factory.
  private static final class InstanceHolder {
    private static final KotlinDependencyBlockParser_Factory INSTANCE = new KotlinDependencyBlockParser_Factory();
  }
}
