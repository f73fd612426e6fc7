package androidx.lifecycle

import jobs.Scope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/** Stand-in for the view model scope that the served lifecycle keeps internal. */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Scope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}
