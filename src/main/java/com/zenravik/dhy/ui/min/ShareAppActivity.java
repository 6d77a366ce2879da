/*
 * Shows the share text stored through MMKVUtils, and when copyTv is tapped copies it to the
 * clipboard and confirms with a toast.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ClipboardUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityShareAppBinding;

/**
 * 分享App: the share text from the config, copied on a tap.
 */
public class ShareAppActivity extends BaseActivity<BaseViewModel, ActivityShareAppBinding> {

    public static void showShareAppActivity(Context context) {
        context.startActivity(new Intent(context, ShareAppActivity.class));
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share_app;
    }

    @Override
    protected void initData() {
        // Read once as the screen opens.
        mBinding.contentTv.setText(MMKVUtils.getShareCopywriting());
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.copyTv, o -> {
            // The text is read again from storage rather than from the TextView, so the copy
            // matches the stored value at the moment of the tap.
            ClipboardUtils.copyText(MMKVUtils.getShareCopywriting());
            BaseToast.showShort("已复制");
        });
    }
}
