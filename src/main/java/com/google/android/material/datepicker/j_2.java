package com.google.android.material.datepicker;

import android.view.View;
import android.widget.EditText;

import app.keyboard.KeyboardKt;

/**
 * A project class under a library-looking name: R8 merged focus listeners of several views into one
 * class, told apart by kind. Kind 3 is AmountInputEditText's: on focus the caret goes to the end of
 * the number (the view keeps it before the currency suffix); on losing focus the keyboard hides.
 */
public final class j_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind != 3) {
            throw new IllegalStateException("No focus listener of kind " + kind + " in the build");
        }
        EditText editText = (EditText) owner;
        if (hasFocus) {
            editText.setSelection(editText.length());
        } else {
            KeyboardKt.hideKeyboard(editText);
        }
    }
}
