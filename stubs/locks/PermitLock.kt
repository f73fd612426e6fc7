package locks

import java.util.concurrent.Semaphore

/** Stand-in for kotlinx's Semaphore. */
class PermitLock(permits: Int) : Semaphore(permits)
