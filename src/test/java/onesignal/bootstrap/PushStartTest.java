/*
 * Checks that launching asks for POST_NOTIFICATIONS only while it is not granted; after granting,
 * a second launch requests nothing and OneSignal reports the permission.
 */
package onesignal.bootstrap;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mellavel.quotes.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushStartTest {
   @Test
   public void startAsksForNotificationsOnlyWhenNotGranted() {
      // The notifications service is fetched once before any launch and read after each one, so it
      // reflects the grant at that time.
      var notifications = OneSignalBootstrap.INSTANCE.getServices().getNotifications();
      var activity = StartApp.launch().get();
      assertFalse(notifications.getPermission());
      assertArrayEquals(new String[] {POST_NOTIFICATIONS},
            shadowOf(activity).getLastRequestedPermission().requestedPermissions);

      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
      activity = StartApp.launch().get();
      assertTrue(notifications.getPermission());
      assertNull(shadowOf(activity).getLastRequestedPermission());
   }
}
