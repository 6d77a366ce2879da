/*
 * A reusable two-button confirm dialog on dialog_common. The constructor fills the title and
 * message and wires both buttons, and setClick may be called at any time before ok is tapped.
 * Subclasses such as ContactDialog and ForwardDialog only supply the texts.
 */
package com.zenravik.dhy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenravik.dhy.R;

/**
 * A title, a message and cancel / ok; ok runs the click given by setClick, then closes.
 */
public class CommonDialog extends Dialog {

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Null until setClick is called; until then ok only closes.
     */
    private OnClickListener mClick;

    public CommonDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        findViewById(R.id.okTv).setOnClickListener(v -> {
            // Dismisses first, so the callback runs with the dialog already closed and can open
            // another screen or dialog.
            dismiss();
            if (mClick != null) {
                mClick.onClick();
            }
        });
    }

    public void setClick(OnClickListener click) {
        mClick = click;
    }
}
