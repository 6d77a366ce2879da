/*
 * Shows the details of one post, fetched by the order id the activity is started with. initData
 * reads the id and asks the view model for the details, and the mData observer stores the result
 * in mBean and mInfoBean and then renders it through initUi. Each tap goes through the view
 * model's onDelayClick, and most handlers send the user to login when no token is stored. The
 * handlers do nothing until the details have arrived. Collect, follow and download requests show a
 * loading dialog, which the collect-success, error and download observers dismiss.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.DynamicDetailsBean;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.TrendPhotoAdapter;
import com.zenravik.dhy.bean.event.CollectEvent;
import com.zenravik.dhy.databinding.ActivityDynamincDetailsBinding;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.ui.home.model.DynamicDetailsViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailsActivity extends BaseActivity<DynamicDetailsViewModel, ActivityDynamincDetailsBinding> {

    /**
     * Id taken from the "orderId" extra and reused for the details request, the collect request
     * and the share call.
     */
    private String mOrderId;
    /**
     * Both fields stay null until the first mData emission, so the click handlers check them to
     * ignore taps made before the details load.
     */
    private DynamicDetailsBean mBean;
    private DynamicDetailsBean.DynamicInfoBean mInfoBean;

    /**
     * The "orderId" key must match the one initData reads. If the key is absent, getStringExtra
     * yields null and that null is sent to the details request.
     */
    public static void showDynamicDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dynaminc_details;
    }

    @Override
    protected DynamicDetailsViewModel bindModel() {
        return getViewModel(DynamicDetailsViewModel.class);
    }

    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        // Placeholder linear layout, replaced by a grid in initUi once the number of photos is
        // known.
        mBinding.listImageRv.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.getDynamicDetails(mOrderId);
        // The contact bar and the share icon are shown or hidden once at startup from
        // application-level flags, not from the loaded post.
        if (MyApplication.getShowLianxi()) {
            mBinding.bottomVLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomVLl.setVisibility(View.GONE);
        }
        if (MyApplication.getShowShare()) {
            mBinding.shareIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {
        // Needs no login, but still waits for the details so the author's user id is available.
        mViewModel.onDelayClick(mBinding.avatarRiv, o -> {
            if (mBean != null && mInfoBean != null) {
                MerchantInfoNewActivity.showMerchantInfoActivity(this, mInfoBean.getUser_id(), 0);
            }
        });
        mViewModel.onDelayClick(mBinding.complaintLl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    ComplaintActivity.showComplaintActivity(this, mInfoBean.getUser_id(), mInfoBean.getUser_avatar(), mInfoBean.getUser_nickname());
                }
            }
        });
        // Uses the first photo as the share image. The photo string is '|'-separated, so
        // "a.jpg|b.jpg" gives "a.jpg". A string made only of separators, such as "|", splits to an
        // empty array, and the length guard then passes "".
        mViewModel.onDelayClick(mBinding.shareIv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mInfoBean != null) {
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    Share share = new WxShare();
                    String[] ss = mInfoBean.getPhoto().split("\\|");
                    share.shenShareApplets(iwxapi, MMKVUtils.getShareDynamic(),
                            mInfoBean.getTitle(),
                            mInfoBean.getTitle(),
                            ss.length > 0 ? ss[0] : "",
                            mOrderId);
                }
            }
        });
        // The loading dialog closes through mCollectSuccess or mError. On success the details are
        // reloaded, which redraws the collect icon.
        mViewModel.onDelayClick(mBinding.collectIv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    showLoadingDialog();
                    mViewModel.setCollect(mOrderId);
                }
            }
        });
        // Sends the author's user id to the view model behind a loading dialog.
        mViewModel.onDelayClick(mBinding.focusLl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    showLoadingDialog();
                    mViewModel.setFocus(mInfoBean.getUser_id());
                }
            }
        });
        // Runs only after the storage permission callback reports true; if it is denied, nothing
        // happens. Here the second download argument is empty and the title is copied to the
        // clipboard instead.
        mViewModel.onDelayClick(mBinding.downloadLl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    BasePermission.getStorage(aBoolean -> {
                        if (aBoolean) {
                            showLoadingDialog();
                            mViewModel.onDownload(mBean.getDynamic_info().getPhoto(), "");
                            ClipboardUtils.copyText(mBean.getDynamic_info().getTitle());
                        }
                    });
                }
            }
        });
        // Same permission and download path as the download button, but the title goes into the
        // download call and nothing is copied. A successful download then opens ForwardDialog
        // through mDownloadSucess.
        mViewModel.onDelayClick(mBinding.forwardingTv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    BasePermission.getStorage(aBoolean -> {
                        if (aBoolean) {
                            showLoadingDialog();
                            mViewModel.onDownload(mBean.getDynamic_info().getPhoto(), mBean.getDynamic_info().getTitle());
                        }
                    });
                }
            }
        });
        // The contact dialog reports a type. Type 1 confirms and opens WeChat, type 2 confirms and
        // opens QQ with the author's QQ value, type 3 opens the complaint page, and any other type
        // is ignored.
        mViewModel.onDelayClick(mBinding.contactTv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null && mInfoBean != null) {
                    ConnectDialog dialog = new ConnectDialog(this, mInfoBean.getUser_wx(), mInfoBean.getUser_phone(), mInfoBean.getUser_qq());
                    dialog.setClick(type -> {
                        if (type == 1) {
                            ContactDialog dialog1 = new ContactDialog(this, 1);
                            dialog1.setClick(() -> InstallUtils.wxOpen(this));
                            dialog1.show();
                        } else if (type == 2) {
                            ContactDialog dialog1 = new ContactDialog(this, 2);
                            dialog1.setClick(() -> InstallUtils.qqOpen(this, mInfoBean.getUser_qq()));
                            dialog1.show();
                        } else if (type == 3) {
                            ComplaintActivity.showComplaintActivity(this, mInfoBean.getUser_id(), mInfoBean.getUser_avatar(), mInfoBean.getUser_nickname());
                        }
                    });
                    dialog.show();
                }
            }
        });
        // The return-policy badge opens the must-read page without any login or data check.
        mViewModel.onDelayClick(mBinding.typeTv, o -> MustReadActivity.showMustReadActivity(this));
    }

    @Override
    protected void initMonitor() {
        // Each emission overwrites both fields before rendering, so a reload after collecting
        // refreshes everything. The bean must be non-null because getDynamic_info is called on it
        // directly.
        mViewModel.mData.observe(this, bean -> {
            mBean = bean;
            mInfoBean = bean.getDynamic_info();
            initUi(bean);
        });

        // Reloads the details so the collect icon shows the new dynamic_fav value. It also posts
        // CollectEvent(1) to any EventBus subscribers.
        mViewModel.mCollectSuccess.observe(this, s -> {
            dismissDialog();
            mViewModel.getDynamicDetails(mOrderId);
            EventBus.getDefault().post(new CollectEvent(1));
        });

        // Any error from the view model only closes the loading dialog; the screen keeps whatever
        // it showed before.
        mViewModel.mError.observe(this, s -> dismissDialog());

        mViewModel.mDownload.observe(this, integer -> dismissDialog());

        // The dialog's confirm action opens WeChat.
        mViewModel.mDownloadSucess.observe(this, s -> {
            ForwardDialog dialog = new ForwardDialog(this);
            dialog.setClick(() -> InstallUtils.wxOpen(this));
            dialog.show();
        });
    }

    /**
     * Reads flags from the outer bean (favourite, follow) and fields from mInfoBean. When the post
     * info is null, nothing is changed.
     */
    private void initUi(DynamicDetailsBean bean) {
        if (mInfoBean != null) {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between guaranteed and plain posts.
            if (TextUtils.equals(bean.getDynamic_info().getUser_danbao(), "1")) {
                mBinding.danbaoIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.danbaoIv.setVisibility(View.INVISIBLE);
            }
            ImageUtils.showGrade(bean.getDynamic_info().getUser_level(), mBinding.levelIv);
            GlideEngine.createGlideEngine().loadImageApp(this, mInfoBean.getUser_avatar(), mBinding.avatarRiv);
            mBinding.nameTv.setText(mInfoBean.getUser_nickname());
            mBinding.timeTv.setText(BaseTime.getTimeFormatText(mInfoBean.getRefresh_time()));
            mBinding.contentTv.setText(mInfoBean.getTitle());
            // Only the exact string "1" counts as collected. TextUtils.equals treats null as
            // unequal, so a missing value shows the plain icon.
            if (TextUtils.equals(bean.getDynamic_fav(), "1")) {
                mBinding.collectIv.setImageResource(R.drawable.ic_collect_);
            } else {
                mBinding.collectIv.setImageResource(R.drawable.ic_collect);
            }
            // The followed state uses a grey background, grey text and hides the icon; otherwise
            // the coloured follow style and icon are shown.
            if (TextUtils.equals(bean.getUser_follow(), "1")) {
                mBinding.focusLl.setBackgroundResource(R.drawable.shape_f6f6f6_999999_12);
                mBinding.focusTv.setText(getString(R.string.followed));
                mBinding.focusTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mBinding.focusIv.setVisibility(View.GONE);
            } else {
                mBinding.focusLl.setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_12);
                mBinding.focusTv.setText(getString(R.string.on_focus));
                mBinding.focusTv.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
                mBinding.focusIv.setVisibility(View.VISIBLE);
            }

            // The policy badge appears only when the application flag is on. It picks an image by
            // comparing tuihuan with localized strings; an unmatched value hides the badge but
            // keeps its space, while the flag being off removes it entirely.
            if (MyApplication.getShenHe()) {
                if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.days_returnable))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type1);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.exchange_only))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type2);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.returns_are_not_supported))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type3);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.typeTv.setVisibility(View.INVISIBLE);
                }
            } else {
                mBinding.typeTv.setVisibility(View.GONE);
            }

            // The number of pieces sets the grid columns: 1 gives 1, 2 gives 2, and 3 or more give
            // 3, so "a|b|c|d" is laid out as 3 columns over 2 rows. An empty photo string still
            // splits to one empty piece, which is why isEmpty is also checked.
            String[] photos = mInfoBean.getPhoto().split("\\|");
            if (!TextUtils.isEmpty(mInfoBean.getPhoto()) && photos.length > 0) {
                mBinding.listImageRv.setVisibility(View.VISIBLE);
                if (photos.length == 1) {
                    GridLayoutManager manager = new GridLayoutManager(this, 1);
                    mBinding.listImageRv.setHasFixedSize(true);
                    mBinding.listImageRv.setLayoutManager(manager);
                } else if (photos.length == 2) {
                    GridLayoutManager manager = new GridLayoutManager(this, 2);
                    mBinding.listImageRv.setHasFixedSize(true);
                    mBinding.listImageRv.setLayoutManager(manager);
                } else {
                    GridLayoutManager manager = new GridLayoutManager(this, 3);
                    mBinding.listImageRv.setHasFixedSize(true);
                    mBinding.listImageRv.setLayoutManager(manager);
                }
                // A new adapter is built on every render, so a reload fully replaces the previous
                // grid.
                TrendPhotoAdapter adapter = new TrendPhotoAdapter(0);
                mBinding.listImageRv.setAdapter(adapter);
                adapter.setList(Arrays.asList(photos));
                // The preview receives the adapter's whole list and the tapped index, so it can
                // start on the tapped photo.
                adapter.setOnItemClickListener((adapter1, view, i) -> ImagePreviewActivity.showImagePreviewActivity(this, adapter1.getData(), i));
            } else {
                mBinding.listImageRv.setVisibility(View.GONE);
            }
        }
    }
}
