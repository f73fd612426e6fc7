/*
 * Handles the update flow's activity result on MainActivity by showing one toast for result code
 * 238 and another for any other code except RESULT_OK.
 */
package app.quotes.ui;

import activityresult.ActivityOutcome;
import activityresult.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mellavel.quotes.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultListener implements ResultCallback {
   public final MainActivity activity;

   public UpdateResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
      ActivityOutcome outcome = (ActivityOutcome) value;
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "this$0");
      // Results with no data intent are ignored whatever their code, and RESULT_OK shows nothing.
      if (outcome.data != null) {
         int resultCode = outcome.resultCode;
         if (resultCode == 238) {
            Toast.makeText(context, context.getString(2131886155), Toast.LENGTH_SHORT).show();
         } else if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(context, context.getString(2131886326), Toast.LENGTH_SHORT).show();
         }
      }
   }
}
