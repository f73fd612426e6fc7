/*
 * Collects quotes each time the fragment reaches RESUMED and cancels collection when it drops
 * below, doing nothing once DESTROYED.
 */
package app.quotes.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mellavel.quotes.QuoteFragment

internal suspend fun RepeatOnResumedCollector(quoteFrag: QuoteFragment) {
    if (quoteFrag.lifecycle.currentState != Lifecycle.State.DESTROYED) {
        quoteFrag.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            QuoteFlowCollector(quoteFrag)
        }
    }
}
