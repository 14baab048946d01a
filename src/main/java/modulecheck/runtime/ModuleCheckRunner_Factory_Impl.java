/*
 * Adapts ModuleCheckRunner_Factory to the ModuleCheckRunner.Factory interface, so
 * create(autoCorrect) forwards the flag to the delegate's get. The static create wraps one adapter
 * in an InstanceFactory, a Provider returning that same adapter on every request.
 */
package modulecheck.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleCheckRunner_Factory_Impl implements ModuleCheckRunner.Factory {
  private final ModuleCheckRunner_Factory delegateFactory;

  ModuleCheckRunner_Factory_Impl(ModuleCheckRunner_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ModuleCheckRunner create(boolean autoCorrect) {
    return delegateFactory.get(autoCorrect);
  }

  public static Provider<ModuleCheckRunner.Factory> create(ModuleCheckRunner_Factory delegateFactory) {
    return InstanceFactory.create(new ModuleCheckRunner_Factory_Impl(delegateFactory));
  }
}
