/** Stand-in for an ads SDK helper: the HDMI audio state and failed tasks. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ow {
   /** HDMI audio: 0 unknown, 1 unplugged, 2 plugged. */
   public static int m;

   public static <T> Task<T> w(Exception e) {
      return Tasks.forException(e);
   }
}
