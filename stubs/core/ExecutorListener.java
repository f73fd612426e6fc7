package core;

import com.google.firebase.firestore.EventListener;
import java.util.concurrent.Executor;

/** Stand-in for a listener that hands events on through an executor until muted. */
public final class ExecutorListener<T> implements EventListener<T> {
   private final Executor executor;
   private final EventListener<T> listener;
   private volatile boolean muted;

   public ExecutorListener(Executor executor, EventListener<T> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public void onEvent(T value, Exception error) {
      executor.execute(() -> {
         if (!muted) listener.onEvent(value, error);
      });
   }

   public void mute() {
      muted = true;
   }
}
