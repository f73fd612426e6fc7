package appupdate;

import taskapi.TaskSource;

/** Play app-update's service call: id 1 completes the update of the package in payload, id 2 runs the wrapped call. */
public final class UpdateTask implements Runnable {
   private final TaskSource result;
   private final Object payload;
   private final int id;

   public UpdateTask(Object owner, TaskSource source, TaskSource result, Object payload, int id) {
      this.result = result;
      this.payload = payload;
      this.id = id;
   }

   @Override
   public void run() {
      if (id == 1) {
         PlayStore.completed = (String) payload;
         result.trySetResult(null);
      } else {
         // Posted to the connection's handler, so the connection is there.
         ((Runnable) payload).run();
      }
   }
}
