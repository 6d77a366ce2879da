/*
 * Binds each article item: it sets the title, splits slider_image on commas into a photo list, and
 * shows that list in a horizontal RecyclerView through a new ChaoWenPhotoAdapter, whose cell size
 * follows the photo count.
 */
package com.zenravik.dhy.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.WenZhangBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.WZDetailsActivity;

import java.util.Arrays;
import java.util.List;

public class WenZhangAdapter extends BaseQuickAdapter<WenZhangBean.ListBean, BaseViewHolder> {
    public WenZhangAdapter(List<WenZhangBean.ListBean> list) {
        super(R.layout.item_wenzhang, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WenZhangBean.ListBean item) {

        helper.setText(R.id.title_tv,item.getTitle());

        // Example: "a.jpg,b.jpg" yields two entries, so each photo gets the two-up width.
        ChaoWenPhotoAdapter adapter1 =new ChaoWenPhotoAdapter(Arrays.asList(item.getSlider_image().split(",")));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        ((RecyclerView) helper.getView(R.id.photo_rv)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.photo_rv)).setAdapter(adapter1);
        // Tapping any photo opens WZDetailsActivity with the article id, whatever the position.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            WZDetailsActivity.showWZDetailsActivity(getContext(),item.getId());
        });

    }

}
