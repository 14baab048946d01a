/*
 * Supplies the DispatcherProvider that CoroutineScopeModule provides, behind the Factory
 * interface. create() returns one shared supplier from a lazily initialized holder class; get()
 * delegates to the static method, so both paths ask the module again on each call.
 */
package modulecheck.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatch.core.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopeModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static CoroutineScopeModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // A null from the module is turned into an exception here rather than handed on to callers.
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvideDispatcherProviderFactory INSTANCE = new CoroutineScopeModule_ProvideDispatcherProviderFactory();
  }
}
