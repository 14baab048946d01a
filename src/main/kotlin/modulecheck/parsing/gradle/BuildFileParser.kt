package modulecheck.parsing.gradle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider
import modulecheck.parsing.wiring.RealPluginsBlockProvider
import java.io.File

/** Parses one build file's dependencies, plugins and android blocks, each once, on first use. */
class BuildFileParser @AssistedInject constructor(
  dependenciesBlocksProviderFactory: RealDependenciesBlocksProvider.Factory,
  pluginsBlockProviderFactory: RealPluginsBlockProvider.Factory,
  androidGradleSettingsProviderFactory: RealAndroidGradleSettingsProvider.Factory,
  @Assisted val buildFile: File
) {
  val dependenciesBlocks by lazy { dependenciesBlocksProviderFactory.create(buildFile).get() }
  val pluginsBlock by lazy { pluginsBlockProviderFactory.create(buildFile).get() }
  val androidSettings by lazy { androidGradleSettingsProviderFactory.create(buildFile).get() }

  @AssistedFactory
  interface Factory {
    fun create(buildFile: File): BuildFileParser
  }
}
