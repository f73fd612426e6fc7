/*
 * initialize runs before the launch, so the permission step follows it; the coroutine belongs to
 * lifecycleScope and is cancelled if the activity is destroyed first.
 */
package onesignal.bootstrap

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import app.quotes.ui.NotificationPermissionRequest
import kotlinx.coroutines.launch

/** Starts the push SDK, then asks for the notification permission. */
object PushStarter {
    fun start(activity: ComponentActivity) {
        OneSignalBootstrap.initialize(activity)
        activity.lifecycleScope.launch { NotificationPermissionRequest() }
    }
}
