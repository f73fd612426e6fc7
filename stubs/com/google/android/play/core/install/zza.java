package com.google.android.play.core.install;

/** Stand-in for Play's compiled InstallState: a is its status. */
public final class zza {
   /**
    * Holds the status only; Play's InstallState also reports bytes downloaded, total bytes, error
    * code and package name.
    */
   public final int a;

   public zza(int a) {
      this.a = a;
   }
}
