package jobs;

/** Stand-in for kotlinx's CompletedExceptionally. */
public final class ExceptionalCompletion {
   public final Throwable cause;
   public final boolean handled;

   public ExceptionalCompletion(Throwable cause, boolean handled) {
      this.cause = cause;
      this.handled = handled;
   }
}
