package app.concurrency;

/** A message sent to a store's actor. */
public abstract class StoreMessage {
}
