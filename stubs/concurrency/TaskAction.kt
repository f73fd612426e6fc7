/** Stand-in for a merged lambda class; id 8 removes a listen registration. */
package concurrency

import registration.QueryRegistration

class TaskAction(val id: Int, val registration: QueryRegistration) : () -> Unit {
    override fun invoke() {
        check(id == 8) { "No action $id" }
        registration.remove()
    }
}
