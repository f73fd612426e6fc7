/** Stand-ins for Firestore's client core: a local store on a JSON file. */
package core

import com.google.firebase.firestore.EventListener
import executors.BackgroundExecutors
import java.io.File
import java.util.concurrent.Executor
import model.DocPath
import org.json.JSONObject

/** Compares documents by a field's text; direction 2 is descending. */
class SortOrder(val direction: Int, val field: List<String>) : Comparator<JSONObject> {
    fun value(doc: JSONObject) = field.fold<String, Any?>(doc) { v, s -> (v as? JSONObject)?.opt(s) }

    override fun compare(x: JSONObject, y: JSONObject): Int {
        // Compares text, so 10 sorts before 9, while Firestore compares numbers by value and
        // orders values of different types in a fixed sequence.
        val c = "${value(x)}".compareTo("${value(y)}")
        return if (direction == 2) -c else c
    }
}

/** limit -1 is none; limitType 2 limits to the last. The app sets no filters or cursors. */
class QuerySpec(
    val path: DocPath, val collectionGroup: String?, val filters: List<*>, val orderBys: List<SortOrder>,
    val limit: Long, val limitType: Int, val startAt: Any?, val endAt: Any?,
) {
    companion object {
        fun atPath(path: DocPath) = QuerySpec(path, null, listOf<Any>(), listOf(), -1, 1, null, null)
    }
}

class QueryWatcher(val query: QuerySpec, options: Any?, val listener: EventListener<List<JSONObject>>)

class ListenTask(val client: DbClient, val watcher: QueryWatcher, n: Int) : Runnable {
    override fun run() {
        var docs: List<JSONObject>? = null
        var error: Exception? = null
        try {
            docs = client.run(watcher.query)
        } catch (e: Exception) {
            error = e
        }
        // One event per run, while a Firestore listener fires again on every later change.
        watcher.listener.onEvent(docs, error)
    }
}

/** Hands events on through the executor until muted. */
class ExecutorListener<T>(val executor: Executor, val listener: EventListener<T>) : EventListener<T> {
    @Volatile
    var muted = false

    override fun onEvent(value: T?, error: Exception?) = executor.execute { if (!muted) listener.onEvent(value, error) }
}

class DbClient(context: Any?, info: Any?, val data: File, auth: Any?, appCheck: Any?, val queue: Queue, metadata: Any?) {
    /** Nothing to start: each query reads the file. */
    fun ensureActive() {}

    /** The documents holding every order-by field, sorted by them and limited. */
    fun run(q: QuerySpec): List<JSONObject> {
        val col = JSONObject(data.readText()).optJSONArray(q.path.canonical())
        // Ties keep the order of the file, while Firestore breaks ties by document ID.
        val docs = List(col?.length() ?: 0) { col!!.getJSONObject(it) }
            .filter { d -> q.orderBys.all { it.value(d) != null } }
            .sortedWith(q.orderBys.fold(Comparator<JSONObject> { _, _ -> 0 }) { c, o -> c.then(o) })
        val n = if (q.limit < 0) docs.size else minOf(q.limit, docs.size.toLong()).toInt()
        return if (q.limitType == 2) docs.takeLast(n) else docs.take(n)
    }

    class Queue {
        fun enqueue(task: Runnable) = BackgroundExecutors.background.execute(task)
    }
}
