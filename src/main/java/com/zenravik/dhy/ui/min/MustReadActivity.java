/*
 * Shows a static guide for new users. The layout activity_must_read is shown as it is, with no
 * data loaded, nothing observed and no click handled, so the plain BaseViewModel is bound only to
 * fill BaseActivity's type parameters.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityMustReadBinding;

/**
 * 新手必读
 */
public class MustReadActivity extends BaseActivity<BaseViewModel, ActivityMustReadBinding> {

    public static void showMustReadActivity(Context context) {
        context.startActivity(new Intent(context, MustReadActivity.class));
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_must_read;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
    }
}
