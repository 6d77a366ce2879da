/*
 * Shows a two-column staggered list of dynamic items, filtered by a tab type (0 for the all tab, 1
 * to 3 for the others), by a category picked from a grid panel, and by a search keyword, fetched
 * page by page through MaterialViewModel. initData builds both adapters and resets the query
 * state. The first onResume or onHiddenChanged that finds the fragment visible runs lazyInit once
 * per view: it wires the clicks, adds the LiveData observers, requests page 1 and registers for
 * EventBus. Requests carry mPage, mCateName, mType and mKeyword, and the mMaterial observer reads
 * mPage to decide whether to replace the list or append to it. The collect button needs a login
 * token and, on success, flips the row's is_fav flag in place.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.CategoryAdapter;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.bean.event.MaterialEvent;
import com.zenravik.dhy.databinding.FragmentMaterialBinding;
import com.zenravik.dhy.ui.app.model.MaterialViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialFragmentNew extends BaseFragment<MaterialViewModel, FragmentMaterialBinding> {

    private CategoryAdapter mCategoryAdapter;
    /**
     * Backs the category grid; the mProCate observer clears it and refills it with each category
     * response.
     */
    private List<ProCateBean.CateBean> mCateBeans;

    private MaterialAdapter mMaterialAdapter;
    /**
     * Backs the result list; click handlers and the collect observer index it by adapter position.
     */
    private List<HomeListBean.DynamicListBean> mMaterialBeans;

    /**
     * Cached category response; once it is non-null, the category button opens the panel without
     * another request.
     */
    private ProCateBean mProCateBean;
    //发送给后台的参数
    private String mCateName;
    /**
     * The keyword of the last search, sent with every page until the search box is cleared.
     */
    private String mKeyword = "";
    /**
     * Page to request, starting at 1: refresh and every filter change set it to 1, load-more
     * raises it first, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * 0 for the all tab and for category picks; 1, 2 and 3 are set by the danbaoTv, featuredTv and
     * searchedTv tabs.
     */
    private int mType = 0;

    /**
     * Inflated once without a parent and handed to the list adapter after every result, so it
     * shows whenever the list ends up empty.
     */
    private View emptyView;

    private boolean isLoaded = false;

    public static MaterialFragmentNew newInstance() {
        return new MaterialFragmentNew();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected MaterialViewModel bindModel() {
        return getViewModel(MaterialViewModel.class);
    }

    @Override
    protected void initData() {
        mCateBeans = new ArrayList<>();
        mCategoryAdapter = new CategoryAdapter(mCateBeans);
        mBinding.categoryRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.categoryRv.setAdapter(mCategoryAdapter);
        // No parent is given here because the list adapter attaches this view itself later.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);
        mMaterialBeans = new ArrayList<>();
        // A new list, as for a recreated view, starts over at page 1 of the all tab.
        mCateName = "";
        mType = 0;
        mPage = 1;
        mMaterialAdapter = new MaterialAdapter(mMaterialBeans);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between columns to fill
        // gaps after loading.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRv.setLayoutManager(layoutManager);
        mBinding.listRv.setAdapter(mMaterialAdapter);

        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items of type 0 open the detail screen; taps on items of any other type are
            // ignored.
            if(mMaterialBeans.get(position).getItemType() == 0) {
                DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), mMaterialBeans.get(position).getId());
            }
        });
        mMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Collecting needs a login token; without one the login screen opens and nothing is
            // sent.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // The position goes with the request so the mCollectSuccess observer knows which
                // row to flip; the dialog closes on success or error.
                mViewModel.setCollect(mMaterialBeans.get(position).getId(), position);
            }
        });
        ImmersionBar.setStatusBarView(this, mBinding.topBar);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Binds the view model so layout expressions can reach its fields, such as the search
        // input mInput.
        mBinding.setMModel(mViewModel);


        if(MyApplication.getShenHe()){
            mBinding.typeLl.setVisibility(View.VISIBLE);
        }else {
            mBinding.typeLl.setVisibility(View.GONE);
        }

        mBinding.llTop.setVisibility(View.GONE);
        mBinding.typeLl.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("aaa", "=======2" + !isLoaded + "=======" + !isHidden());
        // Child fragments switched with show and hide get onHiddenChanged rather than onResume, so
        // both callbacks run the same one-time check.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.dTag("aaa", "=======2======onHiddenChanged" + hidden + "=======" + isHidden());
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialEvent event) {
        // Reloads only while the list is empty, so an event never wipes results already shown; it
        // restarts at page 1 of the all tab.
        if (event != null && mMaterialBeans.size() == 0) {
            mCateName = "";
            mType = 0;
            mPage = 1;
            getDataList();
        }
    }

    /**
     * Wires clicks and observers, loads page 1 with the all tab highlighted, and restores the last
     * search text. The observers follow the fragment, not its view, so they are added once: a
     * recreated view neither doubles them nor gets again the values already handled.
     */
    private void lazyInit() {
        LogUtils.dTag("aaa", "=======2======lazyInit");
        lazyInitClick();
        if (!mViewModel.mMaterial.hasObservers()) {
            lazyInitMonitor();
        }

        getDataList();
        mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
        mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        // Puts the saved search text back in the box and moves the cursor to its end.
        String outfitShoesHistorical = MMKVUtils.getOutfitSearches();
        if (!TextUtils.isEmpty(outfitShoesHistorical)) {
            mBinding.searchesTv.setText(outfitShoesHistorical);
            mBinding.searchesTv.setSelection(mBinding.searchesTv.getText().toString().length());
        }
        // Paired with the unregister in onDestroyView, which also clears isLoaded, so each view
        // registers only once.
        EventBus.getDefault().register(this);
    }

    /**
     * Sends the current page, category and type with the keyword of the last search.
     */
    public void getDataList() {
        mViewModel.getHomeData(mPage, mCateName, mType, mKeyword);
    }

    @Override
    protected void initClick() {
    }

    private void lazyInitClick() {
        // Unlike the other tabs, the all tab reloads even when it is already selected, which also
        // clears any chosen category.
        mViewModel.onDelayClick(mBinding.allTv, view -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            mBinding.tvCategory.setText("品类");
            mCateName = "";
            mType = 0;
            mPage = 1;
            getDataList();
            mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
            mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        });

        mViewModel.onDelayClick(mBinding.danbaoTv, view -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            // Reloads only when switching from another type, so tapping the selected tab again
            // just closes the category panel.
            if (mType != 1) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 1;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        });

        // The first tap only requests categories; the mProCate observer opens the panel when they
        // arrive.
        mViewModel.onDelayClick(mBinding.categoryLl, view -> {
            if (mProCateBean != null) {
                mBinding.categoryFl.setVisibility(View.VISIBLE);
                mBinding.categoryIv.setImageResource(R.drawable.ic_xia);
            } else {
                mViewModel.getProCate();
            }
        });

        mViewModel.onDelayClick(mBinding.featuredTv, view -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            if (mType != 2) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 2;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        });

        mViewModel.onDelayClick(mBinding.searchedTv, view -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            if (mType != 3) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 3;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
            }
        });

        // Tapping the panel itself closes it and sets the arrow back.
        mViewModel.onDelayClick(mBinding.categoryFl, view -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
        });

        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // With mPage at 1 the mMaterial observer replaces the list instead of appending.
            mPage = 1;
            getDataList();
        });

        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; if page 3 fails, the mError observer sets mPage back to 2
            // so the next load-more asks for 3 again.
            mPage++;
            getDataList();
        });

        // Picking a category resets the type to 0, so a category filter and a tab type of 1 to 3
        // are never sent together.
        mCategoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.nameTv) {
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mCateName = mCateBeans.get(position).getName();
                mBinding.tvCategory.setText(mCateName);
                mType = 0;
                mPage = 1;
                getDataList();
                mBinding.categoryFl.setVisibility(View.GONE);
                mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            }
        });

        mViewModel.onDelayClick(mBinding.topIv, view -> ((StaggeredGridLayoutManager) mBinding.listRv.getLayoutManager()).scrollToPositionWithOffset(0, 0));
        mViewModel.onDelayClick(mBinding.searchTv, view -> {
            // The keyword is stored so refresh and load-more keep it; an empty box shows a toast
            // and sends nothing.
            if (!TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                mPage = 1;
                mKeyword = mViewModel.mInput.getValue();
                mViewModel.getHomeData(mPage, mCateName, mType, mViewModel.mInput.getValue());
            } else {
                BaseToast.showShort(getString(R.string.enter_search_content));
            }
        });
    }

    @Override
    protected void initMonitor() {

    }

    private void lazyInitMonitor() {
        // The panel opens only once categories arrive, so a failed category request leaves it
        // closed.
        mViewModel.mProCate.observe(this, proCateBean -> {
            mBinding.categoryFl.setVisibility(View.VISIBLE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_xia);
            mProCateBean = proCateBean;
            List<ProCateBean.CateBean> beans = proCateBean.getCate();
            mCateBeans.clear();
            mCateBeans.addAll(beans);
            mCategoryAdapter.setList(mCateBeans);
        });
        mViewModel.mProCateError.observe(this, error -> {

        });
        mViewModel.mMaterial.observe(this, bean -> {
            List<HomeListBean.DynamicListBean> dynamicListBean = new ArrayList<>();
            // Results are copied into a new list, so addData gets its own list rather than the
            // response's.
            for (HomeListBean.DynamicListBean datum : bean.getDynamic_list()) {
                dynamicListBean.add(datum);
            }
            // Page 1 replaces the contents of the shared list, while later pages are appended
            // through the adapter.
            if (mPage == 1) {
                mMaterialBeans.clear();
                mMaterialBeans.addAll(dynamicListBean);
                mMaterialAdapter.setList(mMaterialBeans);
            } else {
                mMaterialAdapter.addData(dynamicListBean);
            }
            // An empty page marks the end of the list: if page 4 returns no items, load-more stops
            // offering further pages.
            if (dynamicListBean.size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
            mMaterialAdapter.setEmptyView(emptyView);
        });
        // Stops both the refresh and load-more indicators so neither stays on after a failed
        // request; a failed load-more leaves its page to be asked for again.
        mViewModel.mError.observe(this, error -> {
            dismissDialog();
            if (mBinding.listSrl.isLoading()) {
                mPage--;
            }
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
        // Clearing the box drops the keyword and reloads page 1 with the current tab and category;
        // typing alone sends nothing until search is tapped.
        mViewModel.mInput.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mPage = 1;
                mKeyword = "";
                getDataList();
            }
        });
        mViewModel.mCollectSuccess.observe(this, position -> {
            dismissDialog();
            // Flips the flag locally rather than fetching it again: "1" becomes "0", and any other
            // value becomes "1".
            if (TextUtils.equals(mMaterialBeans.get(position).getIs_fav(), "1")) {
                mMaterialBeans.get(position).setIs_fav("0");
            } else {
                mMaterialBeans.get(position).setIs_fav("1");
            }
            // Redraws only the changed row, so the scroll position and the other items are left as
            // they are.
            mMaterialAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes, matching the register in lazyInit; the fragment-bound
        // observers stay, so the next lazyInit skips adding them.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // The next visible resume or show on a recreated view then runs lazyInit again.
        isLoaded = false;
    }
}
