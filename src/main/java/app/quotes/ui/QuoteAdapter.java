/*
 * Recycler adapter for quotes backed by a ListDiffer: submitList hands each new list to the
 * differ, which reports changes through AdapterCallback, while the count and bindings read the
 * differ's current list. createHolder inflates one item layout, looks up its five child views in
 * order and wraps them in a QuoteItemBinding for a QuoteViewHolder; bindHolder fills the author
 * and content texts.
 */
package app.quotes.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingUtils;

import com.mellavel.quotes.data.model.Quote;
import com.google.android.material.textview.MaterialTextView;

import itembinding.QuoteItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.AdapterCallback;
import recycler.DifferConfigBuilder;
import recycler.DifferListener;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ListDiffer;

public final class QuoteAdapter extends ItemAdapter {
   public final ListDiffer differ;

   public QuoteAdapter() {
      // The differ uses a default config, and DifferListener is added to the differ's own listener
      // list bound to this adapter.
      DifferListener listener = new DifferListener(this);
      this.differ = new ListDiffer(new AdapterCallback(this), new DifferConfigBuilder().build());
      this.differ.listeners.add(listener);
   }

   /** The differ works out the change from the current list and applies it. */
   public final void submitList(List<Quote> list) {
      this.differ.submitList(list);
   }

   public final List<Quote> getCurrentList() {
      // Returns the differ's list object itself, not a copy, cast to Quote elements without a
      // check.
      return (List<Quote>) (List) this.differ.currentList;
   }

   @Override
   public final int getItemCount() {
      // Counting from the differ's list keeps the count in step with the positions bindHolder
      // indexes.
      return this.differ.currentList.size();
   }

   @Override
   public final void bindHolder(ItemHolder holder, int position) {
      QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
      Quote quote = (Quote) this.differ.currentList.get(position);
      // A null quote at this position throws rather than binding empty text.
      Intrinsics.checkNotNull(quote);
      QuoteItemBinding binding = viewHolder.binding;
      // The author is formatted into a string resource rather than set as raw text.
      binding.authorText.setText(binding.root.getContext().getString(2131886113, quote.getAuthor()));
      binding.contentText.setText(quote.getContent());
   }

   @Override
   public final ItemHolder createHolder(RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(2131427379, parent, false);
      // missingId always names the view being looked up, so when a lookup returns null the
      // exception names that view; the lookups stop at the first missing one.
      int missingId = 2131230822;
      Guideline guideline = (Guideline) BindingUtils.findChildViewById(view, 2131230822);
      if (guideline != null) {
         missingId = 2131230862;
         MaterialTextView contentText = (MaterialTextView) BindingUtils.findChildViewById(view, 2131230862);
         if (contentText != null) {
            missingId = 2131231111;
            AppCompatImageView image = (AppCompatImageView) BindingUtils.findChildViewById(view, 2131231111);
            if (image != null) {
               missingId = 2131231112;
               MaterialTextView authorText = (MaterialTextView) BindingUtils.findChildViewById(view, 2131231112);
               if (authorText != null) {
                  missingId = 2131231227;
                  Guideline guideline1 = (Guideline) BindingUtils.findChildViewById(view, 2131231227);
                  if (guideline1 != null) {
                     // The inflated root must be a ConstraintLayout; any other root type fails the
                     // cast.
                     ConstraintLayout layout = (ConstraintLayout) view;
                     QuoteItemBinding binding = new QuoteItemBinding(layout, guideline, contentText, image, authorText, guideline1);
                     return new QuoteViewHolder(binding);
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
