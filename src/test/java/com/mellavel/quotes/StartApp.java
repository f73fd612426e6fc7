/*
 * Gives the UI tests launch and awaitQuotes, and runs the app once to print the top quote and menu
 * titles and save a screenshot. NATIVE graphics mode makes drawing produce real pixels for that
 * screenshot. awaitQuotes expects an activity from launch, whose nav host already holds the quote
 * fragment.
 */
package com.mellavel.quotes;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import appcore.AppRegistryInitProvider;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command (`-Dtest=StartApp`; surefire's default pattern leaves it out). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
   /** Launches MainActivity as Android does: the manifest's content provider first, then the activity. */
   public static ActivityController<MainActivity> launch() {
      Robolectric.setupContentProvider(AppRegistryInitProvider.class, "com.mellavel.quotes.appregistryinitprovider");
      // setup() drives create, start, resume and visible, so the activity is fully shown.
      return Robolectric.buildActivity(MainActivity.class).setup();
   }

   /** The quote fragment once its cards are in, or after five seconds. */
   public static QuoteFragment awaitQuotes(MainActivity activity) throws InterruptedException {
      Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
      // The quote fragment is the nav host's primary fragment; the cast fails if another
      // destination is current.
      QuoteFragment fragment = (QuoteFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
      // 250 rounds of a 20 ms sleep plus a looper idle cap the wait at about 5 s. The loop stops
      // as soon as the adapter has an item, so an empty collection always waits the full time.
      for (int i = 0; i < 250 && fragment.quoteAdapter.getItemCount() == 0; i++) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idle();
      }
      // One more idle runs whatever the last round posted, also when the loop never ran.
      shadowOf(Looper.getMainLooper()).idle();
      return fragment;
   }

   @Test
   public void start() throws Exception {
      MainActivity activity = launch().get();
      QuoteFragment fragment = awaitQuotes(activity);
      RecyclerView.ViewHolder top = fragment.binding.cardStackView.findViewHolderForAdapterPosition(0);
      if (top == null) {
         System.out.println("No quotes.");
      } else {
         System.out.println(((TextView) top.itemView.findViewById(R.id.quote_content)).getText());
         System.out.println(((TextView) top.itemView.findViewById(R.id.quote_author)).getText());
      }
      Menu menu = activity.binding.bottomappbar.getMenu();
      for (int i = 0; i < menu.size(); i++) {
         System.out.println("[" + menu.getItem(i).getTitle() + "]");
      }
      View window = activity.getWindow().getDecorView();
      // The bitmap takes the decor view's laid-out size; createBitmap throws if either size is
      // zero.
      Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new android.graphics.Canvas(bitmap));
      String path = System.getProperty("screenshot", "target/screen.png");
      try (OutputStream out = new FileOutputStream(path)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + path);
   }
}
