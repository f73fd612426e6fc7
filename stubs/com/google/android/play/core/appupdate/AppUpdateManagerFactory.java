package com.google.android.play.core.appupdate;

import android.content.Context;

/** Play app-update's factory (see AppUpdateManager). */
public final class AppUpdateManagerFactory {
   public static AppUpdateManager create(Context context) {
      return new AppUpdateManager(context);
   }
}
