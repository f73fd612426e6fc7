package viewsupport;

import android.view.View;

import androidx.core.view.ViewKt;

import kotlin.sequences.Sequence;

/** Stand-in for AndroidX core-ktx's View.allViews. */
public final class ViewSupport {
   /** The view and every view under it. */
   public static Sequence<View> viewsOf(View view) {
      return ViewKt.getAllViews(view);
   }
}
