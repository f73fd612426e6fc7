package checks;

import coroutinecore.ExecutionContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null checks: Intrinsics does the work. */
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

   public static ExecutionContext combine(CoroutineContext first, CoroutineContext second) {
      return new ExecutionContext(first.plus(second));
   }
}
