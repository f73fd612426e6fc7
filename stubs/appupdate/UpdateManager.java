package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import activityresult.ActivityOutcome;
import activityresult.ResultCallback;

import installstate.StateUpdateListener;

/** Play app-update's manager under its compiled name; AppUpdateManager is its public face. */
public abstract class UpdateManager {
   public final Context context;
   public final UpdateService service = new UpdateService();

   protected UpdateManager(Context context) {
      this.context = context;
   }

   public void registerListener(StateUpdateListener listener) {
      PlayStore.listeners.add(listener);
   }

   public void unregisterListener(StateUpdateListener listener) {
      PlayStore.listeners.remove(listener);
   }

   /** Sends the flow's intent; the code and data it finishes with reach the listener on the main thread. */
   public static void startUpdateFlow(UpdateInfo info, ResultCallback listener, UpdateFlowOptions options)
         throws IntentSender.SendIntentException {
      PendingIntent flow = info.intentFor(options);
      if (flow == null) {
         return;
      }
      try {
         flow.send(0, (intent, data, code, text, extras) -> listener.onResult(new ActivityOutcome(code, data)),
               new Handler(Looper.getMainLooper()));
      } catch (PendingIntent.CanceledException e) {
         throw new IntentSender.SendIntentException(e);
      }
   }
}
