package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import appupdate.UpdateInfo;

/** Play app-update's update info: the app's compiled code reads it as UpdateInfo. */
public final class AppUpdateInfo extends UpdateInfo {
   public AppUpdateInfo(int availability, PendingIntent immediate, PendingIntent flexible) {
      super(availability, immediate, flexible);
   }

   public int updateAvailability() {
      return availability;
   }

   public boolean isUpdateTypeAllowed(int type) {
      return intentFor(AppUpdateOptions.defaultOptions(type)) != null;
   }
}
