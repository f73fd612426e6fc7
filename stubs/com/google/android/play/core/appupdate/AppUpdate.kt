/** Stand-in for Play app-update's API: it asks appupdate.PlayStore. */
package com.google.android.play.core.appupdate

import android.app.PendingIntent
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import appupdate.PlayStore
import appupdate.UpdateFlowOptions
import appupdate.UpdateInfo
import appupdate.UpdateManager
import com.google.android.gms.tasks.Tasks

object AppUpdateManagerFactory {
    fun create(context: Context) = AppUpdateManager(context)
}

class AppUpdateManager(context: Context) : UpdateManager(context) {
    /**
     * The task is already complete when returned, while Play's getAppUpdateInfo completes only
     * once the store's service answers.
     */
    val appUpdateInfo get() = Tasks.forResult(PlayStore.info(context))

    /** Launches the flow's intent; false when the type is not allowed. */
    fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: UpdateFlowOptions): Boolean {
        launcher.launch(IntentSenderRequest.Builder(info.intentFor(options) ?: return false).build())
        return true
    }
}

class AppUpdateInfo(availability: Int, immediate: PendingIntent?, flexible: PendingIntent?) :
    UpdateInfo(availability, immediate, flexible) {
    fun updateAvailability() = availability

    fun isUpdateTypeAllowed(type: Int) = intentFor(AppUpdateOptions(type)) != null
}

class AppUpdateOptions(type: Int) : UpdateFlowOptions(type, false) {
    companion object {
        @JvmStatic fun defaultOptions(type: Int) = AppUpdateOptions(type)
    }
}
