package navigation;

import java.util.List;

/** Stand-in for a deep link's query parameter: the argument names its value holds. */
public final class QueryParam {
   public final List<String> argNames;

   public QueryParam(List<String> argNames) {
      this.argNames = argNames;
   }
}
