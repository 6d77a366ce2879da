/*
 * A static dialog that shows the dialog_explanation layout and wires no buttons, so it closes only
 * in the ways a plain Dialog does.
 */
package com.zenravik.dhy.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zenravik.dhy.R;

/**
 * What the merchant badges mean.
 */
public class ExplanationDialog extends Dialog {

    public ExplanationDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_explanation);
    }
}
