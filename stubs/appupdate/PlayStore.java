package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.zza;

import installstate.StateUpdateListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Play Store, which is not on this host: it answers "no update" and offers no service
 * connection. Only a test's own calls (reset, offerUpdate, connectService, pushState) change that.
 */
public final class PlayStore {
   static final Set<StateUpdateListener> listeners = new CopyOnWriteArraySet<>();
   static int availability = 1;
   static boolean immediate, flexible, connected;
   /** The package whose update the app asked to complete, or null. */
   public static volatile String completed;

   public static void reset() {
      availability = 1;
      immediate = flexible = connected = false;
      listeners.clear();
      completed = null;
   }

   /** An update is available that allows these AppUpdateTypes. */
   public static void offerUpdate(int... types) {
      availability = 2;
      for (int type : types) {
         immediate |= type == 1;
         flexible |= type == 0;
      }
   }

   /** Managers created from now on have a service connection. */
   public static void connectService() {
      connected = true;
   }

   public static void pushState(int status) {
      zza state = new zza(status);
      for (StateUpdateListener listener : listeners) {
         listener.onStateUpdate(state);
      }
   }

   public static AppUpdateInfo info(Context context) {
      return new AppUpdateInfo(availability, immediate ? flow(context, 1) : null, flexible ? flow(context, 0) : null);
   }

   /** The store's flow screen for one type (the request code tells the types apart). */
   private static PendingIntent flow(Context context, int type) {
      return PendingIntent.getActivity(context, type, new Intent("com.google.android.play.core.UPDATE_FLOW")
            .setPackage("com.android.vending"), PendingIntent.FLAG_IMMUTABLE);
   }
}
