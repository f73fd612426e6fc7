package appupdate;

import android.app.PendingIntent;

/** Play app-update's update info under its compiled name: one flow intent per allowed type. */
public class UpdateInfo {
   public final int availability;
   private final PendingIntent immediate, flexible;

   public UpdateInfo(int availability, PendingIntent immediate, PendingIntent flexible) {
      this.availability = availability;
      this.immediate = immediate;
      this.flexible = flexible;
   }

   /** The intent that starts the flow for these options, or null when their type is not allowed. */
   public PendingIntent intentFor(UpdateFlowOptions options) {
      return options.type == 1 ? immediate : options.type == 0 ? flexible : null;
   }
}
