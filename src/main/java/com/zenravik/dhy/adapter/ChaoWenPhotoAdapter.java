/*
 * Binds photo URLs into square image cells sized by the length of the list. One photo spans the
 * screen width minus 15 dp on each side; two share that width with a 3 dp right margin between
 * them; three or more take a third each, with two gaps. Each bind resizes the cell, clears it and
 * loads the URL through GlideEngine.
 */
package com.zenravik.dhy.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

public class ChaoWenPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mWidth;
    private List<String> mList;

    public ChaoWenPhotoAdapter(List<String> list) {
        super(R.layout.item_perfect_userinfo, list);
        mList = list;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7.0f)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (mList.size()<=1) {
            mWidth = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(15.0f) * 2);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params1.setMargins(0,0,0,0);
            helper.getView(R.id.public_image_view).setLayoutParams(params1);
        }else if (mList.size()==2) {
            // Example at 1080 px wide and 3 px per dp: 15 dp is 45 px and 3 dp is 9 px, so two
            // photos give (1080 - 90 - 9) / 2 = 490 px after integer division, and three give
            // (1080 - 90 - 18) / 3 = 324 px.
            mWidth = (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(15.0f) * 2) - SizeUtils.dp2px(3.0f)) / 2;
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params1.setMargins(0,0,SizeUtils.dp2px(3.0f),0);
            helper.getView(R.id.public_image_view).setLayoutParams(params1);
        }else {
            mWidth = (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(15.0f) * 2) - SizeUtils.dp2px(3.0f)*2) / 3;
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params1.setMargins(0,0,SizeUtils.dp2px(3.0f),0);
            helper.getView(R.id.public_image_view).setLayoutParams(params1);
        }

        ((ImageView) helper.getView(R.id.public_image_view)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ImageView) helper.getView(R.id.public_image_view)).setImageResource(0);
        // The drawable is cleared just above so a recycled cell does not show its old photo until
        // this load finishes.
        GlideEngine.createGlideEngine().loadImage(getContext(), item, helper.getView(R.id.public_image_view));
    }
}
