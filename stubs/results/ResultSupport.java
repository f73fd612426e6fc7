package results;

import kotlin.ResultKt;

import runtime.FailureResult;

/** Stand-in for kotlin.ResultKt; kotlin.ResultKt does the throwing. */
public final class ResultSupport {
   public static Object createFailure(Throwable exception) {
      return new FailureResult(exception);
   }

   /** Throws the exception of a failed result, ours or kotlin.Result's. */
   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result instanceof FailureResult f ? ResultKt.createFailure(f.exception) : result);
   }
}
