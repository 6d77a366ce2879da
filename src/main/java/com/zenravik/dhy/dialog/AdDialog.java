/*
 * A picture dialog: the given picture is loaded into picIv, and a tap on it dismisses the dialog
 * and opens MerchantInfoNewActivity for userId with a third argument of 0. closeIv only dismisses.
 */
package com.zenravik.dhy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.MerchantInfoNewActivity;

/**
 * The home ad: its picture opens the merchant it names; closeIv closes it.
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context, String pic, String userId) {
        super(context);
        setContentView(R.layout.dialog_ad);
        ImageView picIv = findViewById(R.id.picIv);
        GlideEngine.createGlideEngine().loadImage(context, pic, picIv);
        picIv.setOnClickListener(v -> {
            // Dismisses before starting the merchant screen, so the dialog is already gone when
            // the user comes back.
            dismiss();
            MerchantInfoNewActivity.showMerchantInfoActivity(context, userId, 0);
        });
        findViewById(R.id.closeIv).setOnClickListener(v -> dismiss());
    }
}
