package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;

import com.example.lucky_wheel_prototype.auth.PhoneLoginFragment;
import com.example.lucky_wheel_prototype.auth.RegisterActivity;

public final class IndexedViewClickListener implements View.OnClickListener {
  public final int type;
  public final View.OnCreateContextMenuListener listener;

  public IndexedViewClickListener(
      View.OnCreateContextMenuListener listener, int type) {
    this.type = type;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        AnswerBookActivity.onAskButtonClicked((AnswerBookActivity) this.listener, view);
        break;
      case 1:
        BaziActivity.onTimeButtonClicked((BaziActivity) this.listener, view);
        break;
      case 2:
        DiceActivity.onRollButtonClicked((DiceActivity) this.listener, view);
        break;
      case 3:
        EditProjectActivity.onAddOptionClicked((EditProjectActivity) this.listener, view);
        break;
      case 4:
        FacePalmReadingActivity.onCameraClick((FacePalmReadingActivity) this.listener, view);
        break;
      case 5:
        FeedbackActivity.handleSubmitClick((FeedbackActivity) this.listener, view);
        break;
      case 6:
        ItemsFragment.onAddProjectClick((ItemsFragment) this.listener, view);
        break;
      case 7:
        PrivacyPolicyActivity.onBackClick((PrivacyPolicyActivity) this.listener, view);
        break;
      case 8:
        ProfileFragment.onPrivacyPolicyClick((ProfileFragment) this.listener, view);
        break;
      case 9:
        SettingsActivity.onSwitchAccountClick((SettingsActivity) this.listener, view);
        break;
      case 10:
        WheelFragment.dismissDialogOnClick((AlertDialog) this.listener, view);
        break;
      case 11:
        ZiweiDoushuActivity.handleDateButtonClick((ZiweiDoushuActivity) this.listener, view);
        break;
      case 12:
        PhoneLoginFragment.onSendCodeClick((PhoneLoginFragment) this.listener, view);
        break;
      default:
        RegisterActivity.onRegisterClicked((RegisterActivity) this.listener, view);
        break;
    }
  }
}
