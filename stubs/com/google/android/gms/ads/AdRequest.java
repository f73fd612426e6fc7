/** Stand-in for an ad request of the Mobile Ads SDK: nothing to configure here. */
package com.google.android.gms.ads;

public final class AdRequest {
   public static final class Builder {
      public AdRequest build() {
         return new AdRequest();
      }
   }
}
