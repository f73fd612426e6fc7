package app.concurrency;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;
import app.quotes.ui.ClickActionListener;
import collections.CollectionBase;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import coroutinecore.ContinuationHandle;
import endicons.*;
import functions.OneArgFunction;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import jobs.*;
import kotlin.coroutines.*;
import navigation.*;
import navstate.NavigatorState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import runtime.UnitValue;
import viewsupport.EntryAction;
import workfuture.FutureAdapter;

@RunWith(RobolectricTestRunner.class)
public class ConcurrencyCallsTest {
   static class Done extends ArrayList<Object> implements ContinuationHandle, ResumableContinuation {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object result) { add(result); }
   }

   static Object call(int id, Object receiver, Object arg) {
      return new ActionLambda(id, receiver).invoke(arg);
   }

   @Test
   public void actionLambda() {
      Exception err = new Exception("e"), cause = new Exception();
      FileStore store = new FileStore(new File("a"));
      String path = new File("a").getAbsolutePath();
      FileStore.activeFiles.add(path);
      call(0, store, null);
      assertFalse(FileStore.activeFiles.contains(path) || store.state.getValue() instanceof FinalState);
      call(0, store, err);
      assertSame(err, ((FinalState) store.state.getValue()).error);
      View a = new View(RuntimeEnvironment.getApplication()), b = new View(a.getContext());
      FrameLayout f = new FrameLayout(a.getContext());
      f.addView(b);
      assertEquals(List.of(a, f, b), call(1, List.of(a), Map.entry("k", f)));
      DeepLinkPattern p = new DeepLinkPattern(new ArrayList<>(List.of("id")),
            kotlin.LazyKt.lazyOf(Map.of("q", new QueryParam(List.of("pg")))), kotlin.LazyKt.lazyOf(List.of("fr")));
      assertEquals(List.of(false, false, false, true), List.of("id", "pg", "fr", "x").stream().map(k -> call(2, p, k)).toList());
      NavigatorState s = new NavigatorState();
      BackStackEntry e = new BackStackEntry();
      EntryAction ea = (EntryAction) call(3, s, e);
      assertTrue(ea.state == s && ea.id == 1 && ea.entry == e);
      FutureAdapter fa = new FutureAdapter();
      assertThrows(IllegalArgumentException.class, () -> call(4, fa, null));
      call(4, fa, new CancellationException());
      call(4, fa, null);
      assertTrue(fa.future.isCancelled());
      for (Throwable t : List.of(new RuntimeException(cause), err)) {
         FutureAdapter x = new FutureAdapter();
         call(4, x, t);
         assertSame(t == err ? err : cause, assertThrows(ExecutionException.class, x.future::get).getCause());
      }
      pending.PendingFuture<Object> pf = new pending.PendingFuture<>();
      call(5, pf, null);
      assertTrue(pf.isCancelled());
      CollectionBase<Object> coll = new CollectionBase<>() {
         public int getSize() { return 0; }
         public Iterator<Object> iterator() { return null; }
      };
      assertEquals(List.of("(this Collection)", "x"), List.of(call(7, coll, coll), call(7, coll, "x")));
      assertEquals("cde", call(8, "abcdef", new ranges.IntRangeSpan(2, 4)));
      Done done = new Done();
      call(9, done, null);
      assertEquals(List.of(UnitValue.INSTANCE), done);
      List<OneArgFunction> factories = List.of(t -> new Error(((Throwable) t).getMessage()), t -> new Error(t.toString()),
            t -> new Error("other"), t -> { throw new Error(); });
      assertEquals(List.of(true, true, false, false), factories.stream().map(fn -> call(10, fn, err) != null).toList());
      locks.PermitLock lock = new locks.PermitLock(0);
      call(11, lock, null);
      assertEquals(1, lock.availablePermits());
      assertThrows(RuntimeException.class, () -> call(12, "x", null));
   }

   @Test
   public void dataStoreCancelAction() {
      DeferredResult ack = new DeferredResult(), ack2 = new DeferredResult();
      Exception cause = new Exception();
      DataStoreCancelAction.INSTANCE.invoke(new UpdateMessage(ack), cause);
      DataStoreCancelAction.INSTANCE.invoke(new UpdateMessage(ack), new Exception());
      DataStoreCancelAction.INSTANCE.invoke(new UpdateMessage(ack2), null);
      DataStoreCancelAction.INSTANCE.invoke(new StoreMessage() {}, cause);
      assertSame(cause, ack.deferred.getCompletionExceptionOrNull());
      Throwable t = ack2.deferred.getCompletionExceptionOrNull();
      assertTrue(t instanceof CancellationException && t.getMessage().startsWith("DataStore scope was cancelled"));
   }

   @Test
   public void isSameStateCoroutine() {
      Done done = new Done();
      StoreState s = new StoreState();
      assertEquals(true, new IsSameStateCoroutine(s, done).invoke(s, done));
      assertEquals(false, new IsSameStateCoroutine(s, done).invoke(new StoreState(), done));
      for (StoreState t : List.of(new ReadErrorState(), new FinalState(new Exception())))
         assertEquals(false, new IsSameStateCoroutine(t, done).invoke(t, done));
   }

   @Test
   public void suspendCallContinuation() {
      Object[] seen = new Object[2];
      Done done = new Done();
      SuspendCallContinuation k = new SuspendCallContinuation((input, frame) -> {
         seen[0] = input;
         seen[1] = frame;
         return "out";
      }, done);
      k.resumeWith("in");
      assertTrue(k.result == "in" && k.label == Integer.MIN_VALUE && seen[0] == null && seen[1] == k);
      assertEquals(List.of("out"), done);
   }

   @Test
   public void clickActionListener() {
      Activity act = Robolectric.buildActivity(Activity.class).setup().get();
      TextInputLayout layout = new TextInputLayout(act), menu = new TextInputLayout(act);
      EditText text = new EditText(act);
      AutoCompleteTextView list = new AutoCompleteTextView(act);
      layout.addView(text);
      menu.addView(list);
      act.setContentView(menu);
      layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
      new ClickActionListener(2, new ClearTextDelegate(new TextInputLayout(act))).onClick(null);
      text.setText("secret");
      new ClickActionListener(2, new ClearTextDelegate(layout)).onClick(null);
      assertTrue(text.length() == 0 && !layout.isEndIconVisible());
      text.setText("secret");
      text.setTransformationMethod(PasswordTransformationMethod.getInstance());
      text.setSelection(3);
      ClickActionListener toggle = new ClickActionListener(4, new PasswordToggleDelegate(layout));
      Checkable icon = layout.findViewById(R.id.text_input_end_icon);
      toggle.onClick(null);
      assertTrue(text.getTransformationMethod() == null && text.getSelectionEnd() == 3 && icon.isChecked());
      toggle.onClick(null);
      assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod && !icon.isChecked());
      list.setAdapter(new ArrayAdapter<>(act, android.R.layout.simple_list_item_1, List.of("a")));
      ClickActionListener drop = new ClickActionListener(3, new DropdownDelegate(menu));
      drop.onClick(null);
      assertTrue(list.isPopupShowing());
      drop.onClick(null);
      assertFalse(list.isPopupShowing());
   }
}
