package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Material's Snackbar (BaseTransientBottomBar) as the app's inlined Snackbar.make reads it: view holds
 * the content as child 0; the queue shows it by adding view at the bottom of parent.
 */
public final class SnackbarView implements SnackbarCallback {
   /** Material picks its mtrl snackbar layout when the theme sets both. */
   public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
   public final ViewGroup parent;
   public final FrameLayout view;
   public final AccessibilityManager accessibilityManager;
   public final SnackbarCallback managerCallback = this;
   public int duration;
   public boolean hasAction;

   public SnackbarView(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
      this.parent = parent;
      view = new FrameLayout(context);
      view.addView(content);
      view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
      accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
   }

   @Override
   public void show() {
      parent.addView(view);
   }

   @Override
   public void dismiss(int event) {
      parent.removeView(view);
      SnackbarQueue.getInstance().dismissed(this);
   }
}
