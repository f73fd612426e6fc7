package jobs;

/** Stand-in for kotlinx's job completion markers. */
public final class JobSymbols {
   public static final Object completingAlready = new Object();
   public static final Object completingWaitingChildren = new Object();
   public static final Object completingRetry = new Object();
}
