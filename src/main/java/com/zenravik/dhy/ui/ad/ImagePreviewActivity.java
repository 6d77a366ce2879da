/*
 * Full-screen pager over a list of image urls. showImagePreviewActivity packs the list and the
 * start index into the Intent. initData reads them back and builds a PagerAdapter that creates one
 * ImageView per visited page and removes it when the page leaves, then jumps to the start index.
 * indexTv shows the page as a 1-based "n/total", set once at start and again on each page change.
 */
package com.zenravik.dhy.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityImagePreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览: pages of the given photos, opened at the tapped one; a tap on a photo closes it.
 */
public class ImagePreviewActivity extends BaseActivity<BaseViewModel, ActivityImagePreviewBinding> {

    private List<String> mPhotos;

    public static void showImagePreviewActivity(Context context, List<?> photos, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Copied into an ArrayList because putExtra needs a Serializable. The elements are read
        // back as url Strings, so callers pass strings.
        intent.putExtra("photos", new ArrayList<>(photos));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Unchecked cast of the ArrayList put by showImagePreviewActivity.
        mPhotos = (List<String>) getIntent().getSerializableExtra("photos");
        mBinding.previewVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per url; an empty list gives no pages.
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                GlideEngine.createGlideEngine().loadImage(ImagePreviewActivity.this, mPhotos.get(position), imageView);
                // A tap on any page closes the whole preview.
                imageView.setOnClickListener(v -> finish());
                // The adapter must attach the view itself; the pager only keeps the returned key.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages beyond the pager's offscreen limit are removed here and rebuilt by
                // instantiateItem when the user returns to them.
                container.removeView((View) object);
            }
        });
        mBinding.previewVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third of five photos shows "3/5".
                mBinding.indexTv.setText((position + 1) + "/" + mPhotos.size());
            }
        });
        // Defaults to the first photo when no position was passed.
        int position = getIntent().getIntExtra("position", 0);
        mBinding.previewVp.setCurrentItem(position);
        // Set directly because selecting page 0 on a new pager is no change and need not fire
        // onPageSelected.
        mBinding.indexTv.setText((position + 1) + "/" + mPhotos.size());
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
    }
}
