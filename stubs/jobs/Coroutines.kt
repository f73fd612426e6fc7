package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import scheduling.DefaultScheduler

/* Stand-ins for kotlinx-coroutines' scope, supervisor job and dispatchers under renamed classes. */

interface Scope : CoroutineScope

/** kotlinx's SupervisorJob does the work: a failing child does not cancel its siblings. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class SupervisorTask(parent: Job?) : CompletableJob by SupervisorJob(parent)

object DispatcherSet {
    @JvmField
    val defaultDispatcher = DefaultScheduler()
}
