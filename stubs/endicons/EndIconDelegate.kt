package endicons

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Checkable
import android.widget.EditText
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/** Stand-ins for Material's end-icon delegates. */
abstract class EndIconDelegate(@JvmField val layout: TextInputLayout) {
    @JvmField var editText: EditText? = null

    init {
        layout.addOnEditTextAttachedListener { editText = it.editText }
    }
}

class ClearTextDelegate(layout: TextInputLayout) : EndIconDelegate(layout) {
    fun refreshIcon() {
        // Shown whenever there is text, while Material's clear-text icon also needs the field or
        // the icon to have focus.
        layout.isEndIconVisible = (editText?.length() ?: 0) > 0
    }
}

/** The icon is checked while the password shows. */
class PasswordToggleDelegate(layout: TextInputLayout) : EndIconDelegate(layout) {
    fun refreshIcon() {
        val text = editText
        (layout.findViewById<View>(R.id.text_input_end_icon) as Checkable).isChecked =
            text != null && text.transformationMethod !is PasswordTransformationMethod
        layout.refreshEndIconDrawableState()
    }
}

class DropdownDelegate(layout: TextInputLayout) : EndIconDelegate(layout) {
    fun toggleDropdown() {
        val view = editText as? AutoCompleteTextView ?: return
        if (view.isPopupShowing) view.dismissDropDown() else view.showDropDown()
    }
}
