package J5;

/** Stand-in for card-stack-view's listener (renamed): told which card is on top after a swipe. */
public interface a_2 {
   /** The card at adapter position {@code position} is now on top. */
   void j(int position);
}
