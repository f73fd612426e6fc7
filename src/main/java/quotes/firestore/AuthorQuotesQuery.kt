/*
 * Returns a callbackFlow that listens to the quotes collection ordered by author. It first creates
 * the DbClient in h if absent, then validates the path and field and appends an author sort to a
 * new QuerySpec. Events reach the flow on the background executor until it closes.
 */
package quotes.firestore

import asserts.Asserts
import com.google.firebase.firestore.FirebaseFirestore
import concurrency.TaskAction
import connection.ConnectionInfo
import core.DbClient
import core.ExecutorListener
import core.ListenTask
import core.QuerySpec
import core.QueryWatcher
import core.SortOrder
import dbapi.FieldRef
import dbapi.QueryRef
import dbapi.SnapshotAdapter
import dbapi.SourceMode
import enums.EnumOrdinals
import executors.BackgroundExecutors
import guards.Guards
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import listen.ListenSettings
import model.DocKey
import model.DocPath
import registration.QueryRegistration

/*
    flow of snapshots of the "quotes" collection ordered by "author",
    listened to on the background executor until the flow is closed
 */
internal fun AuthorQuotesQuery(firestore: FirebaseFirestore) = callbackFlow<Any> {

    // Checked before taking the lock on b and again inside it, so concurrent first calls build
    // only one DbClient.
    if(firestore.h == null) {
        // Prepare for lazy instantiation
        synchronized(firestore.b) {
            if(firestore.h == null) {
                val firestoreSettings = ConnectionInfo(
                    firestore.b,
                    firestore.c,
                    "firestore.googleapis.com",
                    true,
                    1
                )

                firestore.h = DbClient(
                    firestore.a, // context
                    firestoreSettings,
                    firestore.g,
                    firestore.d,
                    firestore.e,
                    firestore.f,
                    firestore.i
                )
            }
        }
    }

    // initial fields
    var colPath = DocPath.fromString("quotes")
    var query = QuerySpec.atPath(colPath)

    val orderByField = "author"

    // "quotes" has one segment, so 1 % 2 is 1 and the check passes; a two-segment path such as
    // quotes/x would throw.
    if (colPath.segments.size % 2 != 1) {
        throw IllegalArgumentException(
            "Invalid collection reference. Collection references must have an odd number of segments, but "
                + colPath.canonical() +
                " has " + colPath.segments.size)
    }

    Guards.checkArgument(
        !FieldRef.RESERVED.matcher(orderByField).find(),
        "Use FieldPath.of() for field names containing '~*/[]'."
    )

    // "author" has no dot, so the split yields one segment and FieldRef.of receives a single name.
    val fromStringField = try {
        FieldRef.of(
            *orderByField
                .split(".")
                .toTypedArray()
        )
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("Invalid field path (author). Paths must not be empty, begin with '.', end with '.', or contain '..'")
    }

    query.run {
        require(startAt == null) { "Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy()." }
        require(endAt == null) { "Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy()." }
    }

    val orderBy = SortOrder(1, fromStringField.internalPath)
    // This passes because the path names a collection; it rejects ordering a single-document query
    // that has no group and no filters.
    Asserts.hardAssert(
        !(DocKey.isDocumentPath(query.path) && query.collectionGroup == null && query.filters.isEmpty()),
        "No ordering is allowed for document query"
    )
    // The existing orders are copied and author is appended last, and the other QuerySpec fields
    // are passed through unchanged.
    val sortOrders = ArrayList(query.orderBys)
    sortOrders.add(orderBy)
    query = QuerySpec(
        query.path, query.collectionGroup, query.filters,
        sortOrders, query.limit, query.limitType, query.startAt, query.endAt
    )

    // local vals for processing the query also
    val _q = QueryRef(query, firestore)
    val listener = SnapshotSender(this)
    val executor = BackgroundExecutors.background

    Guards.checkNotNull(executor, "Provided executor must not be null.")
    val listenOptions = ListenSettings().apply {
        includeDocumentChanges = false
        includeQueryChanges = false
        waitForSync = false
        source = SourceMode.DEFAULT
    }

    // limit type 2 is limit-to-last
    check(
        !(EnumOrdinals.same(query.limitType, 2) &&
                sortOrders.isEmpty())
    ) { "limitToLast() queries require specifying at least one orderBy() clause" }

    // Client events are dispatched on the background executor to SnapshotAdapter, which holds the
    // query ref and SnapshotSender.
    val asyncEventListener = ExecutorListener(
        executor,
        SnapshotAdapter(_q, listener)
    )

    val client = firestore.h
    client.ensureActive()
    val queryListener = QueryWatcher(query, listenOptions, asyncEventListener)
    // The listen is queued rather than run here, so snapshots arrive asynchronously after this
    // call returns.
    client.queue.enqueue(ListenTask(client, queryListener, 1))

    // Holds the same watcher and event listener that were queued, so the close action refers to
    // exactly this listen.
    val registration = QueryRegistration(firestore.h, queryListener, asyncEventListener)
    // Suspends until the flow is closed or its collector cancelled, then the registration is
    // handed to TaskAction with 8.
    awaitClose(TaskAction(8, registration))
}
