/*
 * Builds RealJvmFileProvider.Factory objects around a FileCache taken from its Provider. get()
 * asks the provider on each call, so whether factories share one FileCache rests on that provider;
 * FileCache_Factory's get() by itself gives a new cache each time. create() returns a new supplier
 * per call.
 */
package modulecheck.parsing.wiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealJvmFileProvider_Factory_Factory implements Factory<RealJvmFileProvider.Factory> {
  private final Provider<FileCache> fileCacheProvider;

  public RealJvmFileProvider_Factory_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public RealJvmFileProvider.Factory get() {
    return newInstance(fileCacheProvider.get());
  }

  public static RealJvmFileProvider_Factory_Factory create(Provider<FileCache> fileCacheProvider) {
    return new RealJvmFileProvider_Factory_Factory(fileCacheProvider);
  }

  public static RealJvmFileProvider.Factory newInstance(FileCache fileCache) {
    return new RealJvmFileProvider.Factory(fileCache);
  }
}
