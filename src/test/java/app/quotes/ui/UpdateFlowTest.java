package app.quotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import appupdate.PlayStore;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.mellavel.quotes.MainActivity;
import com.mellavel.quotes.StartApp;
import com.mellavel.quotes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
   @Before
   public void noStore() {
      PlayStore.reset();
   }

   private static ActivityController<MainActivity> start() {
      ActivityController<MainActivity> controller = StartApp.launch();
      shadowOf(Looper.getMainLooper()).idle();
      return controller;
   }

   private static SnackbarContentLayout snackbar(View view) {
      if (view instanceof SnackbarContentLayout layout) {
         return layout;
      }
      for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
         SnackbarContentLayout found = snackbar(group.getChildAt(i));
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   @Test
   public void noUpdateDropsListenerAndStartsNoFlow() {
      MainActivity activity = start().get();
      assertNull(shadowOf(activity).getLastIntentSenderRequest());
      PlayStore.pushState(11);
      assertNull(snackbar(activity.getWindow().getDecorView()));
   }

   private static void assertFlow(int type) {
      MainActivity activity = start().get();
      assertEquals(activity.appUpdateManager.getAppUpdateInfo().getResult()
            .intentFor(AppUpdateOptions.defaultOptions(type)).getIntentSender(),
            shadowOf(activity).getLastIntentSenderRequest().intentSender);
   }

   @Test
   public void updateStartsImmediateFlowElseFlexible() {
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE, AppUpdateType.IMMEDIATE);
      assertFlow(AppUpdateType.IMMEDIATE);
      PlayStore.reset();
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE);
      assertFlow(AppUpdateType.FLEXIBLE);
   }

   @Test
   public void downloadedStateShowsRestartSnackbar() {
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE);
      ActivityController<MainActivity> first = start();
      PlayStore.pushState(11);
      SnackbarContentLayout shown = snackbar(first.get().findViewById(android.R.id.content));
      assertEquals(first.get().getString(R.string.update_downloaded), shown.getMessageView().getText().toString());
      assertEquals(first.get().getString(R.string.restart), shown.getActionView().getText().toString());
      shown.getActionView().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.equals("onError(-9)")));
      assertNull(PlayStore.completed);
      first.destroy();

      PlayStore.connectService();
      MainActivity second = start().get();
      PlayStore.pushState(11);
      snackbar(second.findViewById(android.R.id.content)).getActionView().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(second.getPackageName(), PlayStore.completed);
   }

   private static MainActivity finishFlow(int resultCode) {
      MainActivity activity = start().get();
      shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
            resultCode, new Intent());
      return activity;
   }

   @Test
   public void flowResultShowsToastsByCode() {
      PlayStore.offerUpdate(AppUpdateType.IMMEDIATE);
      finishFlow(-1);
      assertEquals(0, ShadowToast.shownToastCount());
      MainActivity activity = finishFlow(238);
      assertEquals(2, ShadowToast.shownToastCount());
      assertEquals(activity.getString(R.string.update_try_again), ShadowToast.getTextOfLatestToast());
   }
}
