/*
 * Declares a Dagger module for AppScope that maps interfaces to concrete types through Binds
 * methods. Each method only aliases a type. Any request for the interface or factory type gets the
 * bound implementation, so each concrete class must itself be provided by the graph. The module is
 * abstract and is never instantiated.
 */
package anvil.module.modulecheck.gradle.task

import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module

import modulecheck.api.finding.FindingResultFactory
import modulecheck.api.finding.RealFindingResultFactory
import modulecheck.dagger.AppScope
import modulecheck.gradle.task.GradleLogger
import modulecheck.parsing.gradle.AndroidGradleSettingsProvider
import modulecheck.parsing.gradle.DependenciesBlocksProvider
import modulecheck.parsing.gradle.PluginsBlockProvider
import modulecheck.parsing.wiring.RealAndroidGradleSettingsProvider
import modulecheck.parsing.wiring.RealDependenciesBlocksProvider
import modulecheck.parsing.wiring.RealJvmFileProvider
import modulecheck.parsing.wiring.RealPluginsBlockProvider
import modulecheck.project.JvmFileProvider
import modulecheck.project.Logger

/**
 * It is abstract with only Binds methods, so Dagger needs no instance of it, and ContributesTo
 * merges it into components that merge AppScope.
 */
@Module
@ContributesTo(AppScope::class)
abstract class TaskComponentAnvilModule {

  /**
   * Each of the four Factory bindings maps a parsing factory interface to its Real counterpart.
   */
  @Binds
  abstract fun bindModulecheckParsingWiringRealJvmFileProviderFactoryFactory(
      factory: RealJvmFileProvider.Factory
  ): JvmFileProvider.Factory

  @Binds
  abstract fun bindModulecheckParsingWiringRealDependenciesBlocksProviderFactoryFactory(
      factory: RealDependenciesBlocksProvider.Factory
  ): DependenciesBlocksProvider.Factory

  @Binds
  abstract fun bindModulecheckParsingWiringRealPluginsBlockProviderFactoryFactory(
      factory: RealPluginsBlockProvider.Factory
  ): PluginsBlockProvider.Factory

  @Binds
  abstract fun bindModulecheckParsingWiringRealAndroidGradleSettingsProviderFactoryFactory(
      factory: RealAndroidGradleSettingsProvider.Factory
  ): AndroidGradleSettingsProvider.Factory

  /**
   * Any request for Logger resolves to GradleLogger.
   */
  @Binds
  abstract fun bindModulecheckGradleTaskGradleLoggerLogger(gradleLogger: GradleLogger): Logger

  @Binds
  abstract fun bindModulecheckApiFindingRealFindingResultFactoryFindingResultFactory(
      realFindingResultFactory: RealFindingResultFactory
  ): FindingResultFactory
}
