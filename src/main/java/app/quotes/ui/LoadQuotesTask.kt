/*
 * A suspend function of CoroutineScope, so it can be passed to launch; invoke ignores the scope
 * and runs FirestoreClientInitializer on the held view model.
 */
package app.quotes.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block QuoteViewModel launches in its scope: loads the quotes into the view model. */
class LoadQuotesTask(private val viewModel: QuoteViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FirestoreClientInitializer(viewModel)
}
