/*
 * A store tied to one file publishes its current StoreState through a MutableStateFlow, which
 * starts as a plain StoreState. FinalState carries the error that ended the store, and
 * UpdateMessage carries the DeferredResult to complete. activeFiles is one process-wide HashSet
 * shared by every store, not one per instance.
 */
package app.concurrency

import kotlin.coroutines.Continuation
import java.io.File
import jobs.DeferredResult
import kotlinx.coroutines.flow.MutableStateFlow

/** A store kept in one file, with its states, messages and operations. */
class FileStore(val file: File) {
    @JvmField val state = MutableStateFlow(StoreState())

    companion object {
        /** Paths that live stores own; guarded by activeFilesLock. */
        @JvmField val activeFiles = HashSet<String>()
        @JvmField val activeFilesLock = Any()
    }
}

open class StoreState
class ReadErrorState : StoreState()
class FinalState(@JvmField val error: Throwable) : StoreState()

abstract class StoreMessage
class UpdateMessage(@JvmField val ack: DeferredResult) : StoreMessage()

/** frame is the operation's continuation, re-entered on resume. */
fun interface StoreOperation {
    fun run(input: Any?, frame: Continuation<Any?>): Any?
}
