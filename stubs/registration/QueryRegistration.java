package registration;

import core.DbClient;
import core.ExecutorListener;
import core.QueryWatcher;

/** Stand-in for a listen's registration: a listen is one delivery, so removing it mutes the listener. */
public final class QueryRegistration {
   private final ExecutorListener<?> listener;

   public QueryRegistration(DbClient client, QueryWatcher watcher, ExecutorListener<?> listener) {
      this.listener = listener;
   }

   public void remove() {
      listener.mute();
   }
}
