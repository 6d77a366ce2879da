package com.zenravik.dhy.dialog;

import android.content.Context;

/**
 * Asks before leaving for WeChat (type 1) or QQ (type 2).
 */
public class ContactDialog extends CommonDialog {

    public ContactDialog(Context context, int type) {
        super(context, "提示", type == 1 ? "微信号已复制，是否打开微信？" : "是否打开QQ联系商家？");
    }
}
