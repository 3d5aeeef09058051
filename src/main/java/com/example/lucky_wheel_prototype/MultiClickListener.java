package com.example.lucky_wheel_prototype;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.g_2;

import com.example.lucky_wheel_prototype.auth.EmailLoginFragment;
import com.example.lucky_wheel_prototype.auth.PhoneLoginFragment;
import com.google.android.material.search.SearchView;

import j1.x_2;

import java.util.Objects;

import x1.r_2;

// Routes each click to the handler selected by kind.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Every case casts target to the type its kind was built with, so a kind paired with the wrong
     * target throws ClassCastException only at click time.
     */
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 11 are handled explicitly; any other value, negative included, falls to the
        // password toggle in the default branch.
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
            // A click while the search view is already SHOWN or SHOWING is ignored, so repeated
            // taps do not restart the opening transition.
            if (searchView.F.equals(SearchView.TransitionState.SHOWN) || searchView.F.equals(SearchView.TransitionState.SHOWING)) {
                return;
            }
            com.google.android.material.search.SearchViewAnimationHelper animationHelper = searchView.v;
            // The two paths differ on whether m is set; only when it is are the menu and the text
            // copied from it.
            if (animationHelper.m != null) {
                if (animationHelper.a.c()) {
                    animationHelper.a.d();
                }
                animationHelper.a.setTransitionState(SearchView.TransitionState.SHOWING);
                Menu menu = animationHelper.g.getMenu();
                if (menu != null) {
                    // Old items are cleared first because inflating into a non-empty menu would
                    // add a second copy of each item.
                    menu.clear();
                }
                // A menu resource id of -1 means there is none; the menu is inflated only with a
                // real id and a.B true, otherwise g is hidden.
                if (animationHelper.m.getMenuResId() != -1 && animationHelper.a.B) {
                    animationHelper.g.inflateMenu(animationHelper.m.getMenuResId());
                    ViewGroup viewGroup = x_2.a(animationHelper.g);
                    if (viewGroup != null) {
                        // Each child of the menu container is made non-clickable and
                        // non-focusable, so it takes neither taps nor keyboard focus.
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View childAt = viewGroup.getChildAt(i);
                            childAt.setClickable(false);
                            childAt.setFocusable(false);
                            childAt.setFocusableInTouchMode(false);
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    animationHelper.g.setVisibility(0);
                } else {
                    animationHelper.g.setVisibility(8);
                }
                animationHelper.i.setText(animationHelper.m.getText());
                EditText editText = animationHelper.i;
                // The caret goes after the copied text; for "abc" the selection is 3.
                editText.setSelection(editText.getText().length());
                // 4 is View.INVISIBLE; c stays hidden until the posted task runs on a later frame.
                animationHelper.c.setVisibility(4);
                animationHelper.c.post(new g_2(animationHelper, 12));
            } else {
                if (animationHelper.a.c()) {
                    SearchView searchView2 = animationHelper.a;
                    Objects.requireNonNull(searchView2);
                    // Runs on the search view after 150 ms rather than at once.
                    searchView2.postDelayed(new q1.h(searchView2, 1), 150L);
                }
                animationHelper.c.setVisibility(4);
                animationHelper.c.post(new androidx.activity.e_2(animationHelper, 7));
            }
            searchView.setModalForAccessibility(true);
            return;
        case 11:
            // Kind 11 clears the EditText i and then calls q(); when i is null nothing happens.
            x1.e_2 endIconDelegate = (x1.e_2) this.target;
            EditText editText2 = endIconDelegate.i;
            if (editText2 != null) {
                Editable text = editText2.getText();
                if (text != null) {
                    text.clear();
                }
                endIconDelegate.q();
            }
            return;
        default:
            // Any kind other than 0 to 11 lands here, so target must then be an r_2.
            r_2 passwordToggleDelegate = (r_2) this.target;
            TextView textView = passwordToggleDelegate.f;
            if (textView != null) {
                // The caret end is read before the transformation swap and restored after;
                // getSelectionEnd gives -1 when there is no selection, and that case is not
                // restored.
                int selectionEnd = textView.getSelectionEnd();
                TextView textView2 = passwordToggleDelegate.f;
                // Masking counts as on only when the transformation is a
                // PasswordTransformationMethod; each click flips it.
                boolean passwordHidden = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                if (passwordHidden) {
                    passwordToggleDelegate.f.setTransformationMethod(null);
                } else {
                    passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordToggleDelegate.f.setSelection(selectionEnd);
                }
                passwordToggleDelegate.q();
                return;
            }
            return;
        }
    }

    /**
     * kind picks the branch in onClick, and target must be of the type that branch casts to.
     */
    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final int kind;
    public final Object target;
}
