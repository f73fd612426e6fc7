package listen;

import dbapi.SourceMode;

/** Stand-in for listen options; they change nothing here. */
public final class ListenSettings {
   public boolean includeDocumentChanges, includeQueryChanges, waitForSync;
   public SourceMode source;
}
