package jobs;

/** Stand-in for kotlinx's JobSupport state calls; the subclass's kotlinx job does the work. */
public abstract class JobBase {
   public abstract Object currentState();

   /** Completes the job with proposed (an ExceptionalCompletion fails it), or gives a JobSymbols marker. */
   public abstract Object tryMakeCompleting(Object state, Object proposed);
}
