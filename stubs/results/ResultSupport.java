package results;

import kotlin.ResultKt;

import runtime.FailureResult;

/** Stand-in for kotlin.ResultKt. */
public final class ResultSupport {
   public static Object createFailure(Throwable exception) {
      return new FailureResult(exception);
   }

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result instanceof FailureResult f ? ResultKt.createFailure(f.exception) : result);
   }
}
