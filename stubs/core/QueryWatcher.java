package core;

import com.google.firebase.firestore.EventListener;
import java.util.List;
import listen.ListenSettings;
import org.json.JSONObject;

/** Stand-in for a query listener: the query and who hears its results. */
public final class QueryWatcher {
   final QuerySpec query;
   final EventListener<List<JSONObject>> listener;

   public QueryWatcher(QuerySpec query, ListenSettings options, EventListener<List<JSONObject>> listener) {
      this.query = query;
      this.listener = listener;
   }
}
