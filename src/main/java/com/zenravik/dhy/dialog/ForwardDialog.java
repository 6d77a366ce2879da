package com.zenravik.dhy.dialog;

import android.content.Context;

/**
 * Shown once a post's photos are saved: offers to open WeChat to forward them.
 */
public class ForwardDialog extends CommonDialog {

    public ForwardDialog(Context context) {
        super(context, "保存成功", "图片已保存到相册，文案已复制，去微信转发吧");
    }
}
