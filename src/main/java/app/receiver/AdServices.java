/*
 * Reads the global debug-logging setting on each update and writes the result into Re.d, with Re.c
 * set to true, then logs the value through Se.g.
 */
package app.receiver;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Se;

/** Keeps the ad debug-logging enablement in Re. */
public final class AdServices {
   public static final AdServices instance = new AdServices();
   /** Settings.Global key, e.g. `adb shell settings put global ad_debug_logging 1`. */
   public static final String DEBUG_LOGGING_SETTING = "ad_debug_logging";

   public void update(Context context) {
      // A missing setting reads as 0, so only a non-zero value turns logging on.
      boolean enabled = Settings.Global.getInt(context.getContentResolver(), DEBUG_LOGGING_SETTING, 0) != 0;
      synchronized (Re.b) {
         Re.c = true;
         Re.d = enabled;
      }
      Se.g("Ad debug logging enabled: " + enabled);
   }
}
