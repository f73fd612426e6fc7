/** Stand-in for a query's result: its documents. */
package com.google.firebase.firestore

import org.json.JSONObject

class QuerySnapshot(val documents: List<JSONObject>) {
    /** Each document as a new T, its fields set by name; names T lacks are skipped. */
    fun <T> toObjects(type: Class<T>) = documents.map { doc ->
        val obj = type.getDeclaredConstructor().newInstance()
        for (key in doc.keys()) {
            val f = type.declaredFields.find { it.name == key } ?: continue
            f.isAccessible = true
            // Values go in as JSON gives them, while Firestore's mapper converts numbers and
            // nested maps to the field's type.
            f[obj] = if (doc.isNull(key)) null else doc[key]
        }
        obj
    }
}
