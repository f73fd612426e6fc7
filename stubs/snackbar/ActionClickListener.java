package snackbar;

import android.view.View;

/** Material's Snackbar action wrapper: runs the listener, then dismisses the snackbar (event 1: action). */
public final class ActionClickListener implements View.OnClickListener {
   private final SnackbarView snackbar;
   private final View.OnClickListener listener;

   public ActionClickListener(SnackbarView snackbar, View.OnClickListener listener) {
      this.snackbar = snackbar;
      this.listener = listener;
   }

   @Override
   public void onClick(View view) {
      listener.onClick(view);
      snackbar.managerCallback.dismiss(1);
   }
}
