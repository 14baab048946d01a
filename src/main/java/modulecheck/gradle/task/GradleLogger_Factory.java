/*
 * Supplies GradleLogger instances: get() reads the Project from the injected provider and builds a
 * new logger through newInstance, with no caching between calls.
 */
package modulecheck.gradle.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gradle.api.Project;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GradleLogger_Factory implements Factory<GradleLogger> {
  private final Provider<Project> projectProvider;

  public GradleLogger_Factory(Provider<Project> projectProvider) {
    this.projectProvider = projectProvider;
  }

  @Override
  public GradleLogger get() {
    // The Project is fetched on each call, so a provider returning different projects yields
    // loggers bound to different ones.
    return newInstance(projectProvider.get());
  }

  public static GradleLogger_Factory create(Provider<Project> projectProvider) {
    return new GradleLogger_Factory(projectProvider);
  }

  public static GradleLogger newInstance(Project project) {
    return new GradleLogger(project);
  }
}
