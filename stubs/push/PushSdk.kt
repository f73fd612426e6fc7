/** Stand-in for the push SDK's entry point: its instance is the one OneSignalBootstrap builds. */
package push

import com.onesignal.internal.c_2
import onesignal.bootstrap.OneSignalBootstrap

object PushSdk {
    @JvmField
    val instance: Lazy<c_2> = OneSignalBootstrap.serviceProvider
}
