package coroutinecore

import kotlin.coroutines.CoroutineContext

/** Stand-in for a renamed coroutine context: the context it wraps does all the work. */
class ExecutionContext(context: CoroutineContext) : CoroutineContext by context
