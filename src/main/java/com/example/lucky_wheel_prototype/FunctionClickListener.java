/*
 * Sends a click to one of thirteen destinations chosen by kind. For kinds 0 to 11 the stored
 * target is cast to the class the kind names and that class's static handler is called with the
 * target and the view; the fallback instead calls the delegate's own showHideDropdown(). Only the
 * cast ties target to kind, so whoever builds the listener must pass a target of the matching type
 * or the click throws ClassCastException.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import com.example.lucky_wheel_prototype.auth.EmailLoginFragment;
import com.example.lucky_wheel_prototype.auth.RegisterActivity;
import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

import textfield.DropdownMenuEndIconDelegate;

// Routes each click to the handler selected by kind.
public final class FunctionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 11 are explicit; any other value is treated as a DropdownMenuEndIconDelegate and calls showHideDropdown().
        switch (this.kind) {
        case 0:
            DecisionCoinActivity.onFlipButtonClicked((DecisionCoinActivity) this.target, view);
            return;
        case 1:
            FacePalmReadingActivity.onAnalyzeClick((FacePalmReadingActivity) this.target, view);
            return;
        case 2:
            GuanyinLotActivity.onDrawLotClick((GuanyinLotActivity) this.target, view);
            return;
        case 3:
            LiuyaoActivity.onCastClicked((LiuyaoActivity) this.target, view);
            return;
        case 4:
            MoreFunctionsActivity.onFaqCardClick((MoreFunctionsActivity) this.target, view);
            return;
        case 5:
            PokerCardsActivity.onResetClicked((PokerCardsActivity) this.target, view);
            return;
        case 6:
            TarotActivity.onSpreadSelectClick((TarotActivity) this.target, view);
            return;
        case 7:
            WebViewActivity.onBackClick((WebViewActivity) this.target, view);
            return;
        case 8:
            WheelFragment.onViewAllRecordsClicked((WheelFragment) this.target, view);
            return;
        case 9:
            // Kinds 9 to 11 reach classes in the auth and settings packages; the rest before them
            // live in this package.
            EmailLoginFragment.onLoginClick((EmailLoginFragment) this.target, view);
            return;
        case 10:
            RegisterActivity.onCancelClicked((RegisterActivity) this.target, view);
            return;
        case 11:
            AccountSecurityActivity.onTwoFactorClick((AccountSecurityActivity) this.target, view);
            return;
        // Any kind outside 0 to 11 lands here, so target must then be a DropdownMenuEndIconDelegate.
        default:
            ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
            return;
        }
    }

    /**
     * Neither argument is checked: a null target passes the cast and is handed to the static
     * handler, and in the fallback it would throw NullPointerException on showHideDropdown().
     */
    public FunctionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final int kind;
    /**
     * Typed Object because the targets span activities, fragments and a text-field delegate; only
     * kind says which cast applies.
     */
    public final Object target;
}
