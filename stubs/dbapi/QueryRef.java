package dbapi;

import com.google.firebase.firestore.FirebaseFirestore;
import core.QuerySpec;

/** Stand-in for a public query; the local store needs nothing kept from it. */
public final class QueryRef {
   public QueryRef(QuerySpec query, FirebaseFirestore firestore) {
   }
}
