package locks;

import java.util.concurrent.Semaphore;

/** Stand-in for kotlinx's Semaphore; java.util.concurrent's Semaphore does the work. */
public final class PermitLock extends Semaphore {
   public PermitLock(int permits) {
      super(permits);
   }
}
