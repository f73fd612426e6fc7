package navstate;

/** Stand-in for Navigation's NavigatorState. */
public class NavigatorState {
}
