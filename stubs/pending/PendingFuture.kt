package pending

import java.util.concurrent.CompletableFuture

/** Stand-in for a renamed pending future. */
open class PendingFuture<V> : CompletableFuture<V>()
