/*
 * Forwards addAll and plus calls straight to Kotlin's standard functions.
 */
package collections

/** Stand-ins for Kotlin's AbstractCollection, addAll and plus. */
abstract class CollectionBase<E> : AbstractCollection<E>()

object CollectionOps {
    @JvmStatic fun <T> addAllTo(items: Iterable<T>, target: MutableCollection<in T>) = target.addAll(items)
}

object ListOps {
    @JvmStatic fun <T> plusItems(items: Iterable<T>, more: Sequence<T>) = items + more

    @JvmStatic fun <T> plusAll(items: Iterable<T>, more: Iterable<T>) = ArrayList(items + more)
}
