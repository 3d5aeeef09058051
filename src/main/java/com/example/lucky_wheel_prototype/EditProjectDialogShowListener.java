package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.SeekBar;

/**
 * Calls onAddOptionShow once the dialog is on screen. It passes both the stored dialog and the
 * DialogInterface the framework supplies, and forwards the stored integer unchanged.
 */
public final class EditProjectDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditProjectActivity activity;
    public final EditText editText;
    public final SeekBar seekBar;
    public final int value;

    public EditProjectDialogShowListener(int i, AlertDialog alertDialog, EditText editText, SeekBar seekBar, EditProjectActivity editProjectActivity) {
        this.dialog = alertDialog;
        this.editText = editText;
        this.activity = editProjectActivity;
        this.seekBar = seekBar;
        this.value = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditProjectActivity.onAddOptionShow(this.dialog, this.editText, this.activity, this.seekBar, this.value, dialogInterface);
    }
}
