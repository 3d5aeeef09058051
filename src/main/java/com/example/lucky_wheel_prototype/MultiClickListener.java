/*
 * Dispatches clicks for thirteen cases through one target and kind. Kinds 0 to 9 cast the target
 * and call the matching class's static handler with it and the view. Kinds 10 onward act directly
 * on Material components: opening a SearchView, clearing a field through its clear-text end icon
 * delegate, and toggling password masking through its toggle delegate. Each text-field branch
 * reads the delegate's editText first and does nothing when it is null. A target that does not fit
 * its kind throws ClassCastException at click time.
 */
package com.example.lucky_wheel_prototype;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.lucky_wheel_prototype.auth.EmailLoginFragment;
import com.example.lucky_wheel_prototype.auth.PhoneLoginFragment;
import com.google.android.material.search.SearchView;

import textfield.ClearTextEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;


// Routes each click to the handler selected by kind.
public final class MultiClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            BaziActivity.onDateButtonClicked((BaziActivity) this.target, view);
            return;
        case 1:
            ItemsFragment.onSearchClick((ItemsFragment) this.target, view);
            return;
        case 2:
            MeihuaYishuActivity.onDivinateClick((MeihuaYishuActivity) this.target, view);
            return;
        case 3:
            MoreFunctionsActivity.onFeedbackCardClick((MoreFunctionsActivity) this.target, view);
            return;
        case 4:
            StatsActivity.onClearStatsClick((StatsActivity) this.target, view);
            return;
        case 5:
            TarotActivity.onDrawClick((TarotActivity) this.target, view);
            return;
        case 6:
            WheelFragment.onSpinButtonClickedListener((WheelFragment) this.target, view);
            return;
        case 7:
            ZiweiDoushuActivity.handleCalculateClick((ZiweiDoushuActivity) this.target, view);
            return;
        case 8:
            EmailLoginFragment.onRegisterClick((EmailLoginFragment) this.target, view);
            return;
        case 9:
            PhoneLoginFragment.onLoginClick((PhoneLoginFragment) this.target, view);
            return;
        case 10:
            SearchView searchView = (SearchView) this.target;
            // show() ignores a click while the search view is already SHOWN or SHOWING, so
            // repeated taps do not restart the opening transition.
            searchView.show();
            // After show() is requested the view is marked modal for accessibility, so
            // accessibility focus is kept to the search view while it is open.
            searchView.setModalForAccessibility(true);
            return;
        case 11:
            ClearTextEndIconDelegate endIconDelegate = (ClearTextEndIconDelegate) this.target;
            EditText editText = endIconDelegate.editText;
            // With no attached field the click does nothing at all, including no icon refresh.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    // The text is cleared in place through its Editable, which is null-checked
                    // before clear().
                    text.clear();
                }
                // The icon state is refreshed after clearing so the end icon reflects the
                // now-empty field.
                endIconDelegate.refreshIconState();
            }
            return;
        default:
            // Any kind other than 0 to 11 lands here, so target must then be a PasswordToggleEndIconDelegate.
            PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) this.target;
            TextView textView = passwordToggleDelegate.editText;
            if (textView != null) {
                // The cursor end is read before the transformation swap and restored afterwards;
                // getSelectionEnd() returns -1 when the text has no cursor, which the check below
                // skips.
                int selectionEnd = textView.getSelectionEnd();
                TextView currentTextView = passwordToggleDelegate.editText;
                // The field counts as masked only when its current transformation is a
                // PasswordTransformationMethod. Example: a masked field becomes plain text on one
                // click, and the next click installs the shared instance again.
                boolean passwordHidden = currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod);
                if (passwordHidden) {
                    passwordToggleDelegate.editText.setTransformationMethod(null);
                } else {
                    passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordToggleDelegate.editText.setSelection(selectionEnd);
                }
                // The icon is refreshed after toggling so it matches the new masked or plain
                // state.
                passwordToggleDelegate.refreshIconState();
                return;
            }
            // Reached only when the delegate has no attached field, so the toggle does nothing.
            return;
        }
    }

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final int kind;
    public final Object target;
}
