/*
 * Requests notification permission from the push SDK's notifications object, passing true.
 */
package app.quotes.ui

import com.onesignal.internal.c_2
import push.PushSdk

internal suspend fun NotificationPermissionRequest() {
    val notif = (PushSdk.instance.value as c_2).notifications
    notif.requestPermission(true)
}
