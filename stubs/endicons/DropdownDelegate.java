package endicons;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for Material's dropdown menu end icon delegate: the icon opens and closes the list. */
public final class DropdownDelegate extends EndIconDelegate {
   public DropdownDelegate(TextInputLayout layout) {
      super(layout);
   }

   public void toggleDropdown() {
      if (!(editText instanceof AutoCompleteTextView view)) return;
      if (view.isPopupShowing()) view.dismissDropDown();
      else view.showDropDown();
   }
}
