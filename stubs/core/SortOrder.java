package core;

import java.util.Comparator;
import java.util.List;
import org.json.JSONObject;

/** Stand-in for a query's order-by: compares documents by a field as text; direction 1 ascending, 2 descending. */
public final class SortOrder implements Comparator<JSONObject> {
   public final int direction;
   public final List<String> field;

   public SortOrder(int direction, List<String> field) {
      this.direction = direction;
      this.field = field;
   }

   /** The value at the field's path of nested names, or null when absent. */
   Object value(JSONObject doc) {
      Object v = doc;
      for (String s : field) v = v instanceof JSONObject ? ((JSONObject) v).opt(s) : null;
      return v;
   }

   @Override
   public int compare(JSONObject x, JSONObject y) {
      int c = String.valueOf(value(x)).compareTo(String.valueOf(value(y)));
      return direction == 2 ? -c : c;
   }
}
