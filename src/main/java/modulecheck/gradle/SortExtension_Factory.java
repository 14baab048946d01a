/*
 * Creates a SortExtension from a Gradle ObjectFactory. The provider is stored at construction and
 * asked on every get(), and newInstance performs the construction.
 */
package modulecheck.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gradle.api.model.ObjectFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortExtension_Factory implements Factory<SortExtension> {
  private final Provider<ObjectFactory> objectsProvider;

  public SortExtension_Factory(Provider<ObjectFactory> objectsProvider) {
    this.objectsProvider = objectsProvider;
  }

  @Override
  public SortExtension get() {
    // A new SortExtension per call; nothing is cached here.
    return newInstance(objectsProvider.get());
  }

  public static SortExtension_Factory create(Provider<ObjectFactory> objectsProvider) {
    return new SortExtension_Factory(objectsProvider);
  }

  // Direct construction for callers that already hold an ObjectFactory.
  public static SortExtension newInstance(ObjectFactory objects) {
    return new SortExtension(objects);
  }
}
