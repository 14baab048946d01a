// Stand-in for the dispatch-core library's DispatcherProvider: only the member this plugin calls,
// backed by kotlinx.coroutines.
package dispatch.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Hands out the coroutine dispatchers that a run works on. */
interface DispatcherProvider {
  val default: CoroutineDispatcher get() = Dispatchers.Default
}
