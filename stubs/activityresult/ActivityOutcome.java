package activityresult;

import android.content.Intent;

/** androidx's ActivityResult as the app's compiled code reads it (fields, not getters). */
public final class ActivityOutcome {
   public final int resultCode;
   public final Intent data;

   public ActivityOutcome(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }
}
