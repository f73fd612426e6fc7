package endicons;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for Material's password toggle end icon delegate: the icon is checked while the password shows. */
public final class PasswordToggleDelegate extends EndIconDelegate {
   public PasswordToggleDelegate(TextInputLayout layout) {
      super(layout);
   }

   public void refreshIcon() {
      Checkable icon = layout.findViewById(R.id.text_input_end_icon);
      icon.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
      layout.refreshEndIconDrawableState();
   }
}
