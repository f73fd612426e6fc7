/*
 * Calls small dispatch classes directly and checks their effects. ActionLambda picks its action
 * from the id it is built with, so call(id, receiver, arg) runs one action on one receiver. Done
 * appends every resume result, so comparing it with a list checks both the values and how many
 * resumes happened.
 */
package app.concurrency;

import static org.junit.Assert.*;

import android.widget.*;
import app.quotes.ui.ClickActionListener;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import endicons.*;
import java.util.*;
import java.util.concurrent.*;
import jobs.*;
import kotlin.coroutines.*;
import navigation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import workfuture.FutureAdapter;

@RunWith(RobolectricTestRunner.class)
public class ConcurrencyCallsTest {
   static class Done extends ArrayList<Object> implements ResumableContinuation {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object result) { add(result); }
   }

   static Object call(int id, Object receiver, Object arg) {
      return new ActionLambda(id, receiver).invoke(arg);
   }

   @Test
   public void actionLambda() {
      Exception err = new Exception("e");
      var store = new FileStore(new java.io.File("a"));
      // Id 0 with null removes the registered path and leaves the state non-final; with an error
      // it sets a FinalState holding that same error.
      FileStore.activeFiles.add(store.getFile().getAbsolutePath());
      call(0, store, null);
      assertTrue(FileStore.activeFiles.isEmpty() && !(store.state.getValue() instanceof FinalState));
      call(0, store, err);
      assertSame(err, ((FinalState) store.state.getValue()).error);
      var f = new FrameLayout(RuntimeEnvironment.getApplication());
      var b = new FrameLayout(f.getContext());
      f.addView(b);
      // Id 2 answers false for every name this pattern declares (path id, query pg, fragment fr)
      // and true for the unknown x.
      var p = new DeepLinkPattern(new ArrayList<>(List.of("id")),
            kotlin.LazyKt.lazyOf(Map.of("q", new QueryParam(List.of("pg")))), kotlin.LazyKt.lazyOf(List.of("fr")));
      var c = new collections.CollectionBase<>() {
         public int getSize() { return 0; }
         public Iterator<Object> iterator() { return null; }
      };
      // Id 1 gives the receiver's elements, then the view and its child: [v, f, b]. Id 7 shows the
      // collection itself as (this Collection) and any other element as itself. Id 8 takes indices
      // 2 to 4 of abcdef, giving cde.
      assertEquals(List.of(List.of("v", f, b), false, false, false, true, "(this Collection)", "x", "cde"),
            List.of(call(1, List.of("v"), Map.entry("k", f)), call(2, p, "id"), call(2, p, "pg"), call(2, p, "fr"),
                  call(2, p, "x"), call(7, c, c), call(7, c, "x"), call(8, "abcdef", new ranges.IntRangeSpan(2, 4))));
      var s = new navstate.NavigatorState();
      var e = new BackStackEntry();
      var ea = (viewsupport.EntryAction) call(3, s, e);
      assertTrue(ea.state == s && ea.id == 1 && ea.entry == e);
      FutureAdapter fa = new FutureAdapter(), fb = new FutureAdapter(), fc = new FutureAdapter();
      // A null argument is rejected while fa is pending, but not once a CancellationException has
      // cancelled it. Both err and a RuntimeException wrapping err fail the future with err itself
      // as the cause.
      assertThrows(IllegalArgumentException.class, () -> call(4, fa, null));
      call(4, fa, new CancellationException());
      call(4, fa, null);
      assertTrue(fa.future.isCancelled());
      call(4, fb, new RuntimeException(err));
      call(4, fc, err);
      for (var x : List.of(fb, fc)) assertSame(err, assertThrows(ExecutionException.class, x.future::get).getCause());
      var pf = new pending.PendingFuture<>();
      var lock = new locks.PermitLock(0);
      var done = new Done();
      // Id 5 cancels the future, id 9 resumes done with Unit, and id 11 takes PermitLock(0) to one
      // permit.
      call(5, pf, null);
      call(9, done, null);
      call(11, lock, null);
      assertTrue(pf.isCancelled() && lock.availablePermits() == 1 && done.equals(List.of(kotlin.Unit.INSTANCE)));
      List<kotlin.jvm.functions.Function1> copies =
            List.of(t -> new Error("e"), t -> new Error(t.toString()), t -> new Error(), t -> { throw new Error(); });
      // The test expects non-null only from the first two functions, which build an Error with a
      // message; the message-less Error and the throwing function give null.
      assertEquals(List.of(true, true, false, false), copies.stream().map(fn -> call(10, fn, err) != null).toList());
      assertThrows(RuntimeException.class, () -> call(12, "x", null));
   }

   @Test
   public void dataStoreCancelAction() {
      var d = DataStoreCancelAction.INSTANCE;
      DeferredResult ack = new DeferredResult(), ack2 = new DeferredResult();
      Exception cause = new Exception();
      d.invoke(new UpdateMessage(ack), cause);
      // A second completion keeps ack's first cause. A null cause completes ack2 with a
      // CancellationException, and a non-update message is ignored.
      d.invoke(new UpdateMessage(ack), new Exception());
      d.invoke(new UpdateMessage(ack2), null);
      d.invoke(new StoreMessage() {}, cause);
      assertSame(cause, ack.deferred.getCompletionExceptionOrNull());
      assertTrue(ack2.deferred.getCompletionExceptionOrNull() instanceof CancellationException);
   }

   @Test
   public void isSameStateCoroutine() {
      StoreState s = new StoreState(), r = new ReadErrorState(), f = new FinalState(new Error());
      // Only the identical plain StoreState counts as the same; a ReadErrorState or FinalState is
      // not the same even as itself.
      StoreState[][] pairs = {{s, s}, {s, new StoreState()}, {r, r}, {f, f}};
      assertEquals(List.of(true, false, false, false),
            Arrays.stream(pairs).map(p -> new IsSameStateCoroutine(p[0], null).invoke(p[1], null)).toList());
   }

   @Test
   public void suspendCallContinuation() {
      var done = new Done();
      var k = new SuspendCallContinuation((in, frame) -> Arrays.asList(in, frame), done);
      k.resumeWith("in");
      // Resuming stores the result and sets label to Integer.MIN_VALUE. It then runs the operation
      // with a null input and the continuation as frame, and hands the return value to done.
      assertTrue(k.result == "in" && k.label == Integer.MIN_VALUE);
      assertEquals(List.of(Arrays.asList(null, k)), done);
   }

   @Test
   public void clickActionListener() {
      var act = Robolectric.buildActivity(android.app.Activity.class).setup().get();
      var layout = new TextInputLayout(act);
      var text = new AutoCompleteTextView(act);
      layout.addView(text);
      act.setContentView(layout);
      layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
      layout.setEndIconCheckable(true);
      new ClickActionListener(2, new ClearTextDelegate(new TextInputLayout(act))).onClick(null);
      text.setText("secret");
      new ClickActionListener(2, new ClearTextDelegate(layout)).onClick(null);
      assertTrue(text.length() == 0 && !layout.isEndIconVisible());
      text.setText("secret");
      text.setSelection(3);
      var toggle = new ClickActionListener(4, new PasswordToggleDelegate(layout));
      Checkable icon = layout.findViewById(R.id.text_input_end_icon);
      toggle.onClick(null);
      assertTrue(text.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod
            && !icon.isChecked());
      toggle.onClick(null);
      // The first click masks the text and unchecks the icon; the second unmasks it, keeps the
      // cursor at 3 and checks the icon.
      assertTrue(text.getTransformationMethod() == null && text.getSelectionEnd() == 3 && icon.isChecked());
      text.setAdapter(new ArrayAdapter<>(act, android.R.layout.simple_list_item_1, List.of("a")));
      var drop = new ClickActionListener(3, new DropdownDelegate(layout));
      drop.onClick(null);
      assertTrue(text.isPopupShowing());
      drop.onClick(null);
      assertFalse(text.isPopupShowing());
   }
}
