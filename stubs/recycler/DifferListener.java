package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

/** Stand-in for ListAdapter's list listener: hands each list change to the adapter's hook. */
public final class DifferListener implements AsyncListDiffer.ListListener<Object> {
   private final ItemAdapter adapter;

   public DifferListener(ItemAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
      adapter.onCurrentListChanged(previousList, currentList);
   }
}
