/*
 * Opens a url in an in-app WebView. showWebViewActivity puts the type and url into the Intent, and
 * initData reads both back, sets a fixed title only for type 3 and then loads the url with
 * JavaScript on.
 */
package com.zenravik.dhy.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityMyWebviewBinding;

/**
 * A web page in the app; type 3 is the official site.
 */
public class WebViewActivity extends BaseActivity<BaseViewModel, ActivityMyWebviewBinding> {

    public static void showWebViewActivity(Context context, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected void initData() {
        // Only type 3 changes the title. Other types, and a missing extra (read as 0), keep the
        // layout's own title.
        if (getIntent().getIntExtra("type", 0) == 3) {
            mBinding.titleTv.setText("官网");
        }
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, followed links load inside this WebView instead of being
        // handed to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
    }
}
