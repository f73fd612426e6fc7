package Z3

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import app.quotes.ui.NotificationPermissionRequest
import kotlinx.coroutines.launch
import onesignal.bootstrap.OneSignalBootstrap

/** Starts the push SDK, then asks for the notification permission. */
object o_2 {
    @JvmStatic
    fun f(activity: ComponentActivity) {
        OneSignalBootstrap.initialize(activity)
        activity.lifecycleScope.launch { NotificationPermissionRequest() }
    }
}
