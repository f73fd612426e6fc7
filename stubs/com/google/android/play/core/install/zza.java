package com.google.android.play.core.install;

/** Play app-update's install state under its compiled name: a = install status (11 = downloaded). */
public final class zza {
   public final int a;

   public zza(int status) {
      this.a = status;
   }
}
