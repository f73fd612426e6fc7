package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for Material's end-icon delegate base: follows the EditText its layout holds. */
public abstract class EndIconDelegate {
   public final TextInputLayout layout;
   public EditText editText;

   public EndIconDelegate(TextInputLayout layout) {
      this.layout = layout;
      layout.addOnEditTextAttachedListener(attached -> editText = attached.getEditText());
   }
}
