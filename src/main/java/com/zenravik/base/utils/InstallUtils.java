package com.zenravik.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class InstallUtils {

    /**
     * Opens WeChat; says so when it is not installed.
     */
    public static void wxOpen(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            BaseToast.showShort("未安装微信");
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Opens a QQ chat with the given number; says so when QQ is not installed.
     */
    public static void qqOpen(Context context, String qq) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (ActivityNotFoundException e) {
            BaseToast.showShort("未安装QQ");
        }
    }
}
