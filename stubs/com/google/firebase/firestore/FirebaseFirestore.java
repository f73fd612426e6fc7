package com.google.firebase.firestore;

import android.content.Context;
import appcore.AppRegistry;
import core.DbClient;
import java.io.File;

/** Stand-in for the Firestore instance; g is the store's data file. */
public final class FirebaseFirestore {
   public final Context a;
   /** The database id, also the lock for h. */
   public final String b = "projects/local/databases/(default)", c = "[DEFAULT]";
   public final Object d, e, i;
   public final DbClient.Queue f = new DbClient.Queue();
   public final File g = new File(System.getProperty("firestore.data", "stubs/firestore/data.json"));
   public volatile DbClient h;

   private FirebaseFirestore(Context a, Object d, Object e, Object i) {
      this.a = a;
      this.d = d;
      this.e = e;
      this.i = i;
   }

   public static FirebaseFirestore a(Context context, AppRegistry app, Object auth, Object appCheck, Object metadata) {
      return new FirebaseFirestore(context, auth, appCheck, metadata);
   }
}
