/*
 * An error wins over any snapshot passed with it, and a null snapshot without an error sends
 * nothing. trySend returns at once instead of suspending the listener callback.
 */
package quotes.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/* sends each snapshot into the flow; an error closes the flow with it */
internal class SnapshotSender(val scope: ProducerScope<Any>) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: Exception?) {
        if (error != null) scope.close(error) else value?.let(scope::trySend)
    }
}
