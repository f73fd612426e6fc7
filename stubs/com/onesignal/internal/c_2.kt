/** Stand-in for the OneSignal push SDK (no push server here): keeps its context and asks for the notification permission. */
package com.onesignal.internal

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class c_2 {
    var context: Context? = null
        private set
    val notifications = Notifications()

    fun initWithContext(context: Context, appId: String?): Boolean {
        this.context = context
        return true
    }

    inner class Notifications {
        /** The last answer of requestPermission. */
        var permission = false
            private set

        // Answers at once; when not granted it asks through the activity it was started with (the
        // reply goes to that activity). No settings fallback here.
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            val ctx = context ?: return false
            permission = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(ctx, POST_NOTIFICATIONS) == PERMISSION_GRANTED
            if (!permission && ctx is Activity) ActivityCompat.requestPermissions(ctx, arrayOf(POST_NOTIFICATIONS), 1)
            return permission
        }
    }
}
