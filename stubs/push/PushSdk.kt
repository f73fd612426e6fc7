/** Stand-in for the push SDK's entry point. */
package push

import onesignal.bootstrap.OneSignalBootstrap

object PushSdk {
    @JvmField
    val instance = OneSignalBootstrap.serviceProvider
}
