package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * The category panel of the material feed; a tap on nameTv picks that category.
 */
public class CategoryAdapter extends BaseQuickAdapter<ProCateBean.CateBean, BaseViewHolder> {

    public CategoryAdapter(List<ProCateBean.CateBean> list) {
        super(R.layout.item_category, list);
        addChildClickViewIds(R.id.nameTv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProCateBean.CateBean item) {
        helper.setText(R.id.nameTv, item.getName());
    }
}
