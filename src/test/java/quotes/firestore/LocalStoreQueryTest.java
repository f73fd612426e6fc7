package quotes.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.DbClient;
import core.QuerySpec;
import core.SortOrder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.DocKey;
import model.DocPath;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The local Firestore store's query rules: order by a field, both directions, limits, paths. */
public class LocalStoreQueryTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private List<String> authors(int direction, long limit, int limitType) throws Exception {
      File data = tmp.newFile();
      Files.writeString(data.toPath(), "{\"quotes\": [{\"author\": \"B\"}, {\"author\": \"D\"}, {\"content\": \"x\"},"
            + " {\"author\": \"A\"}, {\"author\": \"C\"}], \"other\": [{\"author\": \"0\"}]}");
      DbClient client = new DbClient(null, null, data, null, null, null, null);
      QuerySpec query = new QuerySpec(DocPath.fromString("quotes"), null, List.of(),
            List.of(new SortOrder(direction, List.of("author"))), limit, limitType, null, null);
      List<String> out = new ArrayList<>();
      for (JSONObject doc : client.run(query)) out.add(doc.getString("author"));
      return out;
   }

   @Test
   public void ordersAndLimitsTheCollection() throws Exception {
      // A document without the order-by field is left out.
      assertEquals(List.of("A", "B", "C", "D"), authors(1, -1, 1));
      assertEquals(List.of("A", "B"), authors(1, 2, 1));
      assertEquals(List.of("D", "C", "B"), authors(2, 3, 1));
      assertEquals(List.of("C", "D"), authors(1, 2, 2)); // limit to last
      assertFalse(DocKey.isDocumentPath(DocPath.fromString("quotes")));
      assertTrue(DocKey.isDocumentPath(DocPath.fromString("quotes/q1")));
   }
}
