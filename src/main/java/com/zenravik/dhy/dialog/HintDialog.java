/*
 * Reuses the dialog_common layout with fixed texts and relabels ok as a contact-merchant button.
 * It behaves like CommonDialog, but it hands its listener the int 1, in the same type-based
 * callback shape that ConnectDialog uses.
 */
package com.zenravik.dhy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenravik.dhy.R;

/**
 * Warns that the merchant's membership runs out soon; ok reports type 1, cancel closes.
 */
public class HintDialog extends Dialog {

    public interface OnClickListener {
        void onClick(int type);
    }

    private OnClickListener mClick;

    public HintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.titleTv)).setText("提示");
        ((TextView) findViewById(R.id.contentTv)).setText("该商家会员即将到期，交易前请先联系商家确认");
        ((TextView) findViewById(R.id.okTv)).setText("联系商家");
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        // Closes before calling back; with no listener set, the tap only closes.
        findViewById(R.id.okTv).setOnClickListener(v -> {
            dismiss();
            if (mClick != null) {
                mClick.onClick(1);
            }
        });
    }

    public void setClick(OnClickListener click) {
        mClick = click;
    }
}
