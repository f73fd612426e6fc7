package handlerdispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/** Stand-in for kotlinx-coroutines-android's main dispatcher and its immediate twin. */
class HandlerDispatcher(private val main: MainCoroutineDispatcher) : CoroutineDispatcher() {
    @JvmField
    val immediate: CoroutineDispatcher = main.immediate

    override fun isDispatchNeeded(context: CoroutineContext) = main.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
}
