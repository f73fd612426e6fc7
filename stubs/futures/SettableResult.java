package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** Stand-in for a renamed settable ListenableFuture; AndroidX's AbstractResolvableFuture does the work. */
public final class SettableResult<V> extends AbstractResolvableFuture<V> {
   @Override
   public boolean setException(Throwable failure) {
      return super.setException(failure);
   }
}
