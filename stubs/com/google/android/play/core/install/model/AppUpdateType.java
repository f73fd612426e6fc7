package com.google.android.play.core.install.model;

/** Play app-update's update types, written here with the rest of the app-update API (see AppUpdateManager). */
public interface AppUpdateType {
   int FLEXIBLE = 0;
   int IMMEDIATE = 1;
}
