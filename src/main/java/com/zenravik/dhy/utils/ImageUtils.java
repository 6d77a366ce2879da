/*
 * Maps a merchant's level string to its badge drawable on an ImageView, hiding the view for any
 * other value.
 */
package com.zenravik.dhy.utils;

import android.view.View;
import android.widget.ImageView;

import com.zenravik.dhy.R;

public class ImageUtils {

    /**
     * The badge of a merchant's level "1" to "3"; any other level shows none.
     */
    public static void showGrade(String level, ImageView imageView) {
        int res;
        // The literal is compared first, so a null level falls through to the hidden case instead
        // of throwing.
        if ("1".equals(level)) {
            res = R.drawable.ic_grade1;
        } else if ("2".equals(level)) {
            res = R.drawable.ic_grade2;
        } else if ("3".equals(level)) {
            res = R.drawable.ic_grade3;
        } else {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setImageResource(res);
        // Set to VISIBLE because an earlier call on the same view may have hidden it.
        imageView.setVisibility(View.VISIBLE);
    }
}
