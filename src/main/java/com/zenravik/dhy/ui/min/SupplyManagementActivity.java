/*
 * Lists the user's own posts of the module "素材" page by page, in a two-column grid. It reuses
 * MerchantInfoViewModel.getHomeData with the stored user's id and observes mDataList for pages and
 * mErrorData for failures. mPage is raised by the load-more listener before each request, and the
 * observer reads it to choose between replacing the list on page 1 and appending on later pages.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.databinding.ActivitySupplyManagementBinding;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源管理: the user's own materials, paged; a tap opens the post.
 */
public class SupplyManagementActivity extends BaseActivity<MerchantInfoViewModel, ActivitySupplyManagementBinding> {

    /**
     * Starts at 1 and only grows, because there is no refresh here.
     */
    private int mPage = 1;
    private final List<HomeListBean.DynamicListBean> mBeans = new ArrayList<>();
    private MaterialAdapter mAdapter;

    public static void showSupplyManagementActivity(Context context) {
        context.startActivity(new Intent(context, SupplyManagementActivity.class));
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_supply_management;
    }

    @Override
    protected void initData() {
        mAdapter = new MaterialAdapter(mBeans);
        mBinding.listRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.listRv.setAdapter(mAdapter);
        // Precondition: user info must be stored, because its id is read directly on every
        // request.
        mViewModel.getHomeData(mPage, "素材", MMKVUtils.getUserInfo().getId());
    }

    @Override
    protected void initMonitor() {
        mViewModel.mDataList.observe(this, bean -> {
            if (mPage == 1) {
                mAdapter.setList(bean.getDynamic_list());
            } else {
                mAdapter.addData(bean.getDynamic_list());
            }
            // An empty page turns off further loading; for example, if page 4 returns nothing, the
            // pull stops there.
            if (bean.getDynamic_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
        });
        // mErrorData also carries collect and merchant-list failures, but this screen calls only
        // getHomeData, so any failure seen here comes from a page request.
        mViewModel.mErrorData.observe(this, error -> mBinding.listSrl.finishLoadMore());
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            // The same module and user id as the first request, with only the page number changed.
            mViewModel.getHomeData(mPage, "素材", MMKVUtils.getUserInfo().getId());
        });
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                DynamicDetailsActivity.showDynamicDetailsActivity(this, mAdapter.getData().get(position).getId()));
    }
}
