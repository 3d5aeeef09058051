// Stand-in for a package-private Material text-field end-icon delegate (not reachable from app code); only the members this app calls.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

/** Material's DropdownMenuEndIconDelegate: the dropdown field, its end icon and the show/hide toggle. */
public class DropdownMenuEndIconDelegate {
    public TextView autoCompleteTextView;
    public View endIconView;

    /** Shows the dropdown when it is hidden and hides it when shown. */
    public void showHideDropdown() {
        if (autoCompleteTextView instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) autoCompleteTextView;
            if (field.isPopupShowing()) {
                field.dismissDropDown();
            } else {
                field.showDropDown();
            }
        }
    }
}
