/*
 * Queries DbClient over a JSON data file and checks that removing a query registration stops
 * delivery. authors writes five quotes and one document of another collection to a temp file, then
 * queries quotes ordered by author.
 */
package quotes.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import concurrency.TaskAction;
import core.DbClient;
import core.ExecutorListener;
import core.QuerySpec;
import core.SortOrder;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import model.DocKey;
import model.DocPath;
import org.junit.Test;
import registration.QueryRegistration;

/** The local store: queries (path, order by both ways, limits), document paths, removal. */
public class LocalStoreQueryTest {
   private List<String> authors(int direction, long limit, int limitType) throws Exception {
      File data = File.createTempFile("quotes", ".json");
      data.deleteOnExit();
      Files.writeString(data.toPath(), "{\"quotes\": [{\"author\": \"B\"}, {\"author\": \"D\"}, {\"content\": \"x\"},"
            + " {\"author\": \"A\"}, {\"author\": \"C\"}], \"other\": [{\"author\": \"0\"}]}");
      // As the expected lists show, direction 1 sorts ascending and 2 descending, and limit -1
      // keeps everything. Limit type 1 keeps the first n and limit type 2 the last n.
      QuerySpec query = new QuerySpec(new DocPath(List.of("quotes")), null, List.of(),
            List.of(new SortOrder(direction, List.of("author"))), limit, limitType, null, null);
      return new DbClient(null, null, data, null, null, new DbClient.Queue(), null).run(query).stream()
            .map(doc -> doc.optString("author")).toList();
   }

   @Test
   public void ordersAndLimitsTheCollection() throws Exception {
      // Only "quotes", less the document without the order-by field.
      assertEquals(List.of("A", "B", "C", "D"), authors(1, -1, 1));
      // Descending gives D, C, B, A; the first 3 are D, C, B.
      assertEquals(List.of("D", "C", "B"), authors(2, 3, 1));
      // Ascending gives A to D; keeping the last 2 gives C, D, still ascending.
      assertEquals(List.of("C", "D"), authors(1, 2, 2)); // limit to last
      assertFalse(DocKey.INSTANCE.isDocumentPath(new DocPath(List.of("quotes"))));
      assertTrue(DocKey.INSTANCE.isDocumentPath(new DocPath(List.of("quotes", "q1"))));
   }

   @Test
   public void removingTheRegistrationStopsDelivery() {
      List<Object> got = new ArrayList<>();
      // Runnable::run delivers on the calling thread, so got is filled before onEvent returns.
      ExecutorListener<Object> listener = new ExecutorListener<>(Runnable::run, (value, error) -> got.add(value));
      listener.onEvent("a", null);
      new TaskAction(8, new QueryRegistration(null, null, listener)).invoke();
      listener.onEvent("b", null);
      assertEquals(List.of("a"), got);
   }
}
