/*
 * Web tab for one merchant. newInstance stores the user id and a type in the arguments, initData
 * turns on JavaScript and requests the merchant's info, and the mData observer loads one of the
 * merchant's two urls into the WebView. Nothing loads until that info arrives.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.FragmentMerchantInfoUrlBinding;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;

/**
 * A merchant's album page: type 1 shows its WeChat album (ws_url), type 2 its other album (yp_url).
 */
public class MerchantInfoWechatFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoUrlBinding> {

    public static MerchantInfoWechatFragment newInstance(String userId, int type) {
        MerchantInfoWechatFragment fragment = new MerchantInfoWechatFragment();
        Bundle bundle = new Bundle();
        // The key is the lower-case "userid", the same key initData reads.
        bundle.putString("userid", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info_url;
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Arguments are read without a null check, so the fragment must be built through
        // newInstance.
        mViewModel.getUserInfo(getArguments().getString("userid"));
    }

    @Override
    protected void initMonitor() {
        // Type 1 picks ws_url; any other type, 2 included, picks yp_url. Each new mData value
        // reloads the page.
        mViewModel.mData.observe(getViewLifecycleOwner(), bean -> mBinding.webView.loadUrl(
                getArguments().getInt("type") == 1 ? bean.getUser_info().getWs_url() : bean.getUser_info().getYp_url()));
    }

    @Override
    protected void initClick() {
    }
}
