package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's addAll extension, which does the work. */
public final class CollectionOps {
   public static <T> boolean addAllTo(Iterable<? extends T> items, Collection<? super T> target) {
      return CollectionsKt.addAll(target, items);
   }
}
