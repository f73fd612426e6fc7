package connection;

/** Stand-in for Firestore's connection settings: there is no host, so none are kept. */
public final class ConnectionInfo {
   public ConnectionInfo(String databaseId, String persistenceKey, String host, boolean ssl, int n) {
   }
}
