/** Stand-ins for Play app-update's compiled internals and the Play Store. */
package appupdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.os.Handler
import android.os.Looper
import android.util.Log
import activityresult.ActivityOutcome
import activityresult.ResultCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.install.zza
import installstate.StateUpdateListener
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import playservice.ServiceConnector
import taskapi.TaskSource

/** No update and no service connection; only a test's own calls change that. */
object PlayStore {
    val listeners = CopyOnWriteArraySet<StateUpdateListener>()
    private val allowed = HashSet<Int>()
    private var availability = UpdateAvailability.UPDATE_NOT_AVAILABLE
    var connected = false
        private set
    /** The package whose update the app asked to complete, or null. */
    @JvmField @Volatile var completed: String? = null

    @JvmStatic fun reset() {
        availability = UpdateAvailability.UPDATE_NOT_AVAILABLE
        allowed.clear()
        connected = false
        listeners.clear()
        completed = null
    }

    @JvmStatic fun offerUpdate(vararg types: Int) {
        availability = UpdateAvailability.UPDATE_AVAILABLE
        allowed += types.asList()
    }

    /** Managers created from now on have a service connection. */
    @JvmStatic fun connectService() {
        connected = true
    }

    @JvmStatic fun pushState(status: Int) {
        val state = zza(status)
        for (listener in listeners) listener.onStateUpdate(state)
    }

    fun info(context: Context) = AppUpdateInfo(availability, flow(context, AppUpdateType.IMMEDIATE), flow(context, AppUpdateType.FLEXIBLE))

    /** The store's flow screen for an allowed type (its request code). */
    private fun flow(context: Context, type: Int) = if (type !in allowed) null else PendingIntent.getActivity(
        context, type, Intent("com.google.android.play.core.UPDATE_FLOW").setPackage("com.android.vending"),
        PendingIntent.FLAG_IMMUTABLE)
}

open class UpdateFlowOptions(val type: Int, allowAssetPackDeletion: Boolean)

open class UpdateInfo(@JvmField val availability: Int, val immediate: PendingIntent?, val flexible: PendingIntent?) {
    /** The flow's intent for these options, or null when their type is not allowed. */
    fun intentFor(options: UpdateFlowOptions) = when (options.type) {
        AppUpdateType.IMMEDIATE -> immediate
        AppUpdateType.FLEXIBLE -> flexible
        else -> null
    }
}

abstract class UpdateManager(@JvmField val context: Context) {
    @JvmField val service = UpdateService()

    fun registerListener(listener: StateUpdateListener) {
        PlayStore.listeners += listener
    }

    fun unregisterListener(listener: StateUpdateListener) {
        PlayStore.listeners -= listener
    }

    companion object {
        /** Sends the flow's intent; its result reaches the listener on the main thread. */
        @JvmStatic @Throws(SendIntentException::class)
        fun startUpdateFlow(info: UpdateInfo, listener: ResultCallback, options: UpdateFlowOptions) {
            try {
                info.intentFor(options)?.send(0, { _, data, code, _, _ -> listener.onResult(ActivityOutcome(code, data)) },
                    Handler(Looper.getMainLooper()))
            } catch (e: PendingIntent.CanceledException) {
                throw SendIntentException(e)
            }
        }
    }
}

/** The client of the store's update service: connection is null while the store offers none. */
class UpdateService {
    @JvmField val connection = if (PlayStore.connected) ServiceConnector() else null

    companion object logger {
        fun info(format: String, vararg args: Any?) = Log.i("PlayCore", String.format(Locale.US, format, *args))

        fun error(format: String, vararg args: Any?) = Log.e("PlayCore", String.format(Locale.US, format, *args))
    }
}

/** A service call: id 1 completes the update of the package in payload, id 2 runs payload. */
class UpdateTask(owner: Any, source: TaskSource, val result: TaskSource, val payload: Any, val id: Int) : Runnable {
    override fun run() {
        if (id == 1) {
            PlayStore.completed = payload as String
            result.trySetResult(null)
        } else (payload as Runnable).run()
    }
}
