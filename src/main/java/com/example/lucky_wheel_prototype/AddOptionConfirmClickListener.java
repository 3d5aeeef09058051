package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

/**
 * Keeps the add-option dialog and its inputs so the confirm click can pass them, with the clicked
 * view, to onAddOptionConfirmClicked. The color is forwarded unchanged.
 */
public final class AddOptionConfirmClickListener implements View.OnClickListener {
    public final int color;
    public final AlertDialog dialog;
    public final EditText editText;
    public final EditProjectActivity activity;
    public final SeekBar seekBar;

    public AddOptionConfirmClickListener(int color, AlertDialog dialog, EditText editText, SeekBar seekBar, EditProjectActivity activity) {
        this.editText = editText;
        this.activity = activity;
        this.seekBar = seekBar;
        this.color = color;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditProjectActivity.onAddOptionConfirmClicked(this.editText, this.activity, this.seekBar, this.color, this.dialog, view);
    }
}
