/*
 * Packs many small one-argument callbacks into one Function1 class, with the branch chosen by the
 * integer $id given at construction and a receiver whose type depends on that id. Ids 0, 4, 5 and
 * 9, and any id without its own case in invoke, are completion handlers that pass the Throwable
 * argument on to onCompletion. Ids 1, 2, 3, 6, 7, 8 and 10 compute a value from the argument and
 * the receiver. The receiver is cast on each call, so an id paired with the wrong receiver type
 * fails with ClassCastException only when the callback runs.
 */
package app.concurrency;

import viewsupport.ViewSupport;
import viewsupport.EntryAction;

import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import app.quotes.ui.UpdateResultListener;

import appupdate.UpdateFlowOptions;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import collections.CollectionBase;
import collections.CollectionOps;
import collections.ListOps;

import com.mellavel.quotes.MainActivity;
import com.google.android.gms.internal.ads.Vg;
import com.google.android.play.core.install.model.UpdateAvailability;

import futures.SettableResult;

import jobs.ResumableContinuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import locks.PermitLock;

import navigation.BackStackEntry;
import navigation.DeepLinkPattern;
import navigation.QueryParam;

import navstate.NavigatorState;

import pending.PendingFuture;

import ranges.IntRangeSpan;
import ranges.IntSpan;

