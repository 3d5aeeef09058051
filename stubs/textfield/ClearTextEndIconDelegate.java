// Stand-in for a package-private Material text-field end-icon delegate (not reachable from app code); only the members this app calls.
package textfield;

import android.widget.EditText;

/** Material's ClearTextEndIconDelegate: the field it clears and its icon refresh. */
public class ClearTextEndIconDelegate {
    public EditText editText;

    /** Refreshes the end icon after the text changed; this stand-in draws no icon. */
    public void refreshIconState() {
    }
}
