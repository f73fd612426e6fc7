package navigation;

/** Stand-in for Navigation's back stack entry. */
public class BackStackEntry {
}
