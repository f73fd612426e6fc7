package app.concurrency;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A store of data kept in one file; its state flow starts at a plain (unread) StoreState. */
public final class FileStore {
   /** Paths of the files that live stores own, guarded by activeFilesLock. */
   public static final Set<String> activeFiles = new HashSet<>();
   public static final Object activeFilesLock = new Object();

   public final MutableStateFlow<StoreState> state = StateFlowKt.MutableStateFlow(new StoreState());
   private final File file;

   public FileStore(File file) {
      this.file = file;
   }

   public File getFile() {
      return file;
   }
}
