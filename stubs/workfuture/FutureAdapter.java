package workfuture;

import futures.SettableResult;

/** Stand-in for a renamed job-backed ListenableFuture: the future that its job's completion settles. */
public final class FutureAdapter {
   public final SettableResult<Object> future = new SettableResult<>();
}
