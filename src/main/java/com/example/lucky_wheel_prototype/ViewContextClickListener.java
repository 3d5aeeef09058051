/*
 * Routes clicks for fifteen cases through one class. The stored target is typed only as
 * View.OnCreateContextMenuListener and is cast per kind to the activity, fragment or dialog that
 * kind expects. That class's static handler then receives the target and the clicked view. Kinds 0
 * to 13 are explicit, and every other value falls to the account security email-binding handler.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;

import com.example.lucky_wheel_prototype.auth.PhoneLoginFragment;
import com.example.lucky_wheel_prototype.auth.RegisterActivity;
import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;

// Routes each click to the handler selected by kind.
public final class ViewContextClickListener implements View.OnClickListener {
    /**
     * target is cast to the type each case expects; a mismatched kind and target throws
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            BaziActivity.onCalculateClicked((BaziActivity) this.target, view);
            return;
        case 1:
            ConstellationActivity.onDateButtonClick((ConstellationActivity) this.target, view);
            return;
        case 2:
            DreamInterpretationActivity.onActionsCategoryClick((DreamInterpretationActivity) this.target, view);
            return;
        case 3:
            EditProjectActivity.onSaveClicked((EditProjectActivity) this.target, view);
            return;
        case 4:
            FacePalmReadingActivity.onGalleryClick((FacePalmReadingActivity) this.target, view);
            return;
        case 5:
            // Kind 5 is the only case whose target is a dialog rather than a screen;
            // android.app.AlertDialog fits the field because Dialog implements
            // View.OnCreateContextMenuListener.
            ItemsFragment.onDialogCloseClick((AlertDialog) this.target, view);
            return;
        case 6:
            PokerCardsActivity.onDrawClicked((PokerCardsActivity) this.target, view);
            return;
        case 7:
            StatsFragment.onClearHistoryClick((StatsFragment) this.target, view);
            return;
        case 8:
            TarotActivity.onBackClick((TarotActivity) this.target, view);
            return;
        case 9:
            UserAgreementActivity.onNavigationClick((UserAgreementActivity) this.target, view);
            return;
        case 10:
            WheelFragment.onCreateButtonClicked((WheelFragment) this.target, view);
            return;
        case 11:
            ZiweiDoushuActivity.handleTimeButtonClick((ZiweiDoushuActivity) this.target, view);
            return;
        case 12:
            PhoneLoginFragment.onRegisterClick((PhoneLoginFragment) this.target, view);
            return;
        case 13:
            RegisterActivity.onLoginPromptClicked((RegisterActivity) this.target, view);
            return;
        default:
            // Any kind outside 0 to 13, including negative values, reaches this handler.
            AccountSecurityActivity.onEmailBindingClick((AccountSecurityActivity) this.target, view);
            return;
        }
    }

    /**
     * The parameter type is a common supertype of the activities, fragments and dialog used here,
     * so the compiler accepts every target but cannot check it against kind.
     */
    public ViewContextClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final int kind;
    public final View.OnCreateContextMenuListener target;
}
