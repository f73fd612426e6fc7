/*
 * Runs the quote screen end to end: start launches the app and waits for its cards, and the tests
 * check ordering, view recreation, swiping, share and copy. The empty-list test points the
 * firestore.data property at a temporary file and clears it in finally, so later tests read the
 * default data again.
 */
package com.mellavel.quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavel.quotes.data.model.Quote;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The quote screen as the app starts it, on the Firestore stand-in's default data file (three quotes). */
@RunWith(RobolectricTestRunner.class)
public class QuoteScreenTest {
   private MainActivity activity;

   /**
    * The activity is kept in a field so tests can reach its menu, clipboard and started intents.
    */
   private QuoteFragment start() throws Exception {
      activity = StartApp.launch().get();
      return StartApp.awaitQuotes(activity);
   }

   /**
    * Drags from the centre one full view width to the right, in down, move and up events 10 ms
    * apart, which swipes the top card away. It then waits again so the stack settles.
    */
   private static void swipeRight(QuoteFragment fragment) throws Exception {
      RecyclerView view = fragment.binding.cardStackView;
      long t = SystemClock.uptimeMillis();
      float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
      view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + view.getWidth(), y, 0));
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + view.getWidth(), y, 0));
      StartApp.awaitQuotes((MainActivity) fragment.requireActivity());
   }

   private static String text(RecyclerView.ViewHolder holder, int id) {
      return ((TextView) holder.itemView.findViewById(id)).getText().toString();
   }

   @Test
   public void loadsQuotesOrderedByAuthorAsCards() throws Exception {
      QuoteFragment fragment = start();
      // Cards come in author order, so the authors read alphabetically and position 0 holds the
      // first of them.
      assertEquals("Aristotle Lao Tzu Socrates", String.join(" ",
            fragment.quoteAdapter.getCurrentList().stream().map(Quote::getAuthor).toList()));
      RecyclerView.ViewHolder top = fragment.binding.cardStackView.findViewHolderForAdapterPosition(0);
      assertEquals("Well begun is half done.", text(top, R.id.quote_content));
      assertEquals("~ Aristotle", text(top, R.id.quote_author));
      assertEquals("Share", activity.binding.bottomappbar.getMenu().findItem(R.id.share).getTitle());
   }

   @Test
   public void recreatedViewLeavesOneCollector() throws Exception {
      QuoteFragment fragment = start();
      // Two detach and attach cycles destroy and recreate the view twice. The adapter still has
      // three items and repositoryView has exactly one subscriber, so collectors from destroyed
      // views do not pile up.
      for (int i = 0; i < 2; i++) {
         fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
         fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(3, fragment.quoteAdapter.getItemCount());
      assertEquals(1, (int) fragment.getViewModel().getValue().repositoryView.getSubscriptionCount().getValue());
   }

   @Test
   public void swipeBringsUpTheNextCardAndShareSendsIt() throws Exception {
      QuoteFragment fragment = start();
      swipeRight(fragment);
      // After one swipe the second card is on top, and share sends that card, not the first.
      assertEquals(1, fragment.layoutManager.topPosition);
      assertTrue(fragment.onMenuItemSelected(new RoboMenuItem(R.id.share)));
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals("Share Quote", chooser.getStringExtra(Intent.EXTRA_TITLE));
      String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
      // The shared text is the quote, a tab-indented author line and a blank line, then the rest,
      // which ends in the app's store id.
      assertTrue(text, text.startsWith("A journey of a thousand miles begins with a single step.\n\t~ Lao Tzu\n\n"));
      assertTrue(text.endsWith("details?id=com.mellavel.quotes"));
   }

   @Test
   public void copyPutsTheCardOnTopOnTheClipboard() throws Exception {
      QuoteFragment fragment = start();
      swipeRight(fragment);
      assertTrue(fragment.onMenuItemSelected(new RoboMenuItem(R.id.copy)));
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      assertEquals("Quote", clipboard.getPrimaryClip().getDescription().getLabel());
      // Copy formats differently from share: no tab, two spaces after the author and three
      // newlines before the rest.
      assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
            .startsWith("A journey of a thousand miles begins with a single step.\n~ Lao Tzu  \n\n\n"));
      assertEquals("Quote copied", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void noQuotesGiveAnEmptyStackAndEmptyShareAndCopy() throws Exception {
      File data = File.createTempFile("quotes", ".json");
      Files.writeString(data.toPath(), "{\"quotes\": []}");
      System.setProperty("firestore.data", data.getPath());
      try {
         QuoteFragment fragment = start();
         // An empty collection leaves the stack empty, yet share and copy still report handled.
         // Copy puts an empty quote on the clipboard, starting with a newline and a bare tilde
         // line.
         assertEquals(0, fragment.binding.cardStackView.getChildCount());
         assertTrue(fragment.onMenuItemSelected(new RoboMenuItem(R.id.share)));
         assertTrue(fragment.onMenuItemSelected(new RoboMenuItem(R.id.copy)));
         ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
         assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("\n~   "));
      } finally {
         System.clearProperty("firestore.data");
      }
   }
}
