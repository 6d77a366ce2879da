package com.zenravik.dhy.dialog;

import android.content.Context;

/**
 * Shows the customer service number, which the caller has already copied.
 */
public class ConsultServiceDialog extends CommonDialog {

    public ConsultServiceDialog(Context context, String keFu, String title) {
        super(context, title, keFu + "\n已复制，请到微信添加");
    }
}
