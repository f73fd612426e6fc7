package jobs

import kotlinx.coroutines.CoroutineScope

/** Stand-in for a renamed CoroutineScope: the scope a view model's work runs in. */
interface Scope : CoroutineScope
