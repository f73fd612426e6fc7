package ranges;

/** Stand-in for Kotlin's IntProgression: first and last are both inclusive. */
public class IntSpan {
   public final int first;
   public final int last;

   public IntSpan(int first, int last) {
      this.first = first;
      this.last = last;
   }
}
