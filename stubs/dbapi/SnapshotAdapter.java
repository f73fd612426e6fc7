package dbapi;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.List;
import org.json.JSONObject;

/** Stand-in for the adapter to the app's listener: wraps each result in a QuerySnapshot. */
public final class SnapshotAdapter implements EventListener<List<JSONObject>> {
   private final EventListener<QuerySnapshot> listener;

   public SnapshotAdapter(QueryRef queryRef, EventListener<QuerySnapshot> listener) {
      this.listener = listener;
   }

   @Override
   public void onEvent(List<JSONObject> docs, Exception error) {
      listener.onEvent(error == null ? new QuerySnapshot(docs) : null, error);
   }
}
