package snackbar;

/** Material's SnackbarManager.Callback: what the queue tells a snackbar. */
public interface SnackbarCallback {
   void show();

   void dismiss(int event);
}
