/*
 * Shows the article list for one category as a lazily loaded page. The category name comes from
 * the fragment arguments. The list, adapter, click handler and observer are created only on the
 * first onResume while the fragment is not hidden, and that step also requests the articles.
 * isLoaded prevents a repeat, and onDestroyView clears it so a rebuilt view is set up again.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.WenZhangBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.WenZhangAdapter;
import com.zenravik.dhy.databinding.FragmentHomeItemNewBinding;
import com.zenravik.dhy.ui.app.model.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeItemFragmentNew extends BaseFragment<HomeViewModel, FragmentHomeItemNewBinding> {

    private String mCateName;

    //标志位：是否加载过数据
    private boolean isLoaded = false;

    /**
     * Filled in place rather than replaced, so click positions index the same data the adapter was
     * given.
     */
    private List<WenZhangBean.ListBean> beans;
    private WenZhangAdapter adapter;

    public static HomeItemFragmentNew newInstance(String cateName) {
        HomeItemFragmentNew fragment = new HomeItemFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("cateName", cateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_new;
    }

    @Override
    protected HomeViewModel bindModel() {
        return getViewModel(HomeViewModel.class);
    }

    @Override
    protected void initData() {
        // Requires creation through newInstance, since getArguments is dereferenced without a null
        // check.
        mCateName = getArguments().getString("cateName");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("aaa", "=======1" + (!isLoaded) + "=======" + !isHidden());
        // A hidden fragment defers loading. onHiddenChanged is not overridden, so loading waits
        // until a later onResume with the fragment visible.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        LogUtils.dTag("aaa", "=======1======lazyInit");
        beans = new ArrayList<>();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WenZhangAdapter(beans);
        mBinding.rv.setAdapter(adapter);
        lazyInitClick();
        lazyInitMonitor();
        mViewModel.geWenZhang(mCateName);
    }

    private void lazyInitClick() {
        // Position i indexes beans directly to get the article id.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            WZDetailsActivity.showWZDetailsActivity(getContext(), beans.get(i).getId());
        });
    }

    private void lazyInitMonitor() {
        // Each emission replaces the whole list and redraws all rows.
        mViewModel.mWenZhang.observe(this, bean -> {
            beans.clear();
            beans.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next onResume rebuilds the list for the new view's binding.
        isLoaded = false;
    }
}
