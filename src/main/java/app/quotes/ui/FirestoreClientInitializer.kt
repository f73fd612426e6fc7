package app.quotes.ui

import appcore.AppRegistry
import com.google.firebase.firestore.FirebaseFirestore
import concurrency.StateCollector
import dbapi.DatabaseRegistry
import guards.Guards
import quotes.firestore.AuthorQuotesQuery

/*
    gets the default firestore instance and collects the quotes into the view model
 */
internal suspend fun FirestoreClientInitializer(quoteVM: QuoteViewModel) {
    val component = AppRegistry.defaultInstance().component(DatabaseRegistry::class.java)
    // Checked before the lock, since synchronizing on a null component would fail.
    Guards.checkNotNull(component, "Firestore component is not present.")
    val firestore: FirebaseFirestore =
        synchronized(component) {
            // Holding the component lock makes lookup and insert atomic, so concurrent callers
            // share one instance stored under "(default)".
            component.instances.get("(default)")
                ?: FirebaseFirestore.a(
                    component.context,
                    component.app,
                    component.authProvider,
                    component.appCheckProvider,
                    component.metadataProvider)
                .also { component.instances.put("(default)", it) }
        }

    // collect the quotes ordered by author into the view model
    AuthorQuotesQuery(firestore).collect(StateCollector(2, quoteVM))
}
