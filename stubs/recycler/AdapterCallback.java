package recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/** Stand-in for ListAdapter's update callback: hands each change on to AdapterListUpdateCallback. */
public final class AdapterCallback implements ListUpdateCallback {
   private final AdapterListUpdateCallback target;

   public AdapterCallback(ItemAdapter adapter) {
      this.target = new AdapterListUpdateCallback(adapter);
   }

   @Override
   public void onInserted(int position, int count) {
      target.onInserted(position, count);
   }

   @Override
   public void onRemoved(int position, int count) {
      target.onRemoved(position, count);
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      target.onMoved(fromPosition, toPosition);
   }

   @Override
   public void onChanged(int position, int count, Object payload) {
      target.onChanged(position, count, payload);
   }
}
