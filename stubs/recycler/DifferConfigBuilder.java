package recycler;

import androidx.recyclerview.widget.AsyncDifferConfig;

import app.quotes.ui.QuoteDiffCallback;

/** Stand-in for AsyncDifferConfig.Builder with the adapter's diff callback folded in. */
public final class DifferConfigBuilder {
   public AsyncDifferConfig<Object> build() {
      return new AsyncDifferConfig.Builder<Object>(QuoteDiffCallback.INSTANCE).build();
   }
}
