package navigation

/** Stand-ins for Navigation's deep link argument names and back stack entry. */
class DeepLinkPattern(
    @JvmField val pathArgNames: ArrayList<String>,
    @JvmField val queryParams: Lazy<Map<String, QueryParam>>,
    @JvmField val fragmentArgNames: Lazy<List<String>>,
)

class QueryParam(@JvmField val argNames: List<String>)

open class BackStackEntry
