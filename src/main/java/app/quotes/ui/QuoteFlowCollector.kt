/*
 * Suspends collecting the fragment view model's repositoryView into a StateCollector built from 1
 * and the fragment.
 */
package app.quotes.ui

import com.mellavel.quotes.QuoteFragment
import concurrency.StateCollector

internal suspend fun QuoteFlowCollector(quoteFrag: QuoteFragment) {
    quoteFrag.viewModel.value.repositoryView.collect(StateCollector(1, quoteFrag))
}
