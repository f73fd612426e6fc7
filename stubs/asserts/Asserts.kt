/** Stand-in for Firestore's internal assertions. */
package asserts

object Asserts {
    fun hardAssert(condition: Boolean, message: String) {
        // Firestore prefixes the message with "INTERNAL ASSERTION FAILED: "; this stub throws the
        // bare message.
        if (!condition) throw AssertionError(message)
    }
}
