/*
 * Shows the stored avatar and nickname and, on save, sends the trimmed nickname to
 * MinViewModel.editInfo. When mUserInfo emits, the returned bean replaces the stored user info, a
 * toast confirms the change and the screen closes.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityEditInformationBinding;
import com.zenravik.dhy.ui.app.model.MinViewModel;

/**
 * 编辑资料: the nickname, saved through the backend and stored as the new user info.
 */
public class EditInformationActivity extends BaseActivity<MinViewModel, ActivityEditInformationBinding> {

    public static void showEditInformationActivity(Context context) {
        context.startActivity(new Intent(context, EditInformationActivity.class));
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(MinViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_information;
    }

    @Override
    protected void initData() {
        // With no stored user, the avatar is not loaded and the nickname field stays empty.
        UserInfoBean infoBean = MMKVUtils.getUserInfo();
        if (infoBean != null) {
            GlideEngine.createGlideEngine().loadImageApp(this, infoBean.getAvatar(), mBinding.avatarIv);
            mBinding.nicknameEt.setText(infoBean.getNickname());
        }
    }

    @Override
    protected void initMonitor() {
        mViewModel.mUserInfo.observe(this, bean -> {
            // The bean from the response is stored whole, so later reads of MMKVUtils.getUserInfo
            // return it rather than the old info.
            MMKVUtils.setUserInfo(bean);
            BaseToast.showShort("修改成功");
            finish();
        });
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.saveTv, o -> {
            String nickname = mBinding.nicknameEt.getText().toString().trim();
            // A nickname made only of spaces trims to empty and is refused before any request is
            // sent.
            if (TextUtils.isEmpty(nickname)) {
                BaseToast.showShort("请输入昵称");
                return;
            }
            mViewModel.editInfo(nickname);
        });
    }
}
