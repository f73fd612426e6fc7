/*
 * Exposes AndroidX's View.allViews as a static call.
 */
package viewsupport

import android.view.View
import androidx.core.view.allViews
import navigation.BackStackEntry
import navstate.NavigatorState

/** Stand-ins for a navigation action and AndroidX's View.allViews. */
class EntryAction(@JvmField val state: NavigatorState, @JvmField val id: Int, @JvmField val entry: BackStackEntry)

object ViewSupport {
    @JvmStatic fun viewsOf(view: View) = view.allViews
}
