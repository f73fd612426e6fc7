/*
 * Shared stateless ItemCallback instance; it adds no comparison logic of its own.
 */
package app.quotes.ui;

import recycler.ItemCallback;

public final class QuoteDiffCallback extends ItemCallback {
   public static final QuoteDiffCallback INSTANCE = new QuoteDiffCallback();
}
