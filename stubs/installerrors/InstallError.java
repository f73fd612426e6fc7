package installerrors;

/** Stand-in for Play's compiled InstallException. */
public final class InstallError extends Exception {
   public InstallError(int code) {
      super("Install Error(" + code + ")");
   }
}
