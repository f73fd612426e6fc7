package com.google.android.play.core.install.model;

/** Play app-update's availability values, written here with the rest of the app-update API (see AppUpdateManager). */
public interface UpdateAvailability {
   int UNKNOWN = 0;
   int UPDATE_NOT_AVAILABLE = 1;
   int UPDATE_AVAILABLE = 2;
   int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
