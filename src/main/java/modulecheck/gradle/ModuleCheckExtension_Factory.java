/*
 * Creates a ModuleCheckExtension from two Gradle services, an ObjectFactory and a ProjectLayout.
 * Both arrive as providers at construction and are asked on each get(), and newInstance does the
 * actual construction with them in that order.
 */
package modulecheck.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gradle.api.file.ProjectLayout;
import org.gradle.api.model.ObjectFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleCheckExtension_Factory implements Factory<ModuleCheckExtension> {
  private final Provider<ObjectFactory> objectsProvider;

  private final Provider<ProjectLayout> projectLayoutProvider;

  public ModuleCheckExtension_Factory(Provider<ObjectFactory> objectsProvider,
      Provider<ProjectLayout> projectLayoutProvider) {
    this.objectsProvider = objectsProvider;
    this.projectLayoutProvider = projectLayoutProvider;
  }

  @Override
  public ModuleCheckExtension get() {
    // The argument order, objects then projectLayout, must match newInstance and the
    // ModuleCheckExtension constructor.
    return newInstance(objectsProvider.get(), projectLayoutProvider.get());
  }

  // Stores the providers only; nothing is created until get() is called.
  public static ModuleCheckExtension_Factory create(Provider<ObjectFactory> objectsProvider,
      Provider<ProjectLayout> projectLayoutProvider) {
    return new ModuleCheckExtension_Factory(objectsProvider, projectLayoutProvider);
  }

  // Direct construction path shared with get(), for callers that already hold both Gradle
  // services.
  public static ModuleCheckExtension newInstance(ObjectFactory objects,
      ProjectLayout projectLayout) {
    return new ModuleCheckExtension(objects, projectLayout);
  }
}
