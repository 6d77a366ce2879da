/*
 * Article screen. showWZDetailsActivity passes the article id, initData requests the article
 * through WZDetailsViewModel, and the mData observer fills the title and text and lists the
 * article's images vertically with TrendPhotoAdapter.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.TrendPhotoAdapter;
import com.zenravik.dhy.databinding.ActivityWzDetailsBinding;
import com.zenravik.dhy.ui.home.model.WZDetailsViewModel;

import java.util.Arrays;

/**
 * 文章详情: the article of the "id" extra, its title, text and photos.
 */
public class WZDetailsActivity extends BaseActivity<WZDetailsViewModel, ActivityWzDetailsBinding> {

    public static void showWZDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, WZDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected WZDetailsViewModel bindModel() {
        return getViewModel(WZDetailsViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wz_details;
    }

    @Override
    protected void initData() {
        mBinding.photoRv.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.getWenZhangInfo(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initMonitor() {
        mViewModel.mData.observe(this, bean -> {
            mBinding.titleTv.setText(bean.getTitle());
            mBinding.contentTv.setText(bean.getContent());
            // 0 selects TrendPhotoAdapter's default layout. A new adapter is made for every mData
            // value, so a second delivery replaces the list instead of adding to it.
            TrendPhotoAdapter adapter = new TrendPhotoAdapter(0);
            mBinding.photoRv.setAdapter(adapter);
            // slider_image holds urls joined by commas, so "a.jpg,b.jpg" gives two image rows.
            adapter.setList(Arrays.asList(bean.getSlider_image().split(",")));
        });
    }

    @Override
    protected void initClick() {
    }
}
