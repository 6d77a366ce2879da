/*
 * One shared, stateless instance that loads images from a url into an ImageView with Glide; the
 * avatar variant adds circle cropping.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {

    private static final GlideEngine sInstance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return sInstance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so the load stops when
        // the screen is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Avatars: cropped to a circle.
     */
    public void loadImageApp(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
