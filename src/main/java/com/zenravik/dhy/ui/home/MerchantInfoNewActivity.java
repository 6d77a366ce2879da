/*
 * Shows a merchant's profile page for the user id carried in the starting intent. On start it asks
 * the view model for that user's info and hides the action bars. Each arrival of that info on
 * mData rebuilds the pager with one to three tabs and refills the header. Complaint, follow, share
 * and contact actions first require a stored login token and a loaded mInfoBean. A successful
 * follow refetches the info, so the header and tabs are rebuilt, and broadcasts an AttentionEvent.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.MerchantInfoBean;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.ActivityMerchantInfoBinding;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ExplanationDialog;
import com.zenravik.dhy.dialog.HintDialog;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.share.WxShare;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * page:商家信息
 */
public class MerchantInfoNewActivity extends BaseActivity<MerchantInfoViewModel, ActivityMerchantInfoBinding> {
    private int mPage = 1;
    /**
     * Null until the first mData arrives; click handlers and showIm check it, so taps before
     * loading do nothing.
     */
    private MerchantInfoBean mInfoBean;
    private String mUserId;
    private int mpos = -1;


    /**
     * Starts this page with the merchant's user id under "userId" and a tab position under "pos".
     */
    public static void showMerchantInfoActivity(Context context, String userId,int pos) {
        Intent intent = new Intent(context, MerchantInfoNewActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_merchant_info;
    }

    @Override
    protected void initData() {
        mpos = getIntent().getIntExtra("pos",0);
        mpos = 0;
        mUserId = getIntent().getStringExtra("userId");
        // The request is asynchronous; its result comes back through the mData observer set up in
        // initMonitor.
        mViewModel.getUserInfo(mUserId);
        // topLl keeps its space in the layout because it is INVISIBLE, while the other bars are
        // GONE and take no space.
        mBinding.topLl.setVisibility(View.INVISIBLE);
        mBinding.focusLl.setVisibility(View.GONE);
        mBinding.focusLlTo.setVisibility(View.GONE);
        mBinding.explanationLl.setVisibility(View.GONE);
        mBinding.bottomV.setVisibility(View.GONE);
        mBinding.shareLl.setVisibility(View.GONE);
        mBinding.chatLl.setVisibility(View.GONE);
    }


    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.complaintLl, v -> {
            // An empty stored token counts as signed out, so the login screen opens instead of the
            // action.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mInfoBean != null) {
                    ComplaintActivity.showComplaintActivity(this,mUserId,mInfoBean.getUser_info().getAvatar(),mInfoBean.getUser_info().getNickname());
                }
            }
        });
        mViewModel.onDelayClick(mBinding.focusLl, v -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                // mInfoBean is required even though only mUserId is sent.
                if (mInfoBean != null) {
                    // The loading dialog stays up until the mFocusSuccess or mFocusError observer
                    // dismisses it.
                    showLoadingDialog();
                    mViewModel.setFocus(mUserId);
                }
            }
        });
        // This second follow button runs exactly the same request as focusLl.
        mViewModel.onDelayClick(mBinding.focusLlTo, v -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mInfoBean != null) {
                    showLoadingDialog();
                    mViewModel.setFocus(mUserId);
                }
            }
        });
        mViewModel.onDelayClick(mBinding.explanationLl, v -> {
            ExplanationDialog dialog = new ExplanationDialog(this);
            dialog.show();
        });
        mViewModel.onDelayClick(mBinding.topLl, v -> {
            SearchActivity.showSearchActivity(this);
        });
        mViewModel.onDelayClick(mBinding.shareLl, v -> {

            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mInfoBean!=null) {
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    WxShare share = new WxShare();
                    // The share draws its texts from values held in MMKVUtils and its image from
                    // the merchant's avatar.
                    share.shenShareApplets(iwxapi, MMKVUtils.getShareMerchant(), MMKVUtils.getShareCopywriting(), MMKVUtils.getShareCopywriting(), mInfoBean.getUser_info().getAvatar(),mUserId);
                }
            }

        });
        mViewModel.onDelayClick(mBinding.chatLl, v -> {
            showIm();
        });
    }

    /**
     * Opens a contact dialog seeded with the merchant's WeChat, phone and QQ details. The click
     * type picks the follow-up: 1 confirms and opens WeChat, 2 confirms and opens QQ with the
     * merchant's QQ number, and 3 goes to the complaint page. Any other type does nothing. It is
     * also reached from the hint dialog in initUi.
     */
    public void showIm() {
        if (TextUtils.isEmpty(MMKVUtils.getToken())) {
            LoginActivity.showLoginActivity(this);
        } else {
            if (mInfoBean != null) {
                ConnectDialog dialog = new ConnectDialog(this,mInfoBean.getUser_info().getWx(),mInfoBean.getUser_info().getPhone(),mInfoBean.getUser_info().getQq());
                dialog.setClick(type->{
                    if (type==1){
                        ContactDialog dialog1 = new ContactDialog(this,1);
                        dialog1.setClick(() -> {
                            InstallUtils.wxOpen(this);
                        });
                        dialog1.show();
                    }
                    else if (type==2){
                        ContactDialog dialog1 = new ContactDialog(this,2);
                        dialog1.setClick(() -> {
                            InstallUtils.qqOpen(this,mInfoBean.getUser_info().getQq());
                        });
                        dialog1.show();
                    }else if (type==3){
                        ComplaintActivity.showComplaintActivity(this,mUserId,mInfoBean.getUser_info().getAvatar(),mInfoBean.getUser_info().getNickname());
                    }
                });
                dialog.show();
            }

        }
    }

    @Override
    protected void initMonitor() {
        // Runs on every emission, including the refetch after a follow, so the adapter, tabs and
        // header are all rebuilt each time.
        mViewModel.mData.observe(this, info -> {
            mInfoBean = info;
            if (mInfoBean != null) {

                // Titles and fragments are appended in step, so tab i labels page i. For example,
                // an empty ws_url with a non-empty yp_url gives two tabs: the outfit list and the
                // type-2 album.
                List<String> mTitles = new ArrayList<>();
                List<Fragment> mFragments = new ArrayList<>();

                mTitles.add(getString(R.string.ta_s_outfit));
                mFragments.add(MerchantInfoToNewFragment.newInstance(mUserId));
                // The album tabs exist only when their URL is non-empty, so the pager can hold
                // one, two or three pages.
                if (!TextUtils.isEmpty(info.getUser_info().getWs_url())){
                    mTitles.add(getString(R.string.wechat_photo_album));
                    mFragments.add(MerchantInfoWechatFragment.newInstance(mUserId, 1));
                }

                if (!TextUtils.isEmpty(info.getUser_info().getYp_url())){
                    mTitles.add(getString(R.string.photo_album_again));
                    mFragments.add(MerchantInfoWechatFragment.newInstance(mUserId, 2));
                }
                // The adapter is built over the fragments list, so that list must be complete
                // before this line.
                FragAdapter mAdapter = new FragAdapter(getSupportFragmentManager(), mFragments);
                mBinding.listVp.setAdapter(mAdapter);
                mBinding.listVp.setCurrentItem(mpos);
                // A limit of 2 keeps every page alive for the largest case of three tabs.
                mBinding.listVp.setOffscreenPageLimit(2);
                // The strip takes its titles as an array sized from mTitles, which gives one title
                // per page.
                mBinding.tabStl.setViewPager(mBinding.listVp, mTitles.toArray(new String[mTitles.size()]));
                mBinding.tabStl.setCurrentTab(mpos);
                mBinding.tabStl.notifyDataSetChanged();
                mBinding.listVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The first page gets one label above the list, and every other page gets
                        // the other.
                        if (position==0){
                            mBinding.tabNameTv.setText(R.string.share_his_news);
                        }else{
                            mBinding.tabNameTv.setText(R.string.share_his_news_to);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Runs only after mInfoBean has been checked for null, since initUi reads
                // user_info without checking.
                initUi();
            }
        });

        mViewModel.mError.observe(this, error -> {
        });

        // After the follow state changes, the info is requested again so the header matches the
        // server.
        mViewModel.mFocusSuccess.observe(this, result -> {
            dismissDialog();
            mViewModel.getUserInfo(mUserId);
            EventBus.getDefault().post(new AttentionEvent());
        });

        // A failed follow only closes the loading dialog, and the page keeps its current state.
        mViewModel.mFocusError.observe(this, error -> {
            dismissDialog();
        });
    }

    /**
     * Fills the header from user_info. For each of the three flags, only the exact string "1"
     * shows the badge, and anything else, including null, hides it.
     */
    private void initUi() {
        GlideEngine.createGlideEngine().loadImageApp(this, mInfoBean.getUser_info().getAvatar(), mBinding.avatarRv);
        ImageUtils.showGrade(mInfoBean.getUser_info().getLevel(), mBinding.markIv);
        mBinding.nameTv.setText(mInfoBean.getUser_info().getNickname());
        mBinding.titleTv.setText(mInfoBean.getUser_info().getInfo());
        // level_exp is also used below as a timestamp for the hint check.
        mBinding.timeTv.setText(BaseTime.getSettledTime(mInfoBean.getUser_info().getLevel_exp()));
        if ("1".equals(mInfoBean.getUser_follow())) {
        }
        if ("1".equals(mInfoBean.getUser_info().getDanbao())) {
            mBinding.guaranteedLl.setVisibility(View.VISIBLE);
            mBinding.danbaoIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.guaranteedLl.setVisibility(View.GONE);
            mBinding.danbaoIv.setVisibility(View.GONE);
        }
        if ("1".equals(mInfoBean.getUser_info().getBest())) {
            mBinding.featuredLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.featuredLl.setVisibility(View.GONE);
        }
        if ("1".equals(mInfoBean.getUser_info().getHot())) {
            mBinding.searchedLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.searchedLl.setVisibility(View.GONE);
        }

        // The span is counted in whole days, and any value under 30 opens the hint dialog, whose
        // click leads to the contact dialog. For example, "1234567890" becomes "1234567890000" ms
        // before comparing. level_exp must be all digits, or Long.valueOf throws.
        if (!TextUtils.isEmpty(mInfoBean.getUser_info().getLevel_exp())) {

            // a 10-digit value is in seconds, so pad it to milliseconds
            Long timeSpanByNow = TimeUtils.getTimeSpanByNow(Long.valueOf(mInfoBean.getUser_info().getLevel_exp().length()==10?mInfoBean.getUser_info().getLevel_exp() + "000":mInfoBean.getUser_info().getLevel_exp()), TimeConstants.DAY);
            if (timeSpanByNow < 30) {
                HintDialog dialog = new HintDialog(this);
                dialog.setClick(type -> {
                    showIm();
                });
                dialog.show();
            }
        }

    }

}
