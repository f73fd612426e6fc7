package app.concurrency;

/** The state after the store has ended, with the error that ended it. */
public final class FinalState extends StoreState {
   public final Throwable error;

   public FinalState(Throwable error) {
      this.error = error;
   }
}
