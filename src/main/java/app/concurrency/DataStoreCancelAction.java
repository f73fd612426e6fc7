/*
 * Cancellation handler for messages in a store's queue. For an update message it completes the
 * message's acknowledgement job exceptionally, with the given cause or, when the cause is null,
 * with a CancellationException; any other message type is ignored.
 */
package app.concurrency;

import java.util.concurrent.CancellationException;

import jobs.DeferredResult;
import jobs.ExceptionalCompletion;
import jobs.JobBase;
import jobs.JobSymbols;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreCancelAction extends Lambda implements Function2 {
   /**
    * Shared stateless instance with arity two.
    */
   public static final DataStoreCancelAction INSTANCE = new DataStoreCancelAction(2);

   @Override
   public final Object invoke(Object message, Object cause) {
      StoreMessage msg = (StoreMessage) message;
      Throwable error = (Throwable) cause;
      Intrinsics.checkNotNullParameter(msg, "msg");
      if (msg instanceof UpdateMessage) {
         UpdateMessage update = (UpdateMessage) msg;
         Throwable failure = error == null
               ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
         JobBase ack = update.ack;
         ack.getClass();
         ExceptionalCompletion completion = new ExceptionalCompletion(failure, false);
         Object state;
         // Retries tryMakeCompleting against a freshly read state while it reports
         // completingRetry; any other outcome, including already completing or waiting for
         // children, ends the loop.
         do {
            state = ack.tryMakeCompleting(ack.currentState(), completion);
         } while (state != JobSymbols.completingAlready && state != JobSymbols.completingWaitingChildren && state == JobSymbols.completingRetry);
      }
      return Unit.INSTANCE;
   }

   public DataStoreCancelAction(int arity) {
      super(arity);
   }
}
