package modulecheck.dagger

import dagger.Module
import dagger.Provides
import dispatch.core.DispatcherProvider

/** The scope of one task run's object graph. */
abstract class AppScope private constructor()

/** Provides the coroutine dispatchers of a run. */
@Module
object CoroutineScopeModule {
  /**
   * Each call makes a new provider that overrides none of the interface's members.
   */
  @Provides
  fun provideDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {}
}
