package navstate

/** Stand-in for Navigation's NavigatorState. */
open class NavigatorState
