package runtime;

/** Stand-in for kotlin.Unit (a type of its own, as kotlin.Unit is final). */
public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   private UnitValue() {
   }
}
