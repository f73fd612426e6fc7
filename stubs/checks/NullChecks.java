package checks;

import coroutinecore.ExecutionContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin runtime's null checks under a renamed package; each call hands on to
 * kotlin.jvm.internal.Intrinsics or to the coroutine context itself.
 */
public final class NullChecks {
   private NullChecks() {
   }

   public static void checkParameter(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static void throwUninitialized(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void checkValue(Object value) {
      Intrinsics.checkNotNull(value);
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   /** The two contexts joined, as CoroutineContext.plus joins them. */
   public static ExecutionContext combine(CoroutineContext first, CoroutineContext second) {
      return new ExecutionContext(first.plus(second));
   }
}
