/*
 * Drives MainActivity's update check through PlayStore, whose static offers and states noStore
 * resets before each test. offerUpdate sets the allowed update types and pushState sends an
 * install state. start idles the main looper so the update-info task and listener callbacks have
 * run before any assertion.
 */
package app.quotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import appupdate.PlayStore;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.mellavel.quotes.MainActivity;
import com.mellavel.quotes.StartApp;
import com.mellavel.quotes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
   @Before
   public void noStore() {
      PlayStore.reset();
   }

   private static MainActivity start() {
      MainActivity activity = StartApp.launch().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   @Test
   public void noUpdateDropsListenerAndStartsNoFlow() {
      MainActivity activity = start();
      // No update means no flow request, and a later state 11 shows no snackbar, so the
      // install-state listener is no longer registered.
      assertNull(shadowOf(activity).getLastIntentSenderRequest());
      PlayStore.pushState(11);
      assertNull(activity.findViewById(R.id.snackbar_text));
   }

   private static void assertFlow(int type) {
      MainActivity activity = start();
      // The flow must use the intent sender that the update info gives for this type's default
      // options.
      assertEquals(activity.appUpdateManager.getAppUpdateInfo().getResult()
            .intentFor(AppUpdateOptions.defaultOptions(type)).getIntentSender(),
            shadowOf(activity).getLastIntentSenderRequest().intentSender);
   }

   @Test
   public void updateStartsImmediateFlowElseFlexible() {
      // With both types allowed, immediate wins; with flexible alone, flexible is used.
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE, AppUpdateType.IMMEDIATE);
      assertFlow(AppUpdateType.IMMEDIATE);
      PlayStore.reset();
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE);
      assertFlow(AppUpdateType.FLEXIBLE);
   }

   /** Starts the app, pushes install state 11, clicks the snackbar's action; returns "message|action". */
   private static String restart() {
      PlayStore.offerUpdate(AppUpdateType.FLEXIBLE);
      MainActivity activity = start();
      PlayStore.pushState(11);
      // State 11 must already have shown the snackbar, or these lookups return null and the click
      // throws.
      TextView text = activity.findViewById(R.id.snackbar_text), action = activity.findViewById(R.id.snackbar_action);
      action.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      return text.getText() + "|" + action.getText();
   }

   @Test
   public void downloadedStateShowsRestartSnackbar() {
      assertEquals("An update has just been downloaded.|RESTART", restart());
      // Without a connected service the restart click logs onError(-9) and completes nothing;
      // after connectService it records the app's package.
      assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.equals("onError(-9)")));
      assertNull(PlayStore.completed);
      PlayStore.reset();
      PlayStore.connectService();
      restart();
      assertEquals("com.mellavel.quotes", PlayStore.completed);
   }

   private static void finishFlow(int resultCode) {
      MainActivity activity = start();
      // Reports a result for the last flow request, as the flow would.
      shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
            resultCode, new Intent());
   }

   @Test
   public void flowResultShowsToastsByCode() {
      PlayStore.offerUpdate(AppUpdateType.IMMEDIATE);
      // RESULT_OK (-1) shows no toast, while 238 and RESULT_CANCELED (0) each add one toast with
      // its own message.
      finishFlow(-1);
      assertEquals(0, ShadowToast.shownToastCount());
      finishFlow(238);
      assertEquals(1, ShadowToast.shownToastCount());
      assertEquals("The update did not finish.", ShadowToast.getTextOfLatestToast());
      finishFlow(0);
      assertEquals(2, ShadowToast.shownToastCount());
      assertEquals("Please try the update again.", ShadowToast.getTextOfLatestToast());
   }
}
