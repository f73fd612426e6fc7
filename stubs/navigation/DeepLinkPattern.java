package navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/** Stand-in for Navigation's deep link: the argument names its pattern declares. */
public final class DeepLinkPattern {
   public final ArrayList<String> pathArgNames;
   public final Lazy<Map<String, QueryParam>> queryParams;
   public final Lazy<List<String>> fragmentArgNames;

   public DeepLinkPattern(ArrayList<String> pathArgNames, Lazy<Map<String, QueryParam>> queryParams,
         Lazy<List<String>> fragmentArgNames) {
      this.pathArgNames = pathArgNames;
      this.queryParams = queryParams;
      this.fragmentArgNames = fragmentArgNames;
   }
}
