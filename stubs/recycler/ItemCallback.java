package recycler;

import androidx.recyclerview.widget.DiffUtil;

/** Stand-in for ListAdapter's item callback: two quotes are the same item, with the same contents, when they are equal. */
public class ItemCallback extends DiffUtil.ItemCallback<Object> {
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }
}
