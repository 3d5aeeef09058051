package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.example.lucky_wheel_prototype.data.Option;

/**
 * Confirm-click listener for editing an existing Option. Unlike the add-option listener it also
 * keeps the Option, and forwards all of it with the clicked view to onEditOptionConfirmClicked.
 */
public final class EditProjectOptionClickListener implements View.OnClickListener {
    public final SeekBar seekBar;
    public final Option option;
    public final int value;
    public final AlertDialog dialog;
    public final EditText editText;
    public final EditProjectActivity activity;

    public EditProjectOptionClickListener(int i, AlertDialog alertDialog, EditText editText, SeekBar seekBar, EditProjectActivity editProjectActivity, Option option) {
        this.editText = editText;
        this.activity = editProjectActivity;
        this.option = option;
        this.seekBar = seekBar;
        this.value = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        EditProjectActivity.onEditOptionConfirmClicked(this.editText, this.activity, this.option, this.seekBar, this.value, this.dialog, view);
    }
}
