/*
 * Shows the app's version name and, when logout is tapped, posts a new LoginEvent on the default
 * EventBus. Nothing is cleared on this screen itself, so the logout depends on a subscriber to
 * that event being registered.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.dhy.BuildConfig;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivtySettingBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the version and the logout, which the main screen carries out on LoginEvent.
 */
public class SettingActivity extends BaseActivity<BaseViewModel, ActivtySettingBinding> {

    public static void showSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activty_setting;
    }

    @Override
    protected void initData() {
        // VERSION_NAME comes from the generated build config, so the text follows the build
        // without any code change.
        mBinding.versionTv.setText("版本 " + BuildConfig.VERSION_NAME);
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
        // Only posts the event; this screen does not finish itself afterwards.
        mViewModel.onDelayClick(mBinding.logoutTv, o -> EventBus.getDefault().post(new LoginEvent()));
    }
}
