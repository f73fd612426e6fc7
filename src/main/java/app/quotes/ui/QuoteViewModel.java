/*
 * View model that starts in LoadingState and launches LoadQuotesTask from its own constructor on a
 * coroutine scope tied to this view model. repositoryView is the same MutableStateFlow instance as
 * repository, not a read-only wrapper, so both expose the same state.
 */
package app.quotes.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import quotestate.LoadingState;

public final class QuoteViewModel extends ViewModel {
    public final MutableStateFlow<Object> repository;

    public final MutableStateFlow<Object> repositoryView;

    public QuoteViewModel() {
        LoadingState initial = LoadingState.INSTANCE;
        repository = StateFlowKt.MutableStateFlow(initial);
        repositoryView = repository;
        // Reuses a scope already stored under the job key.
        Object existing = getCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        CoroutineScope scope = (CoroutineScope) existing;
        // Without a stored scope, a new one is built from a SupervisorJob, so a failing child does
        // not cancel its siblings, on the immediate main dispatcher. It is registered as a
        // closeable under the key, so clearing the view model closes it.
        if (scope == null) {
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext context = job.plus(MainDispatcherLoader.dispatcher.getImmediate());
            CloseableCoroutineScope created = new CloseableCoroutineScope(context);
            addCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", created);
            scope = created;
        }
        // Loading starts as soon as the view model is constructed, with the default start mode.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadQuotesTask(this, null));
    }
}
