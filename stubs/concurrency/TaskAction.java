package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import registration.QueryRegistration;

/** Stand-in for a merged lambda class; id 8, the only one here, removes a listen registration. */
public final class TaskAction implements Function0<Unit> {
   private final int id;
   private final QueryRegistration registration;

   public TaskAction(int id, QueryRegistration registration) {
      this.id = id;
      this.registration = registration;
   }

   @Override
   public Unit invoke() {
      if (id != 8) throw new IllegalStateException("No action " + id);
      registration.remove();
      return Unit.INSTANCE;
   }
}
