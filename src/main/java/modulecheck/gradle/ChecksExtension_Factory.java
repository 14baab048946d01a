/*
 * Creates a ChecksExtension from a Gradle ObjectFactory. The provider is stored at construction
 * and asked on every get(), and the static newInstance does the actual construction.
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
public final class ChecksExtension_Factory implements Factory<ChecksExtension> {
  private final Provider<ObjectFactory> objectsProvider;

  public ChecksExtension_Factory(Provider<ObjectFactory> objectsProvider) {
    this.objectsProvider = objectsProvider;
  }

  @Override
  public ChecksExtension get() {
    // Each call constructs a new ChecksExtension; this factory keeps no instance between calls.
    return newInstance(objectsProvider.get());
  }

  public static ChecksExtension_Factory create(Provider<ObjectFactory> objectsProvider) {
    return new ChecksExtension_Factory(objectsProvider);
  }

  public static ChecksExtension newInstance(ObjectFactory objects) {
    return new ChecksExtension(objects);
  }
}
