package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Stand-in for a renamed supervisor job: kotlinx's SupervisorJob does the work, so a failing child does not cancel its siblings. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class SupervisorTask(parent: Job?) : CompletableJob by SupervisorJob(parent)
