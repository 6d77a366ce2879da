/*
 * Contact sheet on dialog_connect showing the WeChat, QQ and phone texts. The WeChat, QQ and
 * complaint rows each close the dialog and report their type to the listener through click. The
 * phone row is only displayed and has no tap handler.
 */
package com.zenravik.dhy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.zenravik.dhy.R;

/**
 * The publisher's contacts: WeChat (type 1, its id is copied), QQ (type 2) and complaint (type 3).
 */
public class ConnectDialog extends Dialog {

    public interface OnClickListener {
        void onClick(int type);
    }

    private OnClickListener mClick;

    public ConnectDialog(Context context, String wx, String phone, String qq) {
        super(context);
        setContentView(R.layout.dialog_connect);
        ((TextView) findViewById(R.id.wxTv)).setText("微信：" + wx);
        ((TextView) findViewById(R.id.qqTv)).setText("QQ：" + qq);
        ((TextView) findViewById(R.id.phoneTv)).setText("电话：" + phone);
        findViewById(R.id.wxTv).setOnClickListener(v -> {
            // Copies the raw wx value, not the labelled text, and does so before the listener
            // runs.
            ClipboardUtils.copyText(wx);
            click(1);
        });
        findViewById(R.id.qqTv).setOnClickListener(v -> click(2));
        findViewById(R.id.complaintTv).setOnClickListener(v -> click(3));
    }

    /**
     * Shared by all three rows: it closes first, then reports the type if a listener was set.
     * Without a listener, a tap only closes.
     */
    private void click(int type) {
        dismiss();
        if (mClick != null) {
            mClick.onClick(type);
        }
    }

    public void setClick(OnClickListener click) {
        mClick = click;
    }
}
