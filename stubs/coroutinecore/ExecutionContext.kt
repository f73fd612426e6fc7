package coroutinecore

import kotlin.coroutines.CoroutineContext

/** Stand-in for a coroutine context: the context it wraps does the work. */
class ExecutionContext(context: CoroutineContext) : CoroutineContext by context
