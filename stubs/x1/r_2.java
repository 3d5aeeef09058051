// Stand-in for a package-private Material text-field end-icon delegate (not reachable from app code); only the members this app calls.
package x1;

import android.widget.EditText;

/** Material's PasswordToggleEndIconDelegate: the field it masks and its icon refresh. */
public class r_2 {
    public EditText f;

    /** Refreshes the end icon after the masking changed; this stand-in draws no icon. */
    public void q() {
    }
}
