/** Stand-in for the ads SDK's debug-logging state: c = enablement up to date, d = enabled, both under b. */
package com.google.android.gms.internal.ads;

public final class Re {
   public static final Object b = new Object();
   public static boolean c;
   public static boolean d;
}
