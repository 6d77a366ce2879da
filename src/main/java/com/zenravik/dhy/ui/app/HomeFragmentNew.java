/*
 * Builds a home screen of three tabbed child pages, each a HomeItemFragmentNew made with a
 * different argument, but only when the fragment is first resumed while not hidden. initData
 * places the title area below the status bar and turns on dark status bar text. onResume runs
 * lazyInit once per view, guarded by isLoaded, which onDestroyView clears so a recreated view
 * builds its tabs again. lazyInit makes the child fragments and their titles, hands the fragments
 * to a pager through the child fragment manager, and ties the tab strip to that pager.
 */
package com.zenravik.dhy.ui.app;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.databinding.FragmentHomeNewBinding;
import com.zenravik.dhy.ui.app.model.HomeViewModel;
import com.zenravik.dhy.ui.home.HomeItemFragmentNew;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentNew extends BaseFragment<HomeViewModel, FragmentHomeNewBinding> {

    /**
     * Set after the first lazyInit and cleared in onDestroyView, so the tabs are built once per
     * view.
     */
    private boolean isLoaded = false;

    public static HomeFragmentNew newInstance() {
        return new HomeFragmentNew();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected HomeViewModel bindModel() {
        return getViewModel(HomeViewModel.class);
    }

    @Override
    protected void initData() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.topV);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("aaa", "=======1" + !isLoaded + "=======" + !isHidden());
        // Lazy load the tabs the first time the fragment becomes visible
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view has an empty pager, so the next visible resume must run lazyInit again.
        isLoaded = false;
    }

    private List<Fragment> fragments;
    private List<String> strings;

    private void lazyInit() {
        LogUtils.dTag("aaa","=======1======lazyInit" );

        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        fragments.add(HomeItemFragmentNew.newInstance("3"));
        fragments.add(HomeItemFragmentNew.newInstance("4"));
        fragments.add(HomeItemFragmentNew.newInstance("5"));
        strings.add("识鞋");
        strings.add("上脚");
        strings.add("潮搭");
        // The child fragment manager ties the pages to this fragment's lifetime, not to the
        // activity's.
        FragAdapter adapter = new FragAdapter(getChildFragmentManager(), fragments);
        mBinding.tabVp.setAdapter(adapter);
        mBinding.tabVp.setCurrentItem(0);
        // With three pages, a limit of 2 on each side keeps all of them alive, so switching tabs
        // never recreates a page.
        mBinding.tabVp.setOffscreenPageLimit(2);
        // Titles are matched to pages by index, so this list must stay in the same order as the
        // fragments list.
        mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));

        lazyInitClick();
        lazyInitMonitor();
    }

    @Override
    protected void initClick() {
    }

    private void lazyInitClick() {
    }

    @Override
    protected void initMonitor() {
    }

    private void lazyInitMonitor() {
    }

}
