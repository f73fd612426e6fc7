package futures

import androidx.concurrent.futures.AbstractResolvableFuture

/** Stand-in for a renamed settable ListenableFuture. */
class SettableResult<V> : AbstractResolvableFuture<V>() {
    public override fun setException(throwable: Throwable) = super.setException(throwable)
}
