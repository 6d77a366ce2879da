package com.zenravik.base.di.callback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenravik.base.utils.BaseToast;

import io.reactivex.observers.DisposableObserver;

/**
 * Reads the backend's envelope {code, msg, data}: on SUCCESS the data is parsed into the given
 * class and handed to onSuccess with the message; any other code, an unreadable body or a failed
 * connection reaches onError.
 */
public abstract class BaseCallback<T> extends DisposableObserver<JsonObject> {

    public static final String SUCCESS = "200";
    public static final String NETWORK_ERROR = "-1";

    private final Class<T> mClass;

    public BaseCallback(Class<T> clazz) {
        mClass = clazz;
    }

    public abstract void onSuccess(T t, String msg);

    /**
     * Shows the backend's message; subclasses that override it call super to keep that.
     */
    public void onError(String code, String msg) {
        BaseToast.showShort(msg);
    }

    @Override
    public void onNext(JsonObject body) {
        String code = body.has("code") ? body.get("code").getAsString() : "";
        String msg = body.has("msg") && !body.get("msg").isJsonNull() ? body.get("msg").getAsString() : "";
        if (SUCCESS.equals(code)) {
            onSuccess(new Gson().fromJson(body.get("data"), mClass), msg);
        } else {
            onError(code, msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(NETWORK_ERROR, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
