/** Stand-ins for the Mobile Ads SDK; there is no ad server here. */
package com.google.android.gms.ads

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat.RECEIVER_EXPORTED
import androidx.core.content.ContextCompat.registerReceiver

import app.receiver.HdmiAdReceiver

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Ends without an ad. */
    fun loadAd(request: AdRequest) {}
}

object MobileAds {
    const val ACTION_DEBUG_LOGGING_CHANGED = "com.google.android.gms.ads.DEBUG_LOGGING_CHANGED"
    private var registeredOn: Context? = null

    /** Registers the SDK's two receivers, once per application. */
    fun initialize(context: Context, listener: (Boolean) -> Unit) {
        val app = context.applicationContext
        if (registeredOn != app) {
            registeredOn = app
            // Exported: HDMI_AUDIO_PLUG comes from the system.
            registerReceiver(app, HdmiAdReceiver(), IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG), RECEIVER_EXPORTED)
            registerReceiver(app, HdmiAdReceiver(0), IntentFilter(ACTION_DEBUG_LOGGING_CHANGED), RECEIVER_EXPORTED)
        }
        // Called at once with true, where the SDK calls back later with an InitializationStatus.
        listener(true)
    }
}
