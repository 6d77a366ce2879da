/*
 * Keyword search over the material feed. The search button reads the trimmed keyword,
 * MaterialViewModel.getHomeData fetches page 1 for it, and the mMaterial observer replaces the
 * list in a two-column staggered grid of MaterialAdapter cards. Each search replaces the previous
 * results, and no load-more is wired here.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.databinding.ActivitySearchBinding;
import com.zenravik.dhy.ui.app.model.MaterialViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: materials whose title holds the keyword; a tap opens the post.
 */
public class SearchActivity extends BaseActivity<MaterialViewModel, ActivitySearchBinding> {

    private final List<HomeListBean.DynamicListBean> mBeans = new ArrayList<>();
    private MaterialAdapter mAdapter;

    public static void showSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected MaterialViewModel bindModel() {
        return getViewModel(MaterialViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        mAdapter = new MaterialAdapter(mBeans);
        // Two vertical columns whose cells may differ in height.
        mBinding.listRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.listRv.setAdapter(mAdapter);
    }

    @Override
    protected void initMonitor() {
        // Each result replaces the whole list, so a new search never mixes with the old results.
        mViewModel.mMaterial.observe(this, bean -> mAdapter.setList(bean.getDynamic_list()));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.searchTv, o -> {
            String keyword = mBinding.searchEt.getText().toString().trim();
            // Empty after trimming: a toast is shown and no request is sent.
            if (TextUtils.isEmpty(keyword)) {
                BaseToast.showShort(getString(R.string.enter_search_content));
                return;
            }
            // Asks for page 1, an empty cate, type 0 and the keyword; only the first page of
            // results is ever requested.
            mViewModel.getHomeData(1, "", 0, keyword);
        });
        // Opens the post by its id, read from the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                DynamicDetailsActivity.showDynamicDetailsActivity(this, mAdapter.getData().get(position).getId()));
    }
}
