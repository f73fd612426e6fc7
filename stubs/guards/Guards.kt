/** Stand-in for the SDK's precondition checks. */
package guards

object Guards {
    fun checkArgument(ok: Boolean, message: Any?) = require(ok) { "$message" }

    fun <T> checkNotNull(ref: T?, message: Any?) = ref ?: throw NullPointerException("$message")
}
