/*
 * Lists the user's collected posts page by page in a two-column grid. initData asks MinViewModel
 * for page 1, and the load-more listener raises mPage before asking for the next page. The
 * mCollect observer reads mPage to decide whether to replace the list or append to it, so the
 * increment must come before the request.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.databinding.ActivityMyCollectBinding;
import com.zenravik.dhy.ui.app.model.MinViewModel;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the materials collected, paged; a tap opens the post.
 */
public class MyCollectActivityNew extends BaseActivity<MinViewModel, ActivityMyCollectBinding> {

    /**
     * Starts at 1 and is never reset, so each pull moves forward by exactly one page.
     */
    private int mPage = 1;
    private final List<HomeListBean.DynamicListBean> mBeans = new ArrayList<>();
    private MaterialAdapter mAdapter;

    public static void showMyCollectActivity(Context context) {
        context.startActivity(new Intent(context, MyCollectActivityNew.class));
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(MinViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        mAdapter = new MaterialAdapter(mBeans);
        // Two columns stacked vertically, where items of different heights are placed in whichever
        // column is shorter.
        mBinding.listRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.listRv.setAdapter(mAdapter);
        mViewModel.getCollectList(mPage);
    }

    @Override
    protected void initMonitor() {
        mViewModel.mCollect.observe(this, bean -> {
            if (mPage == 1) {
                mAdapter.setList(bean.getDynamic_list());
            } else {
                mAdapter.addData(bean.getDynamic_list());
            }
            // An empty dynamic_list turns off further loading; any other size leaves load-more
            // open for the next page.
            if (bean.getDynamic_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
        });
        // A failure only stops the loading indicator and keeps mPage, so the page that failed is
        // skipped on the next pull.
        mViewModel.mError.observe(this, error -> mBinding.listSrl.finishLoadMore());
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getCollectList(mPage);
        });
        // Opens the post detail screen with the id of the tapped item from the adapter's current
        // data.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                DynamicDetailsActivity.showDynamicDetailsActivity(this, mAdapter.getData().get(position).getId()));
    }
}
