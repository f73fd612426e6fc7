package dbapi;

import android.content.Context;
import appcore.AppRegistry;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firestore's app component: instances by database; no sign-in, App Check or metadata here. */
public final class DatabaseRegistry {
   public final Map<String, FirebaseFirestore> instances = new HashMap<>();
   public final Context context;
   public final AppRegistry app;
   public final Object authProvider = null, appCheckProvider = null, metadataProvider = null;

   public DatabaseRegistry(Context context, AppRegistry app) {
      this.context = context;
      this.app = app;
   }
}
