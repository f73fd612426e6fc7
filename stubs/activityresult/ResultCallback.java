package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** androidx's ActivityResultCallback as the app's compiled code implements it: onResult gets an ActivityOutcome. */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
   void onResult(Object value);

   @Override
   default void onActivityResult(ActivityResult result) {
      onResult(new ActivityOutcome(result.getResultCode(), result.getData()));
   }
}
