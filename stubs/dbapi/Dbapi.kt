/** Stand-ins for Firestore's API layer: field paths, listen plumbing, registry. */
package dbapi

import android.content.Context
import appcore.AppRegistry
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import org.json.JSONObject

enum class SourceMode { DEFAULT }

/** A field path: its names, each nested in the one before. */
class FieldRef private constructor(val internalPath: List<String>) {
    companion object {
        /** Characters a field name given as one string may not hold. */
        val RESERVED = "[~*/\\[\\]]".toPattern()

        fun of(vararg names: String): FieldRef {
            // An empty argument list passes here, while FieldPath.of also throws
            // IllegalArgumentException when no names are given.
            require("" !in names)
            return FieldRef(names.asList())
        }
    }
}

/** A public query; the local store keeps nothing of it. */
class QueryRef(query: Any?, firestore: Any?)

/** Wraps each result in a QuerySnapshot for the app's listener. */
class SnapshotAdapter(ref: QueryRef, val listener: EventListener<QuerySnapshot>) : EventListener<List<JSONObject>> {
    override fun onEvent(value: List<JSONObject>?, error: Exception?) = listener.onEvent(value?.let(::QuerySnapshot), error)
}

/** Instances by database; no sign-in, App Check or metadata here. */
class DatabaseRegistry(val context: Context, val app: AppRegistry) {
    val instances = HashMap<String, FirebaseFirestore>()
    val authProvider = null
    val appCheckProvider = null
    val metadataProvider = null
}
