package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.SeekBar;

/**
 * Calls onAddOptionShow once the dialog is on screen. It passes both the stored dialog and the
 * DialogInterface the framework supplies, and forwards the stored color unchanged.
 */
public final class AddOptionShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditProjectActivity activity;
    public final EditText editText;
    public final SeekBar seekBar;
    public final int color;

    public AddOptionShowListener(int color, AlertDialog dialog, EditText editText, SeekBar seekBar, EditProjectActivity activity) {
        this.dialog = dialog;
        this.editText = editText;
        this.activity = activity;
        this.seekBar = seekBar;
        this.color = color;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditProjectActivity.onAddOptionShow(this.dialog, this.editText, this.activity, this.seekBar, this.color, dialogInterface);
    }
}
