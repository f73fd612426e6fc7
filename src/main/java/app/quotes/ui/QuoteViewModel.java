package app.quotes.ui;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import flows.MutableValueFlow;

import handlerdispatch.HandlerDispatcher;

import launcher.CoroutineLauncher;

import jobs.DispatcherSet;
import jobs.Scope;
import jobs.SupervisorTask;

import mainthread.MainDispatcherLoader;

import quotestate.LoadingState;

import scheduling.DefaultScheduler;

public final class QuoteViewModel extends ViewModel {
    public final MutableValueFlow repository;

    /**
     * The same object as repository, exposed under a second name.
     */
    public final MutableValueFlow repositoryView;

    public QuoteViewModel() {
        LoadingState initial = LoadingState.INSTANCE;
        repository = new MutableValueFlow(initial);
        repositoryView = repository;
        // Reuses a scope already stored under the job key.
        Object existing = getCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        Scope scope = (Scope) existing;
        if (scope == null) {
            // A new scope pairs a supervisor job with the immediate main dispatcher, so one
            // failing child does not cancel its siblings.
            SupervisorTask job = new SupervisorTask(null);
            DefaultScheduler defaultDispatcher = DispatcherSet.defaultDispatcher;
            CoroutineContext context = job.plus(((HandlerDispatcher) MainDispatcherLoader.dispatcher).immediate);
            CloseableCoroutineScope created = new CloseableCoroutineScope(context);
            addCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", created);
            scope = (Scope) created;
        }
        // Loading starts as soon as the view model is built. Until then the state is LoadingState.
        CoroutineLauncher.launch(scope, null, new LoadQuotesTask(this, null), 3);
    }
}
