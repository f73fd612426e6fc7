/*
 * Keeps one lazily created c_2 per process; initialize passes it the context and null.
 */
package onesignal.bootstrap

import android.content.Context

import com.onesignal.internal.c_2

object OneSignalBootstrap {
    val serviceProvider: Lazy<c_2> = lazy { c_2() }

    val services: c_2
        get() = serviceProvider.value

    fun initialize(context: Context): Boolean = serviceProvider.value.initWithContext(context, null)
}
