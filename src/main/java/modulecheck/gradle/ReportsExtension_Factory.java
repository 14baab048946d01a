/*
 * Creates a ReportsExtension from a Gradle ObjectFactory and ProjectLayout. Providers for both are
 * stored at construction, and every get() asks each one and builds a new extension through
 * newInstance.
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
public final class ReportsExtension_Factory implements Factory<ReportsExtension> {
  private final Provider<ObjectFactory> objectsProvider;

  private final Provider<ProjectLayout> projectLayoutProvider;

  public ReportsExtension_Factory(Provider<ObjectFactory> objectsProvider,
      Provider<ProjectLayout> projectLayoutProvider) {
    this.objectsProvider = objectsProvider;
    this.projectLayoutProvider = projectLayoutProvider;
  }

  @Override
  public ReportsExtension get() {
    // Each call yields a new ReportsExtension; this factory caches nothing between calls.
    return newInstance(objectsProvider.get(), projectLayoutProvider.get());
  }

  public static ReportsExtension_Factory create(Provider<ObjectFactory> objectsProvider,
      Provider<ProjectLayout> projectLayoutProvider) {
    // Stores the providers only; nothing is created until get() is called.
    return new ReportsExtension_Factory(objectsProvider, projectLayoutProvider);
  }

  // Shared construction path; argument order must match the ReportsExtension constructor.
  public static ReportsExtension newInstance(ObjectFactory objects, ProjectLayout projectLayout) {
    return new ReportsExtension(objects, projectLayout);
  }
}
