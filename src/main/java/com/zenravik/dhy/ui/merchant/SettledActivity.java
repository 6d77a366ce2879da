/*
 * Shows a static settlement page. When it starts, kefuTv is filled with the customer service
 * label, a full-width colon and the value from MMKVUtils.getKeFu. It sends no request, observes
 * nothing and handles no click, so only the plain BaseViewModel is bound.
 */
package com.zenravik.dhy.ui.merchant;

import android.content.Context;
import android.content.Intent;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivitySettledBinding;

/**
 * 商家入驻: how to settle, with the customer service to contact.
 */
public class SettledActivity extends BaseActivity<BaseViewModel, ActivitySettledBinding> {

    public static void showSettledActivity(Context context) {
        context.startActivity(new Intent(context, SettledActivity.class));
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settled;
    }

    @Override
    protected void initData() {
        // The stored value is read once as the screen opens, so a later change shows only after
        // the screen is reopened.
        mBinding.kefuTv.setText(getString(R.string.official_customer_service_number) + "：" + MMKVUtils.getKeFu());
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
    }
}
