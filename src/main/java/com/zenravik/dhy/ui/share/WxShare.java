/*
 * Shares a WeChat mini program card. It first checks that WeChat is installed, then builds a
 * WXMiniProgramObject for the given applet with a path carrying id, and wraps it in a message with
 * the title and description. Glide then loads imageUrl as a bitmap, and only in onResourceReady is
 * the thumbnail set and the request sent to a chat. The message object is shared between the
 * method and the Glide target, and it is sent only after its image is attached.
 */
package com.zenravik.dhy.ui.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;

public class WxShare implements Share {

    @Override
    public void shenShareApplets(IWXAPI api, String appletId, String title, String description, String imageUrl, String id) {
        // Stops with a toast when WeChat is missing, before any image is loaded.
        if (!api.isWXAppInstalled()) {
            BaseToast.showShort("未安装微信");
            return;
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = MMKVUtils.getGuanWang();
        program.userName = appletId;
        // The id is appended as a query value, so an id of 42 gives pages/index/index?id=42.
        program.path = "pages/index/index?id=" + id;
        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = title;
        msg.description = description;
        // The card's picture is the given image, fetched before the share is sent.
        Glide.with(Utils.getApp()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>(500, 400) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds makes the transaction string differ between
                // calls made in different milliseconds.
                req.transaction = "miniProgram" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends the card to a chat, not to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

            // Nothing was drawn into a view, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
