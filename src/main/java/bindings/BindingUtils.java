/*
 * Finds views by id inside an inflated layout; requireChildViewById wraps findChildViewById and
 * turns a miss into a NullPointerException naming the id's resource.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;

public final class BindingUtils {
   private BindingUtils() {
   }

   /** The view with this id under one of root's direct children, or null; root itself is not matched. */
   public static View findChildViewById(View root, int id) {
      if (!(root instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
         // Children are tried in order, so the first match wins when an id repeats.
         View view = group.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }

   /** As findChildViewById, but a missing view fails as generated bindings fail. */
   public static <T extends View> T requireChildViewById(View root, int id) {
      View view = findChildViewById(root, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      // The cast to T is unchecked, so a view of the wrong type fails with ClassCastException
      // where the caller assigns it.
      return (T) view;
   }
}
