/*
 * Keeps at most one toast on screen: each new text cancels the last toast first, so quick messages
 * replace each other instead of queueing.
 */
package com.zenravik.base.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class BaseToast {

    private static Toast sToast;

    public static void showShort(String text) {
        cancel();
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
