/*
 * Item holder that keeps the quote item binding and gives its root view to ItemHolder as the
 * holder's view.
 */
package app.quotes.ui;

import itembinding.QuoteItemBinding;

import recycler.ItemHolder;

public final class QuoteViewHolder extends ItemHolder {
   public final QuoteItemBinding binding;

   public QuoteViewHolder(QuoteItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
