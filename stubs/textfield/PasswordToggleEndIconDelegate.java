// Stand-in for a package-private Material text-field end-icon delegate (not reachable from app code); only the members this app calls.
package textfield;

import android.widget.EditText;

/** Material's PasswordToggleEndIconDelegate: the field it masks and its icon refresh. */
public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /** Refreshes the end icon after the masking changed; this stand-in draws no icon. */
    public void refreshIconState() {
    }
}
