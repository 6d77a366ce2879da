/*
 * Variant of the main screen, opened when getMajia1() is true. It reuses the activity_main layout
 * but hides tab2, sets tabTitle's text and builds only three fragments. The click handlers map
 * tab1, tab3 and tab4 to fragment indices 0, 1 and 2, so the list order in initData must match. No
 * banner is fetched and initMonitor observes nothing. As in MainActivity, the EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.zenravik.dhy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.bean.event.MaterialEvent;
import com.zenravik.dhy.databinding.ActivityMainBinding;
import com.zenravik.dhy.ui.app.HomeFragmentNew;
import com.zenravik.dhy.ui.app.MaterialFragmentNew;
import com.zenravik.dhy.ui.app.MinFragmentNew;
import com.zenravik.dhy.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class  MainActivityNew extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;
    private List<Fragment> fragments;

    /**
     * Starts this activity directly, without the getMajia1 check that
     * MainActivity.showMainActivity applies.
     */
    public static void showMainActivityNew(Context context) {
        context.startActivity(new Intent(context,MainActivityNew.class));
    }

    @Override
    protected MainViewModel bindModel() {
        return getViewModel(MainViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        fragments = new ArrayList<>();
        fragments.add(HomeFragmentNew.newInstance());
        fragments.add(MaterialFragmentNew.newInstance());
        fragments.add(MinFragmentNew.newInstance());
        // All three fragments go into contentFl with index 0 shown; tab2 is hidden below because
        // no fragment in this list corresponds to it.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.contentFl, 0);
        mBinding.tab1.setSelected(true);
        mBinding.tab2.setVisibility(View.GONE);
        mBinding.tabTitle.setText("潮识");
        EventBus.getDefault().register(this); //注册eventbus

    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.tab1, o -> {
            mBinding.tab1.setSelected(true);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(0, fragments);
        });

        // tab3 shows index 1 here because the merchant fragment is absent; it still posts a
        // MaterialEvent first.
        mViewModel.onDelayClick(mBinding.tab3, o -> {
            EventBus.getDefault().post(new MaterialEvent());
            mBinding.tab1.setSelected(false);
            mBinding.tab3.setSelected(true);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(1, fragments);
        });

        mViewModel.onDelayClick(mBinding.tab4, o -> {
            mBinding.tab1.setSelected(false);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(true);
            FragmentUtils.showHide(2, fragments);
        });
    }

    @Override
    public void onBackPressed() {
        // Same double-press exit as MainActivity: a second press less than 2000 ms after the
        // stored TOUCH_TIME finishes the activity; otherwise the time is stored and a toast is
        // shown.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            super.onBackPressed();
            BaseToast.cancel();
            finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            BaseToast.showShort(getString(R.string.then_quit_once));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * On any LoginEvent, delivered on the main thread, clears saved user info, opens LoginActivity
     * and unwinds the stack with finishToActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        MMKVUtils.removeInfo(); //清除用户信息
        LoginActivity.showLoginActivity(this);
        ActivityUtils.finishToActivity(LoginActivity.class,true);
    }
}
