/*
 * Supplies ProjectCache objects for injection. create() returns one shared supplier from a lazily
 * initialized holder class, while get() and newInstance() construct a separate ProjectCache on
 * each call, so two get() calls never share a cache.
 */
package modulecheck.project;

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
public final class ProjectCache_Factory implements Factory<ProjectCache> {
  @Override
  public ProjectCache get() {
    return newInstance();
  }

  public static ProjectCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectCache newInstance() {
    return new ProjectCache();
  }

  private static final class InstanceHolder {
    private static final ProjectCache_Factory INSTANCE = new ProjectCache_Factory();
  }
}
