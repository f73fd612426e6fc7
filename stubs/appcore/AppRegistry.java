package appcore;

import android.content.Context;
import dbapi.DatabaseRegistry;

/** Stand-in for the Firebase app and its components; AppRegistryInitProvider registers the default. */
public final class AppRegistry {
   private static AppRegistry defaultApp;
   private final DatabaseRegistry database;

   private AppRegistry(Context context) {
      database = new DatabaseRegistry(context, this);
   }

   public static synchronized void initialize(Context context) {
      defaultApp = new AppRegistry(context.getApplicationContext());
   }

   public static synchronized AppRegistry defaultInstance() {
      if (defaultApp == null) throw new IllegalStateException("Default AppRegistry is not initialized in this process");
      return defaultApp;
   }

   public <T> T component(Class<T> type) {
      return type.isInstance(database) ? type.cast(database) : null;
   }
}
