package mainthread

import handlerdispatch.HandlerDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Stand-in for kotlinx's main dispatcher loader. */
object MainDispatcherLoader {
    @JvmField
    val dispatcher: CoroutineDispatcher = HandlerDispatcher(Dispatchers.Main)
}
