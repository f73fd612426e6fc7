package snackbar;

import java.lang.ref.WeakReference;

/** Material's SnackbarManager.SnackbarRecord: a queued snackbar and its duration. */
public final class SnackbarRecord {
   public int duration;
   public final WeakReference<SnackbarCallback> callback;

   public SnackbarRecord(int duration, SnackbarCallback callback) {
      this.duration = duration;
      this.callback = new WeakReference<>(callback);
   }
}
