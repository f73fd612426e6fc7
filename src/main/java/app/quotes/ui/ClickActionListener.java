/*
 * Click handler whose behaviour is selected by $id, with the object in activity cast to whatever
 * that id needs. Id 0 asks the update service to complete an update for MainActivity, id 2 clears
 * a text field, id 3 toggles a dropdown, and ids other than 0 to 3 toggle password masking. The
 * clear and password branches refresh their delegate's icon after changing the field.
 */
package app.quotes.ui;

import endicons.ClearTextDelegate;
import endicons.DropdownDelegate;
import endicons.PasswordToggleDelegate;

import kotlin.jvm.internal.Intrinsics;

import playservice.ServiceConnector;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;

import com.mellavel.quotes.MainActivity;
import com.google.android.gms.internal.ads.ow;

import installerrors.InstallError;

import taskapi.TaskSource;

public final class ClickActionListener implements View.OnClickListener {
   public final int $id;
   public final Object activity;

   public ClickActionListener(int id, Object activity) {
      this.$id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int id = this.$id;
      Object receiver = this.activity;
      switch (id) {
      case 0:
         {
            MainActivity mainActivity = (MainActivity) receiver;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            UpdateManager manager = mainActivity.appUpdateManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
               throw null;
            }
            String packageName = manager.context.getPackageName();
            UpdateService service = manager.service;
            ServiceConnector connection = service.connection;
            // Without a service connection no request is sent; it logs error -9 and builds an
            // InstallError with that same code.
            if (connection == null) {
               Object[] args = {-9};
               UpdateService.logger.error("onError(%d)", args);
               ow.w(new InstallError(-9));
            } else {
               Object[] args = {packageName};
               UpdateService.logger.info("completeUpdate(%s)", args);
               // One TaskSource is shared by both tasks: the inner task carries the package name
               // and the outer one wraps it with the connection, and the outer one is posted to
               // the connection's handler rather than run inside the click.
               TaskSource source = new TaskSource();
               UpdateTask task = new UpdateTask(service, source, source, packageName, 1);
               UpdateTask postedTask = new UpdateTask(connection, source, source, task, 2);
               connection.getHandler().post(postedTask);
            }
            return;
         }
      case 1:
         {
            com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) receiver;
            picker.X();
            throw null;
         }
      case 2:
         {
            ClearTextDelegate delegate = (ClearTextDelegate) receiver;
            EditText editText = delegate.editText;
            // A delegate with no attached field ignores the click; a null Editable skips the
            // clear, but the icon is still refreshed.
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               delegate.refreshIcon();
            }
            return;
         }
      case 3:
         ((DropdownDelegate) receiver).toggleDropdown();
         return;
      default:
         {
            PasswordToggleDelegate delegate = (PasswordToggleDelegate) receiver;
            TextView editText = delegate.editText;
            if (editText != null) {
               // The selection end is saved before the transformation method is switched and
               // restored afterwards, because switching can move the cursor; a negative value
               // means there is no selection and is not restored.
               int selectionEnd = editText.getSelectionEnd();
               TextView current = delegate.editText;
               // A field masked by PasswordTransformationMethod is unmasked; anything else,
               // including another transformation, becomes masked.
               if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  delegate.editText.setTransformationMethod(null);
               } else {
                  delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  delegate.editText.setSelection(selectionEnd);
               }
               delegate.refreshIcon();
            }
            return;
         }
      }
   }
}
