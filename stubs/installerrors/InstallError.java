package installerrors;

/** Play app-update's InstallException under its compiled name: an install error code (-9: API not available). */
public final class InstallError extends Exception {
   public InstallError(int code) {
      super("Install Error(" + code + ")");
   }
}
