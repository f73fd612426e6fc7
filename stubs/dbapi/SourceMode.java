package dbapi;

/** Stand-in for a listen's source: the local store is the only one. */
public enum SourceMode { DEFAULT }
