package pending;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a renamed pending future; CompletableFuture does the work. */
public class PendingFuture<V> extends CompletableFuture<V> {
}
