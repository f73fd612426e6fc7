/*
 * Listens for install state updates and, when the status code is 11, shows an indefinite snackbar
 * on MainActivity's root layout whose action runs ClickActionListener id 0. The snackbar is built
 * step by step: find a host parent, inflate a content layout chosen by theme attributes, set the
 * text and action, then hand it to the shared SnackbarQueue. Under the queue's lock it either
 * updates the record already showing or becomes the next record, and the current record is
 * cancelled or the next shown at once.
 */
package app.quotes.ui;

import snackbar.ActionClickListener;
import snackbar.SnackbarCallback;
import snackbar.SnackbarQueue;
import snackbar.SnackbarRecord;
import snackbar.SnackbarView;

import bindings.MainActivityBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mellavel.quotes.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import installstate.StateUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements StateUpdateListener {
   public final MainActivity activity;

   public InstallStateListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onStateUpdate(zza state) {
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (state.a == 11) {
         // binding is late-initialised, so an update arriving before it is set throws.
         MainActivityBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View view = binding.rootLayout;
         String message = activity.getString(2131886284);
         int[] styleAttrs = SnackbarView.STYLE_ATTRS;
         ViewGroup parentGroup = null;
         // walk up to a CoordinatorLayout or the content frame
         while (true) {
            findParent: {
               // A CoordinatorLayout ends the search at once, and so does the content frame, which
               // is then used itself. Any other FrameLayout is remembered and the walk goes on to
               // its parent, so a remembered frame is used only when the walk runs off the top of
               // the hierarchy.
               if (!(view instanceof CoordinatorLayout)) {
                  if (view instanceof FrameLayout) {
                     if (view.getId() == android.R.id.content) {
                        break findParent;
                     }
                     parentGroup = (ViewGroup) view;
                  }
                  if (view != null) {
                     ViewParent parent = view.getParent();
                     if (parent instanceof View) {
                        view = (View) parent;
                     } else {
                        view = null;
                     }
                  }
                  if (view == null) {
                     break;
                  }
                  continue;
               }
            }
            parentGroup = (ViewGroup) view;
            break;
         }
         // Reaching the top without a coordinator, content frame or any FrameLayout leaves no
         // host.
         if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
         }
         Context context = parentGroup.getContext();
         LayoutInflater inflater = LayoutInflater.from(context);
         TypedArray array = context.obtainStyledAttributes(SnackbarView.STYLE_ATTRS);
         // Both theme attributes must resolve to pick the first layout; if either is missing (-1),
         // the other layout is used.
         int resourceId = array.getResourceId(0, -1);
         int resourceId1 = array.getResourceId(1, -1);
         // The TypedArray is recycled right after both ids are read, since it is a pooled resource
         // that must not be used after recycling.
         array.recycle();
         SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
               && resourceId1 != -1 ? 2131427417 : 2131427364, parentGroup, false);
         SnackbarView snackbar = new SnackbarView(context, parentGroup, layout, layout);
         ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
         int timeout = Snackbar.LENGTH_INDEFINITE;
         // The duration is indefinite, so the recommended-timeout branch below is skipped.
         snackbar.duration = Snackbar.LENGTH_INDEFINITE;
         String actionText = activity.getString(2131886309);
         ClickActionListener listener = new ClickActionListener(0, activity);
         Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
         // A non-empty label shows the button and routes clicks through ActionClickListener with
         // the snackbar; an empty label hides it and sets hasAction false, which also feeds the
         // accessibility timeout flags.
         if (!TextUtils.isEmpty(actionText)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new ActionClickListener(snackbar, listener));
         } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
         }
         SnackbarQueue queue = SnackbarQueue.getInstance();
         int duration = snackbar.duration;
         if (duration != Snackbar.LENGTH_INDEFINITE) {
            int sdk = Build.VERSION.SDK_INT;
            AccessibilityManager manager = snackbar.accessibilityManager;
            // On API 29 and later the accessibility manager may lengthen the timeout, with the
            // content-controls flag added when there is an action. Earlier versions use the
            // duration unless an action is present with touch exploration on, in which case the
            // indefinite value stays.
            if (sdk >= 29) {
               timeout = manager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                     | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.hasAction || !manager.isTouchExplorationEnabled()) {
               timeout = duration;
            }
         }
         SnackbarCallback callback = snackbar.managerCallback;
         // All reads and writes of the queue's current and next records happen under queue.lock.
         synchronized (queue.lock) {
            // If this snackbar is already showing, only its duration changes: pending handler
            // messages for that record are cleared and its timeout is scheduled again.
            if (queue.isCurrent(callback)) {
               SnackbarRecord current = queue.current;
               current.duration = timeout;
               queue.handler.removeCallbacksAndMessages(current);
               queue.scheduleTimeout(queue.current);
            } else {
               SnackbarRecord next = queue.next;
               // A queued next record with the same callback is reused by updating its duration;
               // otherwise the new record replaces whatever was next.
               if (next != null && callback != null && next.callback.get() == callback) {
                  queue.next.duration = timeout;
               } else {
                  queue.next = new SnackbarRecord(timeout, callback);
               }
               SnackbarRecord current = queue.current;
               // showNext runs at once only when nothing is showing or cancelling the current
               // record with code 4 fails.
               if (current == null || !queue.cancelRecord(current, 4)) {
                  queue.current = null;
                  queue.showNext();
               }
            }
            return;
         }
      }
   }
}
