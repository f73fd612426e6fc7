package listen;

import dbapi.SourceMode;

/** Stand-in for listen options; one plain snapshot is sent, so they change nothing. */
public final class ListenSettings {
   public boolean includeDocumentChanges, includeQueryChanges, waitForSync;
   public SourceMode source;
}
