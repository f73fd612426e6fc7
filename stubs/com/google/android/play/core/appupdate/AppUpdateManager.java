package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import appupdate.PlayStore;
import appupdate.UpdateFlowOptions;
import appupdate.UpdateManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Play app-update's manager, written here (not the served library) because the app's compiled code
 * reads its internals as appupdate.UpdateManager. It asks the PlayStore stand-in.
 */
public final class AppUpdateManager extends UpdateManager {
   AppUpdateManager(Context context) {
      super(context);
   }

   public Task<AppUpdateInfo> getAppUpdateInfo() {
      return Tasks.forResult(PlayStore.info(context));
   }

   /** Launches the flow's intent through the launcher; false when the type is not allowed. */
   public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
         UpdateFlowOptions options) {
      PendingIntent flow = info.intentFor(options);
      if (flow == null) {
         return false;
      }
      launcher.launch(new IntentSenderRequest.Builder(flow).build());
      return true;
   }
}
