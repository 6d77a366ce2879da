/*
 * Base for screens that own a data binding and a view model: subclasses supply the layout, the
 * model and three setup hooks, and can show a shared loading dialog while work runs.
 */
package com.zenravik.base.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Binds getLayoutRes, creates the view model from bindModel, then runs initData, initMonitor and
 * initClick in that order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends FragmentActivity {

    protected VM mViewModel;
    protected B mBinding;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // Lets LiveData bound in the layout update the views while this activity is active.
        mBinding.setLifecycleOwner(this);
        // Set before the hooks run, so each hook can use both mViewModel and mBinding.
        mViewModel = bindModel();
        initData();
        initMonitor();
        initClick();
    }

    protected <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this activity: the same class gives the same instance here, and that instance
        // survives configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        // There is nothing to dismiss before the first show.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract VM bindModel();

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initMonitor();

    protected abstract void initClick();
}
