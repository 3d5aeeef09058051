/*
 * Acts as one View.OnClickListener for many screens: the type code picks one of fourteen static
 * click handlers, and the target is cast to that handler's owner class. The field's interface type
 * is shared by the activities, fragments and AlertDialog these casts produce, so one constructor
 * serves them all.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;

import com.example.lucky_wheel_prototype.auth.PhoneLoginFragment;
import com.example.lucky_wheel_prototype.auth.RegisterActivity;

public final class IndexedViewClickListener implements View.OnClickListener {
  public final int type;
  /**
   * Must be an instance of the class the chosen case casts to; a mismatch shows up only on click,
   * as a ClassCastException.
   */
  public final View.OnCreateContextMenuListener target;

  public IndexedViewClickListener(
      View.OnCreateContextMenuListener target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        AnswerBookActivity.onAskButtonClicked((AnswerBookActivity) this.target, view);
        break;
      case 1:
        BaziActivity.onTimeButtonClicked((BaziActivity) this.target, view);
        break;
      case 2:
        DiceActivity.onRollButtonClicked((DiceActivity) this.target, view);
        break;
      case 3:
        EditProjectActivity.onAddOptionClicked((EditProjectActivity) this.target, view);
        break;
      case 4:
        FacePalmReadingActivity.onCameraClick((FacePalmReadingActivity) this.target, view);
        break;
      case 5:
        FeedbackActivity.handleSubmitClick((FeedbackActivity) this.target, view);
        break;
      case 6:
        ItemsFragment.onAddProjectClick((ItemsFragment) this.target, view);
        break;
      case 7:
        PrivacyPolicyActivity.onBackClick((PrivacyPolicyActivity) this.target, view);
        break;
      case 8:
        ProfileFragment.onPrivacyPolicyClick((ProfileFragment) this.target, view);
        break;
      case 9:
        SettingsActivity.onSwitchAccountClick((SettingsActivity) this.target, view);
        break;
      case 10:
        // Case 10 is the only one whose target is a dialog rather than a screen; the handler
        // receives the AlertDialog itself.
        WheelFragment.dismissDialogOnClick((AlertDialog) this.target, view);
        break;
      case 11:
        ZiweiDoushuActivity.handleDateButtonClick((ZiweiDoushuActivity) this.target, view);
        break;
      case 12:
        PhoneLoginFragment.onSendCodeClick((PhoneLoginFragment) this.target, view);
        break;
      // Any code above 12 or below 0 reaches the registration handler.
      default:
        RegisterActivity.onRegisterClicked((RegisterActivity) this.target, view);
        break;
    }
  }
}
