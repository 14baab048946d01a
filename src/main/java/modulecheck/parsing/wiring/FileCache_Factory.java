/*
 * Supplies FileCache objects for injection. create() returns one shared supplier held in a lazily
 * loaded nested class, but get() and newInstance() build a fresh FileCache on every call, so two
 * get() calls never return the same FileCache.
 */
package modulecheck.parsing.wiring;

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
public final class FileCache_Factory implements Factory<FileCache> {
  @Override
  public FileCache get() {
    return newInstance();
  }

  public static FileCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCache newInstance() {
    return new FileCache();
  }

  private static final class InstanceHolder {
    private static final FileCache_Factory INSTANCE = new FileCache_Factory();
  }
}
