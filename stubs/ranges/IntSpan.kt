package ranges

/** Stand-ins for Kotlin's IntProgression (both ends inclusive) and IntRange. */
open class IntSpan(@JvmField val first: Int, @JvmField val last: Int)

class IntRangeSpan(first: Int, last: Int) : IntSpan(first, last)
