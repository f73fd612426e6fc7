package app.quotes.ui;

import activityresult.ActivityOutcome;
import activityresult.ResultCallback;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.mellavel.quotes.MainActivity;

public final class UpdateResultListener implements ResultCallback {
   public final MainActivity activity;

   public UpdateResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
      ActivityOutcome outcome = (ActivityOutcome) value;
      int unset = MainActivity.UNSET;
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "this$0");
      if (outcome.data != null) {
         int resultCode = outcome.resultCode;
         if (resultCode == 238) {
            Toast.makeText(context, context.getString(2131886155), 0).show();
         } else if (resultCode != -1) {
            Toast.makeText(context, context.getString(2131886326), 0).show();
         }
      }
   }
}
