package core;

import java.util.List;
import org.json.JSONObject;

/** Stand-in for the client's listen task (n 1): runs the query and hands on the result or error. */
public final class ListenTask implements Runnable {
   private final DbClient client;
   private final QueryWatcher watcher;

   public ListenTask(DbClient client, QueryWatcher watcher, int n) {
      this.client = client;
      this.watcher = watcher;
   }

   @Override
   public void run() {
      List<JSONObject> docs = null;
      Exception error = null;
      try {
         docs = client.run(watcher.query);
      } catch (Exception e) {
         error = e;
      }
      watcher.listener.onEvent(docs, error);
   }
}
