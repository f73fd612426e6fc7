package quotestate

/** The quote list's state before the first snapshot has arrived. */
object LoadingState
