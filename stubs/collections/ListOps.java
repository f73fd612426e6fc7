package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's list "plus" extensions; kotlin.collections does the work. */
public final class ListOps {
   public static <T> List<T> plusItems(Iterable<? extends T> items, Sequence<? extends T> more) {
      return CollectionsKt.plus(items, more);
   }

   public static <T> ArrayList<T> plusAll(Iterable<? extends T> items, Iterable<? extends T> more) {
      return new ArrayList<>(CollectionsKt.plus(items, more));
   }
}