import workfuture.FutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ActionLambda extends Lambda implements Function1 {
   /**
    * Selects the branch in both invoke and onCompletion; it and $receiver are fixed for the
    * object's life.
    */
   public final int $id;
   public final Object $receiver;

   public ActionLambda(int id, Object receiver) {
      this.$id = id;
      this.$receiver = receiver;
      super(1);
   }

   /**
    * Handles a completion cause for ids 0, 4, 5, 9 and 11, where error is null on normal
    * completion; any other id reaches the default branch, which ends in a throw.
    */
   public final void onCompletion(Throwable error) {
      switch (this.$id) {
      case 0:
         {
            // A non-null error is stored as a FinalState on the store's state holder; a normal
            // completion leaves the state untouched but still releases the path below.
            if (error != null) {
               ((FileStore) this.$receiver).state.setValue(new FinalState(error));
            }
            Object lock = FileStore.activeFilesLock;
            FileStore store = (FileStore) this.$receiver;
            // activeFiles is shared by all stores, so the removal happens under the shared
            // activeFilesLock, keyed by the file's absolute path string.
            synchronized (lock) {
               FileStore.activeFiles.remove(store.getFile().getAbsolutePath());
            }
            return;
         }
      case 4:
         {
            Object receiver = this.$receiver;
            // A normal completion requires the adapted future to be done already; otherwise the
            // requirement check throws IllegalArgumentException.
            if (error == null) {
               if (!((FutureAdapter) receiver).future.isDone()) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
            } else {
               // Cancellation cancels the future with interruption; any other error becomes the
               // future's exception, unwrapped one level to its cause when it has one, so a
               // wrapper whose cause is an IOException sets the IOException.
               boolean cancelled = error instanceof CancellationException;
               FutureAdapter adapter = (FutureAdapter) receiver;
               if (cancelled) {
                  adapter.future.cancel(true);
               } else {
                  SettableResult future = adapter.future;
                  Throwable cause = error.getCause();
                  future.setException(cause != null ? cause : error);
               }
            }
            return;
         }
      // Any completion, normal or failed, cancels the pending future without interrupting it.
      case 5:
         {
            ((PendingFuture) this.$receiver).cancel(false);
            return;
         }
      // Resumes the waiting continuation with Unit whatever the completion cause was.
      case 9:
         ((ResumableContinuation) this.$receiver).resumeWith(Unit.INSTANCE);
         return;
      // Releases the lock on completion, whether or not there was an error.
      case 11:
         ((PermitLock) this.$receiver).release();
         return;
      default:
         Vg.y(this.$receiver);
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int id = this.$id;
      Object receiver = this.$receiver;
      switch (id) {
      case 0:
         onCompletion((Throwable) value);
         return unit;
      // Appends the views reached from the entry's View value to the receiver list and returns the
      // combined list.
      case 1:
         {
            Map.Entry entry = (Map.Entry) value;
            Intrinsics.checkNotNullParameter(entry, "entry");
            Iterable views = (Iterable) receiver;
            View view = (View) entry.getValue();
            return ListOps.plusItems(views, ViewSupport.viewsOf(view));
         }
      // Returns true when key is not one of the pattern's argument names: it gathers every query
      // parameter's names, then the path names, then the fragment names, and tests membership, so
      // key "id" with a path argument "id" gives false.
      case 2:
         {
            String key = (String) value;
            Intrinsics.checkNotNullParameter(key, "key");
            DeepLinkPattern pattern = (DeepLinkPattern) receiver;
            ArrayList pathArgs = pattern.pathArgNames;
            Iterable params = (Iterable) ((Map) pattern.queryParams.getValue()).values();
            ArrayList names = new ArrayList<>();
            for (QueryParam param : (Iterable<QueryParam>) params) {
               CollectionOps.addAllTo(param.argNames, names);
            }
            ArrayList combined = ListOps.plusAll(names, pathArgs);
            return !ListOps.plusAll((Iterable) (List) pattern.fragmentArgNames.getValue(), combined).contains(key);
         }
      // Wraps the back-stack entry in an EntryAction bound to the navigator state with action code
      // 1.
      case 3:
         {
            BackStackEntry entry = (BackStackEntry) value;
            Intrinsics.checkNotNullParameter(entry, "entry");
            NavigatorState state = (NavigatorState) receiver;
            return new EntryAction(state, 1, entry);
         }
      case 4:
         onCompletion((Throwable) value);
         return unit;
      case 5:
         onCompletion((Throwable) value);
         return unit;
      // Starts an update flow from the receiver activity only when the info reports
      // UPDATE_AVAILABLE and an intent exists for options of type 0 without asset pack deletion;
      // otherwise it just returns Unit.
      case 6:
         {
            UpdateInfo info = (UpdateInfo) value;
            if (info.availability == UpdateAvailability.UPDATE_AVAILABLE) {
               byte flags = (byte) ((byte) (0 | 1) | 2);
               if (flags != 3) {
                  StringBuilder builder = new StringBuilder();
                  if ((flags & 1) == 0) {
                     builder.append(" appUpdateType");
                  }
                  if ((flags & 2) == 0) {
                     builder.append(" allowAssetPackDeletion");
                  }
                  throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
               }
               if (info.intentFor(new UpdateFlowOptions(0, false)) != null) {
                  try {
                     if (false) {
                        throw (IntentSender.SendIntentException) null;
                     }
                     // appUpdateManager is a late-initialised property, and reading it before it
                     // is set throws.
                     if (((MainActivity) receiver).appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                     }
                     UpdateResultListener listener = ((MainActivity) receiver).updateResultListener;
                     byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                     if (optionFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((optionFlags & 1) == 0) {
                           builder.append(" appUpdateType");
                        }
                        if ((optionFlags & 2) == 0) {
                           builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:"
                              .concat(builder.toString()));
                     }
                     UpdateManager.startUpdateFlow(info, listener, new UpdateFlowOptions(0, false));
                  } catch (IntentSender.SendIntentException e) {
                     // A failure to send the update intent is shown as a short toast carrying the
                     // exception message.
                     Toast.makeText((MainActivity) receiver, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                  }
               }
            }
            return unit;
         }
      case 7:
         // Formats one element for a collection's string form, printing "(this Collection)" when
         // the element is the collection itself so a self-containing collection does not recurse.
         return value == (CollectionBase) receiver ? "(this Collection)" : String.valueOf(value);
      case 8:
         {
            IntSpan span = (IntRangeSpan) value;
            Intrinsics.checkNotNullParameter(span, "it");
            CharSequence sequence = (CharSequence) receiver;
            Intrinsics.checkNotNullParameter(sequence, "<this>");
            // The span's last index is inclusive, so one is added for subSequence's exclusive end;
            // a span 2..4 yields the characters at 2, 3 and 4.
            int end = span.last + 1;
            return sequence.subSequence(span.first, end).toString();
         }
      case 9:
         onCompletion((Throwable) value);
         return unit;
      // Tries to build a copy of the throwable with the receiver factory and returns the copy or
      // null; it never propagates a failure from the factory.
      case 10:
         {
            Throwable original = (Throwable) value;
            Function1 factory = (Function1) receiver;
            Object result;
            try {
               Throwable copy = (Throwable) factory.invoke(original);
               result = copy;
               // keep the copy only if it carries the original message
               if (!Intrinsics.areEqual(original.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), original.toString())) {
                  result = null;
               }
            } catch (Throwable e) {
               // Any throw from the factory, including a null copy failing on getMessage, is
               // captured as a Result failure, which the return maps to null.
               result = ResultKt.createFailure(e);
            }
            return (Throwable) (!(result instanceof Result.Failure) ? result : null);
         }
      // Ids without their own case, such as 11, are completion handlers.
      default:
         onCompletion((Throwable) value);
         return unit;
      }
   }
}
