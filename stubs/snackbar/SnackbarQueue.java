package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Material's SnackbarManager, whose show the app inlines: one snackbar shows at a time, the next one waits. */
public final class SnackbarQueue {
   private static SnackbarQueue instance;
   public final Object lock = new Object();
   public SnackbarRecord current, next;
   public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
      synchronized (lock) {
         if (current == message.obj || next == message.obj) {
            cancelRecord((SnackbarRecord) message.obj, 2);
         }
      }
      return true;
   });
   public static synchronized SnackbarQueue getInstance() {
      if (instance == null) {
         instance = new SnackbarQueue();
      }
      return instance;
   }

   public boolean isCurrent(SnackbarCallback callback) {
      return current != null && callback != null && current.callback.get() == callback;
   }

   /** Durations -1 (short) and 0 (long) are Material's 1500 and 2750 ms; -2 never times out. */
   public void scheduleTimeout(SnackbarRecord record) {
      if (record.duration != -2) {
         handler.removeCallbacksAndMessages(record);
         int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
         handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
      }
   }

   public boolean cancelRecord(SnackbarRecord record, int event) {
      SnackbarCallback callback = record.callback.get();
      if (callback == null) {
         return false;
      }
      handler.removeCallbacksAndMessages(record);
      callback.dismiss(event);
      return true;
   }

   public void showNext() {
      if (next != null) {
         current = next;
         next = null;
         SnackbarCallback callback = current.callback.get();
         if (callback == null) {
            current = null;
         } else {
            callback.show();
            scheduleTimeout(current);
         }
      }
   }

   /** Called by a snackbar once it is gone: the next one shows. */
   public void dismissed(SnackbarCallback callback) {
      synchronized (lock) {
         if (isCurrent(callback)) {
            current = null;
            showNext();
         }
      }
   }
}
