/*
 * Holds one settable result.
 */
package workfuture

import futures.SettableResult

/** Stand-in for a job-backed ListenableFuture; the job settles future. */
class FutureAdapter {
    @JvmField val future = SettableResult<Any?>()
}
