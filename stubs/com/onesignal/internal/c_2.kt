/** Stand-in for the OneSignal push SDK (no push server here). */
package com.onesignal.internal

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class c_2 {
    private var context: Context? = null
    val notifications = Notifications()

    fun initWithContext(context: Context, appId: String?): Boolean {
        this.context = context
        return true
    }

    inner class Notifications {
        var permission = false
            private set

        /** Answers at once; when not granted, asks through the activity it was started with. */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            val ctx = context ?: return false
            permission = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(ctx, POST_NOTIFICATIONS) == PERMISSION_GRANTED
            // fallbackToSettings is ignored and the user's answer is not awaited, unlike
            // OneSignal, which suspends until the user responds.
            if (!permission && ctx is Activity) ActivityCompat.requestPermissions(ctx, arrayOf(POST_NOTIFICATIONS), 1)
            return permission
        }
    }
}
