package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/** Stand-ins for kotlinx's JobSupport completion calls and markers. */
abstract class JobBase {
    abstract fun currentState(): Any?

    /** Completes with proposed (ExceptionalCompletion fails), or gives a JobSymbols marker. */
    abstract fun tryMakeCompleting(state: Any?, proposed: Any?): Any?
}

/** The deferred completes atomically: no state to compare, never a retry. */
class DeferredResult : JobBase() {
    @JvmField val deferred = CompletableDeferred<Any?>()

    override fun currentState() = deferred

    override fun tryMakeCompleting(state: Any?, proposed: Any?): Any? {
        val done = if (proposed is ExceptionalCompletion) deferred.completeExceptionally(proposed.cause)
        else deferred.complete(proposed)
        return if (done) proposed else JobSymbols.completingAlready
    }
}

class ExceptionalCompletion(@JvmField val cause: Throwable, handled: Boolean)

object JobSymbols {
    @JvmField val completingAlready = Any()
    @JvmField val completingWaitingChildren = Any()
    @JvmField val completingRetry = Any()
}

interface ResumableContinuation : Continuation<Any?>
