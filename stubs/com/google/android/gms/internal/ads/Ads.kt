/** Stand-ins for Mobile Ads SDK internals (renamed). */
package com.google.android.gms.internal.ads

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Debug-logging state: c = up to date, d = enabled, both under b. */
object Re {
    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField var d = false
}

object Se {
    @JvmStatic fun g(message: String) {
        Log.d("Ads", message)
    }
}

object ow {
    /** HDMI audio: 0 unknown, 1 unplugged, 2 plugged. */
    @JvmField var m = 0

    @JvmStatic fun <T> w(e: Exception): Task<T> = Tasks.forException(e)
}
