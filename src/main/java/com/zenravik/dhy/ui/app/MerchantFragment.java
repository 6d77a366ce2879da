/*
 * Paged merchant list backed by MerchantInfoViewModel. initData requests page 1, and each
 * load-more raises mPage and requests the next page. The mMerchantList observer replaces or
 * appends rows according to mPage and closes the load-more state. Both the request side and the
 * two observers rely on mPage, so it must already hold the requested page when that page's result
 * or error arrives.
 */
package com.zenravik.dhy.ui.app;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MerchantAdapter;
import com.zenravik.dhy.databinding.FragmentMerchantBinding;
import com.zenravik.dhy.ui.home.MerchantInfoNewActivity;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家: the merchant list, paged; a tap opens the merchant.
 */
public class MerchantFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantBinding> {

    /**
     * 1-based number of the last page requested. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * Handed to the adapter as its data; item taps read rows back through mAdapter.getData().
     */
    private final List<UserInfoBean> mBeans = new ArrayList<>();
    private MerchantAdapter mAdapter;

    public static MerchantFragment newInstance() {
        return new MerchantFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant;
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected void initData() {
        mAdapter = new MerchantAdapter(mBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);
        // Only the first page is requested here; later pages come from the load-more listener.
        mViewModel.getMerchantList(mPage);
    }

    @Override
    protected void initMonitor() {
        mViewModel.mMerchantList.observe(getViewLifecycleOwner(), bean -> {
            // Page 1 replaces the list; later pages are appended, and an empty one ends load-more.
            if (mPage == 1) {
                mAdapter.setList(bean.getList());
            } else {
                mAdapter.addData(bean.getList());
            }
            // An empty page, for example page 4 of a three-page list, marks that there is no more
            // data, and further load-more pulls stop.
            if (bean.getList().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
        });
        // A failed load-more leaves its page to be asked for again.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), error -> {
            // True only while a load-more runs. If the request for page 3 fails, mPage drops to 2
            // and the next pull asks for 3 again. A failed first load leaves mPage at 1.
            if (mBinding.listSrl.isLoading()) {
                mPage--;
            }
            mBinding.listSrl.finishLoadMore();
        });
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so the observer sees mPage above 1 and appends instead of
            // replacing.
            mPage++;
            mViewModel.getMerchantList(mPage);
        });
        // Opens the tapped merchant by its id, with 0 as the third argument, as AdDialog does.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantInfoNewActivity.showMerchantInfoActivity(getContext(), mAdapter.getData().get(position).getId(), 0));
    }
}
