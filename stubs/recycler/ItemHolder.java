package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.ViewHolder under a renamed class. */
public class ItemHolder extends RecyclerView.ViewHolder {
   public ItemHolder(View itemView) {
      super(itemView);
   }
}
