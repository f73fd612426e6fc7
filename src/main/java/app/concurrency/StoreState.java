package app.concurrency;

/** A FileStore's state; the subclasses mark a failed read and the store's end. */
public class StoreState {
}
