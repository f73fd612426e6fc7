package model;

/** Stand-in for Firestore's document keys: collection and id alternate, so a document path is even. */
public final class DocKey {
   public static boolean isDocumentPath(DocPath path) {
      return path.segments.size() % 2 == 0;
   }
}
