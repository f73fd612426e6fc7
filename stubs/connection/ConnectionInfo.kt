/** Stand-in for Firestore's connection settings; there is no host. */
package connection

class ConnectionInfo(databaseId: String, persistenceKey: String, host: String, ssl: Boolean, n: Int)
