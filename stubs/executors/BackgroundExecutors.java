package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Firestore's executors: background runs tasks in order on one daemon thread. */
public final class BackgroundExecutors {
   public static final Executor background = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, "FirestoreBackground");
      t.setDaemon(true);
      return t;
   });
}
