package core;

import java.util.List;
import model.DocPath;

/**
 * Stand-in for a query's description. limit -1 is none; limitType 1 limits to the first, 2 to the
 * last. The local store evaluates no filters or cursors: the app sets none.
 */
public final class QuerySpec {
   public final DocPath path;
   public final String collectionGroup;
   public final List<?> filters;
   public final List<SortOrder> orderBys;
   public final long limit;
   public final int limitType;
   public final Object startAt, endAt;

   public QuerySpec(DocPath path, String collectionGroup, List<?> filters, List<SortOrder> orderBys,
         long limit, int limitType, Object startAt, Object endAt) {
      this.path = path;
      this.collectionGroup = collectionGroup;
      this.filters = filters;
      this.orderBys = orderBys;
      this.limit = limit;
      this.limitType = limitType;
      this.startAt = startAt;
      this.endAt = endAt;
   }

   public static QuerySpec atPath(DocPath path) {
      return new QuerySpec(path, null, List.of(), List.of(), -1, 1, null, null);
   }
}
