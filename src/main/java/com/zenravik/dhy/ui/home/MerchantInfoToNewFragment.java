/*
 * Lists one merchant's material posts in a two-column staggered grid, with paged load-more.
 * initData builds the list and adapter, and the first request waits until onResume finds the
 * fragment shown. Observers on the view model's list, error and collect results then update the
 * shared mMaterialBeans. mPage ties these parts together: load-more raises it, a failed load
 * lowers it, and the list observer uses it to choose between replacing and appending.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.databinding.FragmentMerchantInfoBinding;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * page;商家信息列表
 */
public class MerchantInfoToNewFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoBinding> {

    /**
     * Becomes true once lazyInit runs for the current view, and onDestroyView clears it so a new
     * view loads again.
     */
    private boolean isLoaded = false;
    /**
     * The page last requested, where 1 means the first page.
     */
    private int mPage = 1;
    private String mUserId;

    /**
     * The same list instance is passed to the adapter, so changes made here by index line up with
     * adapter positions.
     */
    private List<HomeListBean.DynamicListBean> mMaterialBeans;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Inflated once and attached after each result, so the adapter shows it whenever the list is
     * empty.
     */
    private View emptyView;


    public static MerchantInfoToNewFragment newInstance(String userId) {
        MerchantInfoToNewFragment fragment = new MerchantInfoToNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info;
    }

    @Override
    protected void initData() {
        // The id is read under "userid", the key that newInstance writes.
        mUserId = getArguments().getString("userid");
        mMaterialBeans = new ArrayList<>();
        // A new list, as for a recreated view, starts over at page 1.
        mPage = 1;
        mMaterialAdapter = new MaterialAdapter(mMaterialBeans);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRv.setLayoutManager(mLayoutManager);
        mBinding.listRv.setAdapter(mMaterialAdapter);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips loading, and a later onResume while visible does it.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        lazyInitClick();
        // The observers follow the fragment, not its view: added once, so a recreated view neither
        // doubles them nor gets again the values already handled.
        if (!mViewModel.mDataList.hasObservers()) {
            lazyInitMonitor();
        }
        // The category string is fixed, so this list only ever asks for that kind of post.
        mViewModel.getHomeData(mPage, "素材", mUserId);

    }

    private void lazyInitClick() {
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and the error observer lowers it again if the
            // load fails.
            mPage++;
            mViewModel.getHomeData(mPage, "素材", mUserId);
        });
        // The tapped item's id comes from mMaterialBeans at the same position the adapter reports.
        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> DynamicDetailsActivity.showDynamicDetailsActivity(getContext(),mMaterialBeans.get(position).getId()));
        mMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())){
                LoginActivity.showLoginActivity(getContext());
            }else{
                // Of the item's child views, only the collect icon triggers a request.
                if (R.id.collectIv == view.getId()) {
                    showLoadingDialog();
                    // The position is passed along so the success observer knows which item to
                    // flip.
                    mViewModel.setCollect(mMaterialBeans.get(position).getId(),position);
                }

            }
        });
    }

    private void lazyInitMonitor() {
        mViewModel.mDataList.observe(this, bean -> {
            // Page 1 replaces the whole list, and any later page appends its items: for example,
            // page 3 adds its items below pages 1 and 2.
            if (mPage == 1) {
                mMaterialBeans.clear();
                mMaterialBeans.addAll(bean.getDynamic_list());
                mMaterialAdapter.setList(mMaterialBeans);
            } else {
                mMaterialAdapter.addData(bean.getDynamic_list());
            }
            // An empty page marks the end, and further load-more is switched off.
            if (bean.getDynamic_list().size()==0){
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            }else{
                mBinding.listSrl.finishLoadMore();
            }
            mMaterialAdapter.setEmptyView(emptyView);
        });
        mViewModel.mErrorData.observe(this, error -> {
            dismissDialog();
            // A failed load-more leaves its page to be asked for again, and must be finished on
            // error too, or its spinner keeps running.
            if (mBinding.listSrl.isLoading()) {
                mPage--;
            }
            mBinding.listSrl.finishLoadMore();
        });
        mViewModel.mCollectSuccess.observe(this, position -> {
            dismissDialog();
            // Toggles the flag locally: "1" becomes "0", and any other value, including null,
            // becomes "1".
            if (TextUtils.equals(mMaterialBeans.get(position).getIs_fav(),"1")){
                mMaterialBeans.get(position).setIs_fav("0");
            }else{
                mMaterialBeans.get(position).setIs_fav("1");
            }
            mMaterialAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next onResume reload into the new view.
        isLoaded = false;
    }
}
