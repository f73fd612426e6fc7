/*
 * Launches the app so its receivers are registered, then sends HDMI audio plug and debug-logging
 * broadcasts and checks the ad SDK fields they set. send idles the main looper so each broadcast
 * is handled before the check.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.ow;
import com.mellavel.quotes.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HdmiAdReceiverTest {
   private final Context app = RuntimeEnvironment.getApplication();

   private void send(Intent intent) {
      app.sendBroadcast(intent);
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void registeredReceiversTrackHdmiAndDebugLogging() {
      StartApp.launch();
      Intent plug = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG);
      // Plug state 1 sets ow.m to 2 and state 0 sets it to 1; an intent without the state extra
      // leaves it unchanged.
      send(new Intent(plug).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1));
      assertEquals(2, ow.m);
      send(new Intent(plug).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0));
      assertEquals(1, ow.m);
      send(plug);
      assertEquals(1, ow.m);

      // The fields start opposite to the expected values, so the check proves the receiver wrote
      // them; with no setting stored, logging reads as off.
      Re.c = false;
      Re.d = true;
      send(new Intent(MobileAds.ACTION_DEBUG_LOGGING_CHANGED));
      assertTrue(Re.c && !Re.d);
      Settings.Global.putInt(app.getContentResolver(), AdServices.DEBUG_LOGGING_SETTING, 1);
      send(new Intent(MobileAds.ACTION_DEBUG_LOGGING_CHANGED));
      assertTrue(Re.c && Re.d);
   }
}
