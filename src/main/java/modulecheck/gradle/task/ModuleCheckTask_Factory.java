/*
 * Supplies ModuleCheckTask objects for one Finding type T. Three providers are stored at
 * construction; each get() reads all three and passes the values to newInstance, which calls the
 * constructor directly, so every call yields a new task. The static create and newInstance methods
 * let callers build either the factory or a task without going through get().
 */
package modulecheck.gradle.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import modulecheck.api.finding.Finding;
import modulecheck.api.finding.FindingFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleCheckTask_Factory<T extends Finding> implements Factory<ModuleCheckTask<T>> {
  private final Provider<FindingFactory<T>> findingFactoryProvider;

  private final Provider<Boolean> autoCorrectProvider;

  private final Provider<Boolean> disableConfigCacheProvider;

  public ModuleCheckTask_Factory(Provider<FindingFactory<T>> findingFactoryProvider,
      Provider<Boolean> autoCorrectProvider, Provider<Boolean> disableConfigCacheProvider) {
    this.findingFactoryProvider = findingFactoryProvider;
    this.autoCorrectProvider = autoCorrectProvider;
    this.disableConfigCacheProvider = disableConfigCacheProvider;
  }

  @Override
  public ModuleCheckTask<T> get() {
    // The Boolean values are unboxed into newInstance's primitive parameters, so a provider
    // returning null makes this throw NullPointerException.
    return newInstance(findingFactoryProvider.get(), autoCorrectProvider.get(), disableConfigCacheProvider.get());
  }

  public static <T extends Finding> ModuleCheckTask_Factory<T> create(
      Provider<FindingFactory<T>> findingFactoryProvider, Provider<Boolean> autoCorrectProvider,
      Provider<Boolean> disableConfigCacheProvider) {
    return new ModuleCheckTask_Factory<T>(findingFactoryProvider, autoCorrectProvider, disableConfigCacheProvider);
  }

  public static <T extends Finding> ModuleCheckTask<T> newInstance(
      FindingFactory<T> findingFactory, boolean autoCorrect, boolean disableConfigCache) {
    return new ModuleCheckTask<T>(findingFactory, autoCorrect, disableConfigCache);
  }
}
