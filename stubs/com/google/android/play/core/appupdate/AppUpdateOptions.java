package com.google.android.play.core.appupdate;

import appupdate.UpdateFlowOptions;

/** Play app-update's flow options: the app's compiled code reads them as UpdateFlowOptions. */
public final class AppUpdateOptions extends UpdateFlowOptions {
   AppUpdateOptions(int type) {
      super(type, false);
   }

   public static AppUpdateOptions defaultOptions(int type) {
      return new AppUpdateOptions(type);
   }
}
