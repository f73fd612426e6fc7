package recycler;

import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.Adapter as the compiled adapters extend it: holder creation and binding under renamed calls. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
   public abstract void bindHolder(ItemHolder holder, int position);

   public abstract ItemHolder createHolder(RecyclerView parent);

   /** Called after each list the differ settles on; nothing to do unless an adapter overrides it. */
   public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
   }

   @Override
   public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder((RecyclerView) parent);
   }

   @Override
   public final void onBindViewHolder(ItemHolder holder, int position) {
      bindHolder(holder, position);
   }
}
