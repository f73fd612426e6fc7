package appupdate;

import android.util.Log;

import java.util.Locale;

import playservice.ServiceConnector;

/** Play app-update's client of the Play Store's update service: connection is null while the store offers none. */
public final class UpdateService {
   public static final Logger logger = new Logger();
   public final ServiceConnector connection = PlayStore.connected ? new ServiceConnector() : null;

   public static final class Logger {
      public void info(String format, Object... args) {
         Log.i("PlayCore", String.format(Locale.US, format, args));
      }

      public void error(String format, Object... args) {
         Log.e("PlayCore", String.format(Locale.US, format, args));
      }
   }
}
