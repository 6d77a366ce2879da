/*
 * Fills an item_merchant row for each merchant in the list it is given, setting the name and
 * introduction texts and loading the avatar through GlideEngine's loadImageApp. Item taps are
 * handled by the owning screen, as MerchantFragment does.
 */
package com.zenravik.dhy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * A merchant row: avatar, name and introduction.
 */
public class MerchantAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public MerchantAdapter(List<UserInfoBean> list) {
        super(R.layout.item_merchant, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        helper.setText(R.id.nameTv, item.getNickname());
        helper.setText(R.id.infoTv, item.getInfo());
        GlideEngine.createGlideEngine().loadImageApp(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.avatarIv));
    }
}
