/** Stand-in for the Mobile Ads SDK's start (no ad server here): registers the SDK's two broadcast receivers. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

import app.receiver.HdmiAdReceiver;

public final class MobileAds {
   /** Broadcast when the ad debug-logging enablement changes. */
   public static final String ACTION_DEBUG_LOGGING_CHANGED = "com.google.android.gms.ads.DEBUG_LOGGING_CHANGED";
   private static Context registeredOn;

   public interface OnInitializationCompleteListener {
      void onInitializationComplete(boolean started);
   }

   public static void initialize(Context context, OnInitializationCompleteListener listener) {
      Context app = context.getApplicationContext();
      // Once per application, though every MainActivity.onCreate calls this.
      if (registeredOn != app) {
         registeredOn = app;
         // Exported: HDMI_AUDIO_PLUG comes from the system, and NOT_EXPORTED would need a permission
         // declared in the manifest below API 33.
         ContextCompat.registerReceiver(app, new HdmiAdReceiver(),
               new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG), ContextCompat.RECEIVER_EXPORTED);
         ContextCompat.registerReceiver(app, new HdmiAdReceiver(0),
               new IntentFilter(ACTION_DEBUG_LOGGING_CHANGED), ContextCompat.RECEIVER_EXPORTED);
      }
      listener.onInitializationComplete(true);
   }
}
