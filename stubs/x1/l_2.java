// Stand-in for a package-private Material text-field end-icon delegate (not reachable from app code); only the members this app calls.
package x1;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

/** Material's DropdownMenuEndIconDelegate: the dropdown field, its end icon and the show/hide toggle. */
public class l_2 {
    public TextView h;
    public View d;

    /** Shows the dropdown when it is hidden and hides it when shown. */
    public void u() {
        if (h instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) h;
            if (field.isPopupShowing()) {
                field.dismissDropDown();
            } else {
                field.showDropDown();
            }
        }
    }
}
