/*
 * Builds the personal-centre screen from locally stored user data and app flags, and routes taps
 * on its entries to other screens. Each onResume reloads the stored user info and refreshes the
 * avatar and nickname. The visibility rules and click handlers are applied only once per view
 * lifecycle by lazyInit. lazyInit can be triggered from onResume or onHiddenChanged, whichever
 * first sees the fragment visible. isLoaded guards that single run and is reset in onDestroyView
 * so a recreated view gets its listeners bound again.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.FragmentMinBinding;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.ui.ad.WebViewActivity;
import com.zenravik.dhy.ui.app.model.MinViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.merchant.SettledActivity;
import com.zenravik.dhy.ui.min.EditInformationActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.min.MyAttentionActivity;
import com.zenravik.dhy.ui.min.MyCollectActivityNew;
import com.zenravik.dhy.ui.min.SettingActivity;
import com.zenravik.dhy.ui.min.ShareAppActivity;
import com.zenravik.dhy.ui.min.SupplyManagementActivity;

/**
 * 我的
 */
public class MinFragmentNew extends BaseFragment<MinViewModel, FragmentMinBinding> {
    /**
     * Snapshot of the stored user read on every onResume; null means no stored user, which hides
     * the avatar and name update and the supply entry.
     */
    private UserInfoBean infoBean;
    /**
     * True once lazyInit has run for the current view, so visibility rules and listeners are not
     * applied twice.
     */
    private boolean isLoaded = false;

    public static MinFragmentNew newInstance() {
        return new MinFragmentNew();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_min;
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(MinViewModel.class);
    }

    @Override
    protected void initData() {
        // Pushes the title bar down by the status bar height so content is not drawn under the
        // immersive status bar set up next.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.barRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体深色
                .init();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so edits to the profile made on other screens show up when
        // returning here.
        infoBean = MMKVUtils.getUserInfo();
        initUi();
        LogUtils.dTag("aaa", "=======4" + !isLoaded + "=======" + !isHidden());
        // Runs lazyInit on the first resume only if the fragment is not hidden; a fragment added
        // hidden waits for onHiddenChanged instead.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() already reflects the new state here, so this fires the first time a hidden
        // fragment is shown.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void initUi() {
        if (infoBean != null) {
            // Only the avatar and nickname refresh on every resume; level-based visibility is
            // decided once in lazyInit.
            GlideEngine.createGlideEngine().loadImageApp(getContext(), infoBean.getAvatar(), mBinding.avatarRiv);
            mBinding.nameTv.setText(infoBean.getNickname());
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    private void lazyInit() {
        LogUtils.dTag("aaa", "=======4" + "======lazyInit");
        lazyInitClick();
        lazyInitMonitor();
        if (infoBean != null) {
            // Level "0" shows the settle-in entry and hides supply management, and any other level
            // does the opposite. For example, level "2" hides settledIv and shows supplyCl.
            if (TextUtils.equals(infoBean.getLevel(), "0")) {
                mBinding.settledIv.setVisibility(View.VISIBLE);
                mBinding.supplyCl.setVisibility(View.GONE);
            } else {
                mBinding.settledIv.setVisibility(View.GONE);
                mBinding.supplyCl.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a stored user, the settle-in entry keeps its layout default and only supply
            // management is hidden.
            mBinding.supplyCl.setVisibility(View.GONE);
        }
        // The website row needs both the app flag and a non-empty stored website text.
        if (MyApplication.getShowGuanWang()) {
            String guanWang = MMKVUtils.getGuanWang();
            if (!TextUtils.isEmpty(guanWang)) {
                mBinding.guanwangTv.setText(guanWang);
                mBinding.guanwangTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.guanwangTv.setVisibility(View.GONE);
            }
        } else {
            mBinding.guanwangTv.setVisibility(View.GONE);
        }
        if (MyApplication.getShowShare()) {
            mBinding.shareIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareIv.setVisibility(View.GONE);
        }
        String keFu = MMKVUtils.getKeFu();
        // TextUtils.isDigitsOnly returns true for an empty string, so both an empty value and a
        // digits-only value hide the customer service row. Only a value containing some non-digit
        // character is shown.
        boolean digitsOnly = TextUtils.isDigitsOnly(keFu);
        if (!digitsOnly) {
            mBinding.kefuTv.setText(keFu);
            mBinding.serviceCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.serviceCl.setVisibility(View.GONE);
        }
        if (MyApplication.getShenHe()) {
            mBinding.beginnersCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.beginnersCl.setVisibility(View.GONE);
        }
        // These five views are hidden unconditionally after the checks above, so the earlier
        // branches only affect supplyCl and serviceCl in the final state.
        mBinding.shareIv.setVisibility(View.GONE);
        mBinding.settledIv.setVisibility(View.GONE);
        mBinding.focusCl.setVisibility(View.GONE);
        mBinding.beginnersCl.setVisibility(View.GONE);
        mBinding.guanwangTv.setVisibility(View.GONE);
    }

    private void lazyInitClick() {
        mViewModel.onDelayClick(mBinding.shareIv, view -> {
            // Every entry uses the same gate: an empty stored token sends the user to login
            // instead of the target screen.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            ShareAppActivity.showShareAppActivity(getContext());
        });

        mViewModel.onDelayClick(mBinding.settingIv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            SettingActivity.showSettingActivity(getContext());
        });
        mViewModel.onDelayClick(mBinding.infoCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            EditInformationActivity.showEditInformationActivity(getContext());

        });
        mViewModel.onDelayClick(mBinding.settledIv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            SettledActivity.showSettledActivity(getContext());

        });
        mViewModel.onDelayClick(mBinding.serviceCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            // The value is read again at tap time rather than reused from lazyInit. It is copied
            // to the clipboard before the dialog shows it, under the same digits-only rule that
            // controls the row's visibility.
            String keFu = MMKVUtils.getKeFu();
            boolean digitsOnly = TextUtils.isDigitsOnly(keFu);
            if (!digitsOnly) {
                ClipboardUtils.copyText(keFu);
                new ConsultServiceDialog(getContext(), keFu, getString(R.string.official_customer_service_number)).show();
            }

        });
        mViewModel.onDelayClick(mBinding.supplyCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            SupplyManagementActivity.showSupplyManagementActivity(getContext());

        });
        /**
         * 我的收藏
         */
        mViewModel.onDelayClick(mBinding.collectionCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            MyCollectActivityNew.showMyCollectActivity(getContext());
        });

        mViewModel.onDelayClick(mBinding.focusCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            MyAttentionActivity.showMyAttentionActivity(getContext());
        });

        mViewModel.onDelayClick(mBinding.beginnersCl, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            MustReadActivity.showMustReadActivity(getContext());
        });

        mViewModel.onDelayClick(mBinding.guanwangTv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            String guanWang = MMKVUtils.getGuanWang();
            WebViewActivity.showWebViewActivity(getContext(), 3, guanWang);
        });
    }

    /**
     * Empty hook, called once per view from lazyInit.
     */
    private void lazyInitMonitor() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view created for this fragment run lazyInit again, since the old listeners
        // belonged to the destroyed views.
        isLoaded = false;
    }
}
