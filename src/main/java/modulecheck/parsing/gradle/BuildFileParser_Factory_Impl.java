/*
 * Adapts BuildFileParser_Factory to the BuildFileParser.Factory interface: create(File) forwards
 * the file to the delegate's get. The static create wraps one new adapter in an InstanceFactory, a
 * Provider that returns that same adapter each time it is asked.
 */
package modulecheck.parsing.gradle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildFileParser_Factory_Impl implements BuildFileParser.Factory {
  private final BuildFileParser_Factory delegateFactory;

  BuildFileParser_Factory_Impl(BuildFileParser_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuildFileParser create(File buildFile) {
    return delegateFactory.get(buildFile);
  }

  public static Provider<BuildFileParser.Factory> create(BuildFileParser_Factory delegateFactory) {
    return InstanceFactory.create(new BuildFileParser_Factory_Impl(delegateFactory));
  }
}
