/*
 * Fragment counterpart of BaseActivity: the binding is inflated in onCreateView, and the view
 * model and setup hooks follow in onViewCreated, so the hooks run once a view exists. It offers
 * the same loading dialog, built lazily from the fragment's context.
 */
package com.zenravik.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Binds getLayoutId, creates the view model from bindModel, then runs initData, initMonitor and
 * initClick in that order.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    protected VM mViewModel;
    protected B mBinding;
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a fragment that returns from the back stack runs
        // initData and the other hooks again.
        mViewModel = bindModel();
        initData();
        initMonitor();
        initClick();
    }

    protected <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this fragment, not to its activity, so it is not shared with a model of the
        // same class in the host.
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            // getContext is non-null only while the fragment is attached, so this must be called
            // between attach and detach.
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract VM bindModel();

    protected abstract void initData();

    protected abstract void initMonitor();

    protected abstract void initClick();
}
