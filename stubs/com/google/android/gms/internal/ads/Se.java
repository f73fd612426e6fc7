/** Stand-in for the ads SDK's logger. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Se {
   public static void g(String message) {
      Log.d("Ads", message);
   }
}
