package ranges;

/** Stand-in for Kotlin's IntRange. */
public final class IntRangeSpan extends IntSpan {
   public IntRangeSpan(int first, int last) {
      super(first, last);
   }
}
