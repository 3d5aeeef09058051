package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

/**
 * Keeps the add-option dialog and its inputs so the confirm click can pass them, with the clicked
 * view, to onAddOptionConfirmClicked. The integer is forwarded unchanged.
 */
public final class EditProjectConfirmClickListener implements View.OnClickListener {
    public final int value;
    public final AlertDialog dialog;
    public final EditText editText;
    public final EditProjectActivity activity;
    public final SeekBar seekBar;

    public EditProjectConfirmClickListener(int i, AlertDialog alertDialog, EditText editText, SeekBar seekBar, EditProjectActivity editProjectActivity) {
        this.editText = editText;
        this.activity = editProjectActivity;
        this.seekBar = seekBar;
        this.value = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        EditProjectActivity.onAddOptionConfirmClicked(this.editText, this.activity, this.seekBar, this.value, this.dialog, view);
    }
}
