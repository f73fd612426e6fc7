package playservice;

import android.os.Handler;
import android.os.Looper;

/** Play core's connection to a Play Store service: its calls run on getHandler() (the main thread here). */
public final class ServiceConnector {
   private final Handler handler = new Handler(Looper.getMainLooper());

   public Handler getHandler() {
      return handler;
   }
}
