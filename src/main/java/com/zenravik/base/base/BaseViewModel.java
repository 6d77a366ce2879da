package com.zenravik.base.base;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BaseViewModel extends ViewModel {

    private static final long CLICK_INTERVAL = 500L;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Requests end with the view model, so no callback reaches a closed screen.
     */
    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * A click listener that ignores a second tap on the same view within CLICK_INTERVAL.
     */
    public void onDelayClick(View view, Consumer<Object> consumer) {
        long[] last = {-CLICK_INTERVAL};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            try {
                consumer.accept(v);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }
}
