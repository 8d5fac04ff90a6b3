package com.lanlera.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input used by the sign-up and account forms.
 */
public class EditTextX extends AppCompatEditText {

    public EditTextX(Context context) {
        super(context);
    }

    public EditTextX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes every argument to AppCompatEditText unchanged and adds no behavior.
     */
    public EditTextX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
