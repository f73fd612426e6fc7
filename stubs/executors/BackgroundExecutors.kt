/** Stand-in for Firestore's executors: one daemon thread, tasks in order. */
package executors

import java.util.concurrent.Executors

object BackgroundExecutors {
    val background = Executors.newSingleThreadExecutor { Thread(it, "FirestoreBackground").apply { isDaemon = true } }
}
