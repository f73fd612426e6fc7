package J5;

import java.util.List;

/** Stand-in for card-stack-view's swipe direction (renamed); {@code D} = the horizontal ones. */
public enum b_2 {
   Left, Right, Top, Bottom;

   public static final List<b_2> D = List.of(Left, Right);
}
