/*
 * Suspend predicate that compares a store state with the source state captured at construction,
 * finishing without suspending. create builds a fresh coroutine holding the same source plus the
 * value to compare, and invoke runs that copy at once.
 */
package app.concurrency;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsSameStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final StoreState source;

   public IsSameStateCoroutine(StoreState source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      IsSameStateCoroutine coroutine = new IsSameStateCoroutine(this.source, completion);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((IsSameStateCoroutine) this.create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      StoreState current = (StoreState) this.value;
      StoreState source = this.source;
      // True only when source is neither a ReadErrorState nor a FinalState and the current state
      // is the very same object; equal but distinct states compare false.
      return !(source instanceof ReadErrorState) && !(source instanceof FinalState) && current == source;
   }
}
