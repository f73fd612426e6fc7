package endicons;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for Material's clear-text end icon delegate: the icon shows while there is text. */
public final class ClearTextDelegate extends EndIconDelegate {
   public ClearTextDelegate(TextInputLayout layout) {
      super(layout);
   }

   public void refreshIcon() {
      layout.setEndIconVisible(editText != null && editText.length() > 0);
   }
}
