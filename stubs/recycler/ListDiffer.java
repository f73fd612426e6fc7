package recycler;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ListAdapter's differ: AsyncListDiffer computes each change, and currentList always reads
 * the list it has settled on.
 */
public final class ListDiffer {
   public final List<DifferListener> listeners = new CopyOnWriteArrayList<>();
   private final AsyncListDiffer<Object> differ;
   public final List<Object> currentList = new AbstractList<Object>() {
      @Override
      public Object get(int index) {
         return differ.getCurrentList().get(index);
      }

      @Override
      public int size() {
         return differ.getCurrentList().size();
      }
   };

   public ListDiffer(ListUpdateCallback callback, AsyncDifferConfig<Object> config) {
      this.differ = new AsyncListDiffer<>(callback, config);
      differ.addListListener((previous, current) -> {
         for (DifferListener listener : listeners) {
            listener.onCurrentListChanged(previous, current);
         }
      });
   }

   public void submitList(List<?> list) {
      differ.submitList((List<Object>) list);
   }
}
