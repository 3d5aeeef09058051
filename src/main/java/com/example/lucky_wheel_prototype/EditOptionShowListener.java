package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.SeekBar;

import com.example.lucky_wheel_prototype.data.Option;

// Hands the shown option dialog and its inputs to the activity.
public final class EditOptionShowListener implements DialogInterface.OnShowListener {
    /**
     * Forwards everything captured at construction plus the dialog that was shown, in an order
     * that differs from the constructor's.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditProjectActivity.onEditOptionShow(this.dialog, this.input, this.activity, this.option, this.seekBar, this.position, dialogInterface);
    }

    /**
     * position is the first constructor parameter but the last captured value passed to
     * onEditOptionShow.
     */
    public EditOptionShowListener(int position, AlertDialog dialog, EditText input, SeekBar seekBar, EditProjectActivity activity, Option option) {
        this.dialog = dialog;
        this.input = input;
        this.activity = activity;
        this.option = option;
        this.seekBar = seekBar;
        this.position = position;
    }

    public final AlertDialog dialog;
    public final EditText input;
    public final EditProjectActivity activity;
    public final Option option;
    public final SeekBar seekBar;
    public final int position;
}
