/*
 * Inflates activity_main and binds its root and the BottomAppBar by id; the private constructor
 * leaves inflate as the only way to get an instance.
 */
package com.mellavel.quotes.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import bindings.BindingUtils;
import bindings.MainActivityBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.mellavel.quotes.R;

/** View binding of activity_main. */
public final class ActivityMainBinding extends MainActivityBinding {
   public final BottomAppBar bottomappbar;

   private ActivityMainBinding(LinearLayout rootLayout, BottomAppBar bottomappbar) {
      super(rootLayout);
      this.bottomappbar = bottomappbar;
   }

   public LinearLayout getRoot() {
      return rootLayout;
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      // A null parent leaves the root unattached; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_main, null, false);
      return new ActivityMainBinding(root, BindingUtils.requireChildViewById(root, R.id.bottomappbar));
   }
}
