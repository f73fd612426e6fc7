/** Stand-in for a listen's registration; removing it mutes the listener. */
package registration

import core.ExecutorListener

class QueryRegistration(client: Any?, watcher: Any?, val listener: ExecutorListener<*>) {
    fun remove() {
        listener.muted = true
    }
}
