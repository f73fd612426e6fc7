/** Stand-ins for Firestore's resource paths and document keys. */
package model

class DocPath(val segments: List<String>) {
    fun canonical() = segments.joinToString("/")

    companion object {
        // Empty segments are dropped, while Firestore's ResourcePath.fromString rejects a path
        // that contains "//".
        fun fromString(path: String) = DocPath(path.split("/").filter { it.isNotEmpty() })
    }
}

object DocKey {
    /** Collection and id alternate, so a document's path is even. */
    fun isDocumentPath(path: DocPath) = path.segments.size % 2 == 0
}
