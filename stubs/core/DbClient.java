package core;

import android.content.Context;
import connection.ConnectionInfo;
import executors.BackgroundExecutors;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import org.json.*;

/**
 * Stand-in for the Firestore client and server: a local store that reads collections (lists of
 * documents, by path) from a JSON file and runs queries on them. It contacts no host.
 */
public final class DbClient {
   public final Queue queue;
   private final File data;

   public DbClient(Context context, ConnectionInfo info, File data, Object auth, Object appCheck,
         Queue queue, Object metadata) {
      this.data = data;
      this.queue = queue;
   }

   /** Nothing to start: each query reads the file. */
   public void ensureActive() {
   }

   /** The collection's documents that hold every order-by field, sorted by them and limited. */
   public List<JSONObject> run(QuerySpec query) throws IOException, JSONException {
      JSONArray col = new JSONObject(new String(Files.readAllBytes(data.toPath()), "UTF-8"))
            .optJSONArray(query.path.canonical());
      List<JSONObject> docs = new ArrayList<>();
      Comparator<JSONObject> order = (x, y) -> 0;
      for (SortOrder o : query.orderBys) order = order.thenComparing(o);
      next:
      for (int i = 0; col != null && i < col.length(); i++) {
         JSONObject doc = col.getJSONObject(i);
         for (SortOrder o : query.orderBys) if (o.value(doc) == null) continue next;
         docs.add(doc);
      }
      docs.sort(order);
      int n = docs.size(), limit = query.limit < 0 ? n : (int) Math.min(query.limit, n);
      return query.limitType == 2 ? docs.subList(n - limit, n) : docs.subList(0, limit);
   }

   /** Runs tasks in order on the background executor. */
   public static final class Queue {
      public void enqueue(Runnable task) {
         BackgroundExecutors.background.execute(task);
      }
   }
}
