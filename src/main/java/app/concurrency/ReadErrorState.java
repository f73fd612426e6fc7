package app.concurrency;

/** The state after reading the file failed. */
public final class ReadErrorState extends StoreState {
}
