/*
 * Hosts the four-tab main screen. initData builds the fragment list, shows index 0, fetches the
 * home banner and registers with EventBus. initMonitor turns the banner result into an ad dialog.
 * Each tab click marks exactly one tab selected and shows the fragment at its index, and the click
 * handlers index into the fragments list that initData fills. A LoginEvent clears user info and
 * returns to login, and onDestroy unregisters from the bus.
 */
package com.zenravik.dhy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.bean.event.MaterialEvent;
import com.zenravik.dhy.databinding.ActivityMainBinding;
import com.zenravik.dhy.dialog.AdDialog;
import com.zenravik.dhy.ui.app.HomeFragmentNew;
import com.zenravik.dhy.ui.app.MaterialFragmentNew;
import com.zenravik.dhy.ui.app.MerchantFragment;
import com.zenravik.dhy.ui.app.MinFragmentNew;
import com.zenravik.dhy.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * A second back press exits only if it comes less than 2000 ms after the press recorded in
     * TOUCH_TIME; TOUCH_TIME starts at 0, so the first press always just records the time and
     * shows the toast.
     */
    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;
    private List<Fragment> fragments;

    /**
     * Opens the main screen, choosing the variant: when MyApplication.getMajia1() is true (the
     * stored MaJia1 value equals "0"), MainActivityNew is started instead of this activity.
     */
    public static void showMainActivity(Context context) {
        if (MyApplication.getMajia1()) {
            MainActivityNew.showMainActivityNew(context);
        } else {
            context.startActivity(new Intent(context,MainActivity.class));
        }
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
        fragments.add(MerchantFragment.newInstance());
        fragments.add(MaterialFragmentNew.newInstance());
        fragments.add(MinFragmentNew.newInstance());
        // Adds all four fragments to contentFl and shows index 0, so the list order above fixes
        // which index each tab passes to showHide.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.contentFl, 0);
        mBinding.tab1.setSelected(true);
        mViewModel.getHomeBanner(); //轮播图
        EventBus.getDefault().register(this); //注册eventbus

    }

    @Override
    protected void initMonitor() {
        // Only the first ad list entry is used, with its picture and user id; a null bean or an
        // empty list shows no dialog.
        mViewModel.mData.observe(this, bannerBean -> {
            if (bannerBean!=null && bannerBean.getAd_list().size()>0) {
                new AdDialog(MainActivity.this,bannerBean.getAd_list().get(0).getPic(),bannerBean.getAd_list().get(0).getUser_id()).show();
            }
        });
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.tab1, o -> {
            mBinding.tab1.setSelected(true);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(0, fragments);
        });

        mViewModel.onDelayClick(mBinding.tab2, o -> {
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(true);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(1, fragments);
        });

        // Unlike the other tabs, this one posts a MaterialEvent to EventBus subscribers before
        // showing index 2.
        mViewModel.onDelayClick(mBinding.tab3, o -> {

            EventBus.getDefault().post(new MaterialEvent());
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(true);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(2, fragments);
        });

        mViewModel.onDelayClick(mBinding.tab4, o -> {
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(true);
            FragmentUtils.showHide(3, fragments);
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms with TOUCH_TIME 0 stores 10000 and shows the toast; a press
        // at 11500 ms is 1500 ms later, under 2000, so the activity finishes.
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
        // Undoes the register call made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for any LoginEvent: clears saved user info, opens the login screen,
     * then calls finishToActivity with LoginActivity and the include-self flag set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        MMKVUtils.removeInfo(); //清除用户信息
        LoginActivity.showLoginActivity(this);
        ActivityUtils.finishToActivity(LoginActivity.class,true);
    }
}
