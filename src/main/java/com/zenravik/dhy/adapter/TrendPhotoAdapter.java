/*
 * Shows one image per url string, loading each into the public_image_view of the chosen item
 * layout.
 */
package com.zenravik.dhy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

/**
 * The photo grid of a post's details.
 */
public class TrendPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TrendPhotoAdapter(int layoutResId) {
        // A layout id of 0 falls back to item_perfect_userinfo, as WZDetailsActivity asks. Any
        // other layout must still contain public_image_view for convert to find.
        super(layoutResId == 0 ? R.layout.item_perfect_userinfo : layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideEngine.createGlideEngine().loadImage(getContext(), item, (ImageView) helper.getView(R.id.public_image_view));
    }
}
