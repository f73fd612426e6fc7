/** Stand-ins for the Firebase app and the provider that starts it. */
package appcore

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import dbapi.DatabaseRegistry

class AppRegistry private constructor(context: Context) {
    private val database = DatabaseRegistry(context, this)

    fun <T> component(type: Class<T>): T = type.cast(database)

    companion object {
        @Volatile
        private var app: AppRegistry? = null

        fun initialize(context: Context) {
            // Each call replaces the app, while Firebase's initializeApp(Context) returns the
            // existing default app when one is already set up.
            app = AppRegistry(context.applicationContext)
        }

        fun defaultInstance() = checkNotNull(app) { "Default AppRegistry is not initialized in this process" }
    }
}

class AppRegistryInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AppRegistry.initialize(context!!)
        return false
    }

    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(u: Uri): String? = null
    override fun insert(u: Uri, v: ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
