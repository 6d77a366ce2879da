/*
 * Backs the post details screen: it loads a post, toggles its collect or its author's follow, and
 * saves the post's photos to the device. Collect and follow share one callback from toggled, which
 * toasts the server message and posts it on mCollectSuccess, so both toggles look alike to the
 * observer. onDownload runs its work on the io scheduler and reports on the main thread: first a
 * count on mDownload, then the title on mDownloadSucess.
 */
package com.zenravik.dhy.ui.home.model;

import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.DynamicDetailsBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.BaseToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 素材详情
 */
public class DynamicDetailsViewModel extends BaseViewModel {

    public MutableLiveData<DynamicDetailsBean> mData = new MutableLiveData<>();
    /**
     * A collect or a follow was toggled: the details are to be read again.
     */
    public MutableLiveData<String> mCollectSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * How many photos were saved.
     */
    public MutableLiveData<Integer> mDownload = new MutableLiveData<>();
    /**
     * Set after each successful download batch, even when no photo was saved. It carries the
     * title, which may be null or empty.
     */
    public MutableLiveData<String> mDownloadSucess = new MutableLiveData<>();

    public void getDynamicDetails(String id) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().getDynamicDetails(parameters)
                .subscribeWith(new BaseCallback<DynamicDetailsBean>(DynamicDetailsBean.class) {
                    @Override
                    public void onSuccess(DynamicDetailsBean bean, String s) {
                        mData.setValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mError.setValue(code);
                    }
                }));
    }

    /**
     * id is the post's id; this is the same collect call that MaterialViewModel uses for its list
     * toggle.
     */
    public void setCollect(String id) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(parameters).subscribeWith(toggled()));
    }

    /**
     * Follows or unfollows by the author's user_id, not by the post id.
     */
    public void setFocus(String userId) {
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(parameters).subscribeWith(toggled()));
    }

    /**
     * A fresh callback is built for each request, and both toggles post to the same LiveData.
     */
    private BaseCallback<Object> toggled() {
        return new BaseCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object o, String s) {
                BaseToast.showShort(s);
                // One LiveData serves both toggles, so its observer gets the same signal for
                // either.
                mCollectSuccess.setValue(s);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                mError.setValue(code);
            }
        };
    }

    /**
     * Saves each photo (urls joined by "|") to the pictures folder; a non-empty title is copied
     * for the forward.
     */
    public void onDownload(String photos, String title) {
        // One client serves every photo of this call.
        OkHttpClient client = new OkHttpClient();
        // A dhy folder under the shared Pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dhy");
        // "a.jpg|b.jpg" emits two urls. Each is fetched synchronously on the io thread and written
        // to a file named by System.nanoTime(). The boolean results are filtered to true and
        // counted, so one saved write and one failed write give 1. Any exception, such as a failed
        // request, ends the whole chain in the error branch instead.
        addSubscribe(Observable.fromArray(photos.split("\\|"))
                .map(url -> FileIOUtils.writeFileFromIS(new File(dir, System.nanoTime() + ".jpg"),
                        client.newCall(new Request.Builder().url(url).build()).execute().body().byteStream()))
                .filter(saved -> saved)
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // count() gives a Long; intValue narrows it for the LiveData.
                    mDownload.setValue(count.intValue());
                    // A null or empty title is not copied, but mDownloadSucess still fires.
                    if (!TextUtils.isEmpty(title)) {
                        ClipboardUtils.copyText(title);
                    }
                    mDownloadSucess.setValue(title);
                }, e -> {
                    // On any error, 0 is posted, even if some photos were written before the
                    // failure.
                    mDownload.setValue(0);
                    BaseToast.showShort("保存失败");
                }));
    }
}
