/*
 * Lists the followed merchants page by page. initData sets up the adapter and asks MinViewModel
 * for page 1. The load-more listener raises mPage and asks for the next page. The mFollow observer
 * replaces the list on page 1 and appends on later pages. mPage is the only paging state and is
 * shared by the listener and the observer, so it must be raised before each request for the
 * observer to tell a first page from a later one.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MerchantAdapter;
import com.zenravik.dhy.databinding.ActivityMyAttentionBinding;
import com.zenravik.dhy.ui.app.model.MinViewModel;
import com.zenravik.dhy.ui.home.MerchantInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注: the merchants followed, paged; a tap opens the merchant.
 */
public class MyAttentionActivity extends BaseActivity<MinViewModel, ActivityMyAttentionBinding> {

    /**
     * Starts at 1 and only grows, because nothing on this screen resets it.
     */
    private int mPage = 1;
    private final List<UserInfoBean> mBeans = new ArrayList<>();
    private MerchantAdapter mAdapter;

    public static void showMyAttentionActivity(Context context) {
        context.startActivity(new Intent(context, MyAttentionActivity.class));
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(MinViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initData() {
        mAdapter = new MerchantAdapter(mBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        mViewModel.getFollowList(mPage);
    }

    @Override
    protected void initMonitor() {
        mViewModel.mFollow.observe(this, bean -> {
            if (mPage == 1) {
                mAdapter.setList(bean.getList());
            } else {
                mAdapter.addData(bean.getList());
            }
            // An empty page ends paging: if page 3 returns no entries, further load-more is turned
            // off; a page with entries allows another pull.
            if (bean.getList().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
        });
        // A failure only stops the loading indicator. mPage is not lowered, so the next pull asks
        // for the page after the one that failed.
        mViewModel.mError.observe(this, error -> mBinding.listSrl.finishLoadMore());
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getFollowList(mPage);
        });
        // Passes the id of the tapped row's bean to the merchant screen, with 0 as its third
        // argument.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantInfoNewActivity.showMerchantInfoActivity(this, mAdapter.getData().get(position).getId(), 0));
    }
}
