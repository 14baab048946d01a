/*
 * Adapts GradleProjectProvider_Factory to the GradleProjectProvider.Factory interface, so callers
 * create a provider by passing only the root Gradle Project. Each create(Project) call forwards to
 * the delegate, which supplies the other dependencies.
 */
package modulecheck.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.gradle.api.Project;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GradleProjectProvider_Factory_Impl implements GradleProjectProvider.Factory {
  private final GradleProjectProvider_Factory delegateFactory;

  GradleProjectProvider_Factory_Impl(GradleProjectProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GradleProjectProvider create(Project rootGradleProject) {
    // Forwards the runtime Project; the delegate resolves every other dependency from its
    // providers on each call.
    return delegateFactory.get(rootGradleProject);
  }

  public static Provider<GradleProjectProvider.Factory> create(
      GradleProjectProvider_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every get() on the returned provider yields that
    // same factory.
    return InstanceFactory.create(new GradleProjectProvider_Factory_Impl(delegateFactory));
  }
}
