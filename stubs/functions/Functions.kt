package functions

/** Stand-ins for Kotlin's Function1 and Function2. */
interface OneArgFunction : (Any?) -> Any?

interface TwoArgFunction : (Any?, Any?) -> Any?
