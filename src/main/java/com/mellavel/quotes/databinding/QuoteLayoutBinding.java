/*
 * Inflates quote_layout and binds its root LinearLayout, AdView and CardStackView by id, throwing
 * NullPointerException if either child is missing.
 */
package com.mellavel.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bindings.BindingUtils;

import com.google.android.gms.ads.AdView;
import com.mellavel.quotes.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/** View binding of quote_layout. */
public final class QuoteLayoutBinding {
   private final LinearLayout root;
   public final AdView adView;
   public final CardStackView cardStackView;

   private QuoteLayoutBinding(LinearLayout root, AdView adView, CardStackView cardStackView) {
      this.root = root;
      this.adView = adView;
      this.cardStackView = cardStackView;
   }

   public LinearLayout getRoot() {
      return root;
   }

   public static QuoteLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
      // params, while inflate still returns the layout's own root rather than the parent.
      View root = inflater.inflate(R.layout.quote_layout, parent, false);
      if (attachToParent) {
         // A true attachToParent needs a non-null parent, or this throws NullPointerException.
         parent.addView(root);
      }
      return new QuoteLayoutBinding((LinearLayout) root, BindingUtils.requireChildViewById(root, R.id.adView),
            BindingUtils.requireChildViewById(root, R.id.cardStackView));
   }
}
