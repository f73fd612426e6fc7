package collections;

import kotlin.collections.AbstractCollection;

/** Stand-in for Kotlin's AbstractCollection. */
public abstract class CollectionBase<E> extends AbstractCollection<E> {
}
