package asserts;

/** Stand-in for Firestore's internal assertions. */
public final class Asserts {
   public static void hardAssert(boolean condition, String message) {
      if (!condition) throw new AssertionError(message);
   }
}
