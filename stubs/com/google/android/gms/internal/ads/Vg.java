package com.google.android.gms.internal.ads;

/** Stand-in for an R8-merged Ads SDK helper: callers end there. */
public final class Vg {
   public static void y(Object value) {
      throw new IllegalStateException("No action for " + value);
   }
}
