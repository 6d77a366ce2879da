/*
 * Binds each material post into an item_material card for a recycler list: the first photo, title,
 * nickname, avatar and a collect icon chosen from the post's is_fav value. The screen that owns
 * the list handles taps on the card and on collectIv.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * A post of the material feed: its first photo, title, author and the collect toggle (collectIv).
 */
public class MaterialAdapter extends BaseQuickAdapter<HomeListBean.DynamicListBean, BaseViewHolder> {

    public MaterialAdapter(List<HomeListBean.DynamicListBean> list) {
        super(R.layout.item_material, list);
        // Registers collectIv so its taps reach the adapter's child-click listener instead of the
        // item-click one.
        addChildClickViewIds(R.id.collectIv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DynamicListBean item) {
        helper.setText(R.id.titleTv, item.getTitle());
        helper.setText(R.id.nameTv, item.getUser_nickname());
        // Only an is_fav of exactly "1" picks ic_collect_; any other value, null included, picks
        // ic_collect.
        helper.setImageResource(R.id.collectIv, TextUtils.equals(item.getIs_fav(), "1") ? R.drawable.ic_collect_ : R.drawable.ic_collect);
        // photo holds urls joined by "|", and split takes a regex, hence the escape: "a.jpg|b.jpg"
        // loads only "a.jpg" as the cover, and a value with no "|" loads whole.
        GlideEngine.createGlideEngine().loadImage(getContext(), item.getPhoto().split("\\|")[0], (ImageView) helper.getView(R.id.photoIv));
        GlideEngine.createGlideEngine().loadImageApp(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.avatarIv));
    }
}
