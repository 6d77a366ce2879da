/*
 * Complaint form. showComplaintActivity passes the target's id, avatar and nickname as extras, and
 * initData shows the avatar and name. The submit button sends the trimmed text together with the
 * id through ComplaintViewModel. On success, the server's message is toasted and the screen
 * closes.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityComplaintBinding;
import com.zenravik.dhy.ui.home.model.ComplaintViewModel;

/**
 * 投诉: a complaint about the user of the "userId" extra, sent to the backend.
 */
public class ComplaintActivity extends BaseActivity<ComplaintViewModel, ActivityComplaintBinding> {

    public static void showComplaintActivity(Context context, String userId, String avatar, String nickname) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("avatar", avatar);
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }

    @Override
    protected ComplaintViewModel bindModel() {
        return getViewModel(ComplaintViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initData() {
        mBinding.nameTv.setText(getIntent().getStringExtra("nickname"));
        GlideEngine.createGlideEngine().loadImageApp(this, getIntent().getStringExtra("avatar"), mBinding.avatarIv);
    }

    @Override
    protected void initMonitor() {
        mViewModel.mSuccess.observe(this, s -> {
            // s is the response's message string, shown as is just before the screen closes.
            BaseToast.showShort(s);
            finish();
        });
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.submitTv, o -> {
            // Trimmed, so text made only of spaces counts as empty and is rejected without a
            // request.
            String content = mBinding.contentEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                BaseToast.showShort("请输入投诉内容");
                return;
            }
            // userId is read from the Intent again, not from the shown fields.
            mViewModel.complaint(getIntent().getStringExtra("userId"), content);
        });
    }
}
