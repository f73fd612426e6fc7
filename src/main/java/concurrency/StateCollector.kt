/*
 * Feeds flow values to either the quote fragment's adapter or the view model's repository,
 * depending on id. On the snapshot side, receiver and value are cast without checks, so a mismatch
 * there throws ClassCastException.
 */
package concurrency

import app.quotes.ui.QuoteViewModel
import com.google.firebase.firestore.QuerySnapshot
import com.mellavel.quotes.QuoteFragment
import com.mellavel.quotes.data.model.Quote
import kotlinx.coroutines.flow.FlowCollector

/**
 * One flow collector whose work is picked by id: 1 submits each loaded list to the fragment's adapter,
 * 2 turns each snapshot of "quotes" into the view model's list.
 */
class StateCollector(private val id: Int, private val receiver: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only 1 is tested; every other id, not just 2, takes the snapshot branch.
        if (id == 1) {
            // The view model starts at LoadingState; only a loaded list reaches the adapter.
            @Suppress("UNCHECKED_CAST")
            if (value is List<*>) (receiver as QuoteFragment).quoteAdapter.submitList(value as List<Quote>)
        } else {
            (receiver as QuoteViewModel).repository.value = (value as QuerySnapshot).toObjects(Quote::class.java)
        }
    }
}
