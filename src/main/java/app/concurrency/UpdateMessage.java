package app.concurrency;

import jobs.DeferredResult;

/** A request to update the data; ack completes when the update is done or has failed. */
public final class UpdateMessage extends StoreMessage {
   public final DeferredResult ack;

   public UpdateMessage(DeferredResult ack) {
      this.ack = ack;
   }
}
