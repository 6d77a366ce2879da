/*
 * Checks how BaseCallback sorts the outcome of one article request against the backend on port
 * 8089. A known id reaches onSuccess, an unknown id reaches onError with the server code and
 * leaves a toast, and a stopped backend gives the network-error code. call clears the shared
 * result slot, subscribes, then polls the main looper until a callback fills the slot.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.hhbb.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.bean.WenZhangBean;
import com.zenravik.base.di.callback.BaseCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class BackendTest extends TestBase {

    /**
     * One-element array so the anonymous callback can write the outcome; null means neither
     * callback has run yet.
     */
    private final String[] mResult = new String[1];

    private void call(Observable<JsonObject> request) throws InterruptedException {
        mResult[0] = null;
        // The bean type passed here is what the callback parses the reply body into before
        // onSuccess gets it.
        request.subscribeWith(new BaseCallback<WenZhangBean.ListBean>(WenZhangBean.ListBean.class) {
            @Override
            public void onSuccess(WenZhangBean.ListBean bean, String msg) {
                mResult[0] = "ok " + bean.getTitle();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                mResult[0] = "error " + code;
            }
        });
        await(() -> mResult[0] != null);
    }

    @Test
    public void envelopeReachesSuccessOrError() throws Exception {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", "3");
        call(RetrofitHelp.Companion.getInstance().getWenZhangInfo(parameters));
        assertEquals("ok 商家入驻说明", mResult[0]);

        parameters.put("id", "99");
        call(RetrofitHelp.Companion.getInstance().getWenZhangInfo(parameters));
        assertEquals("error 404", mResult[0]);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());

        // With the backend stopped the request cannot connect, so onError receives NETWORK_ERROR
        // instead of a server code.
        mBackend.stop();
        call(RetrofitHelp.Companion.getInstance().getWenZhangInfo(parameters));
        assertEquals("error " + BaseCallback.NETWORK_ERROR, mResult[0]);
    }
}
