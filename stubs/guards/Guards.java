package guards;

/** Stand-in for the SDK's precondition checks. */
public final class Guards {
   public static void checkArgument(boolean ok, Object message) {
      if (!ok) throw new IllegalArgumentException(String.valueOf(message));
   }

   public static <T> T checkNotNull(T ref, Object message) {
      if (ref == null) throw new NullPointerException(String.valueOf(message));
      return ref;
   }
}
