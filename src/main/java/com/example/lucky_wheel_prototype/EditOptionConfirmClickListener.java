/*
 * Keeps what an option-edit dialog needs when its confirm button is clicked: the text field, seek
 * bar, option, list position and the dialog itself. onClick passes all of these, with the clicked
 * view, to EditProjectActivity.onEditOptionConfirmClicked. Every field is final and set once in
 * the constructor.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.example.lucky_wheel_prototype.data.Option;

public final class EditOptionConfirmClickListener implements View.OnClickListener {
    public final SeekBar seekBar;
    public final Option option;
    /**
     * Captured when the listener is built and passed on unchanged, so the handler gets this value
     * even if the list changed afterwards.
     */
    public final int position;
    public final AlertDialog dialog;
    public final EditText editText;
    public final EditProjectActivity activity;

    public EditOptionConfirmClickListener(int position, AlertDialog dialog, EditText editText, SeekBar seekBar, EditProjectActivity activity, Option option) {
        this.editText = editText;
        this.activity = activity;
        this.option = option;
        this.seekBar = seekBar;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditProjectActivity.onEditOptionConfirmClicked(this.editText, this.activity, this.option, this.seekBar, this.position, this.dialog, view);
    }
}
