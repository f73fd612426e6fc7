package app.concurrency;

import coroutinecore.ContinuationHandle;

import functions.TwoArgFunction;

import results.ResultSupport;

import runtime.UnitValue;

import suspendimpl.SuspendBlock;

/**
 * True only when the current state is the very same object as source and source is neither a
 * ReadErrorState nor a FinalState. The check is by identity, not equals.
 */
public final class IsSameStateCoroutine extends SuspendBlock implements TwoArgFunction {
   public Object value;
   public final StoreState source;

   public IsSameStateCoroutine(StoreState source, ContinuationHandle completion) {
      super(2, completion);
      this.source = source;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      IsSameStateCoroutine coroutine = new IsSameStateCoroutine(this.source, completion);
      // The argument must be stored before invokeSuspend reads it as the current state.
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((IsSameStateCoroutine) this.create((StoreState) state, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultSupport.throwOnFailure(result);
      StoreState current = (StoreState) this.value;
      StoreState source = this.source;
      return !(source instanceof ReadErrorState) && !(source instanceof FinalState) && current == source;
   }
}
