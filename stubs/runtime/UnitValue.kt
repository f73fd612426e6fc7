package runtime

/** Stand-ins for kotlin.Unit (a type of its own) and Result's failure. */
object UnitValue

class FailureResult(@JvmField val exception: Throwable)
