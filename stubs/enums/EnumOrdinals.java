package enums;

/** Stand-in for R8's helper on unboxed enums (each value is its ordinal + 1). */
public final class EnumOrdinals {
   public static boolean same(int a, int b) {
      return a == b;
   }
}
