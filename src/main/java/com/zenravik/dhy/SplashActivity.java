package com.zenravik.dhy;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.databinding.ActivitySplashBinding;

/**
 * The launcher: loads the app config into MMKVUtils, then opens the main screen that it picks.
 */
public class SplashActivity extends BaseActivity<MainViewModel, ActivitySplashBinding> {

    @Override
    protected MainViewModel bindModel() {
        return getViewModel(MainViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        mViewModel.getConfig();
    }

    @Override
    protected void initMonitor() {
        // A failed load goes on with the config stored last time.
        mViewModel.mConfig.observe(this, loaded -> {
            MainActivity.showMainActivity(this);
            finish();
        });
    }

    @Override
    protected void initClick() {
    }
}
