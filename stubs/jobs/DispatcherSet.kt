package jobs

import scheduling.DefaultScheduler

/** Stand-in for kotlinx's Dispatchers under a renamed class. */
object DispatcherSet {
    @JvmField
    val defaultDispatcher = DefaultScheduler()
}
