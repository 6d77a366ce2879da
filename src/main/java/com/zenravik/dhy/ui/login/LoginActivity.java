/*
 * Signs a user in with a phone number and a verification code. Both buttons read the trimmed phone
 * field, refuse an empty one with a toast, and then ask LoginViewModel either to send a code or to
 * log in. When mLogin emits, the observer stores the token and the user bean through MMKVUtils and
 * then closes the screen. The token is therefore stored before MainActivity is started.
 */
package com.zenravik.dhy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityLoginBinding;
import com.zenravik.dhy.ui.login.model.LoginViewModel;

/**
 * 登录: phone and verification code; the token and user info are stored, then it closes.
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    public static void showLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected LoginViewModel bindModel() {
        return getViewModel(LoginViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initMonitor() {
        // Runs once for each successful login. The token is stored on its own first, and then the
        // whole bean.
        mViewModel.mLogin.observe(this, bean -> {
            MMKVUtils.put(MMKVUtils.TOKEN, bean.getToken());
            MMKVUtils.setUserInfo(bean);
            // After a logout the other screens are closed, so the main screen opens again.
            if (ActivityUtils.getActivityList().size() == 1) {
                MainActivity.showMainActivity(this);
            }
            finish();
        });
    }

    @Override
    protected void initClick() {
        // Sending a code needs only the phone, so the code field is not read here.
        mViewModel.onDelayClick(mBinding.sendTv, o -> {
            String phone = mBinding.phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                BaseToast.showShort("请输入手机号");
                return;
            }
            mViewModel.sendCode(phone);
        });
        mViewModel.onDelayClick(mBinding.loginTv, o -> {
            String phone = mBinding.phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                BaseToast.showShort("请输入手机号");
                return;
            }
            // The code is sent as typed after trimming, even when it is empty, because only the
            // phone is checked.
            mViewModel.login(phone, mBinding.codeEt.getText().toString().trim());
        });
    }
}
