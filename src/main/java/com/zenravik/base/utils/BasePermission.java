package com.zenravik.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

public class BasePermission {

    public interface PermissionCallback {
        void onResult(Boolean granted);
    }

    /**
     * Reports true when storage may be written; otherwise asks for it and reports false, so the
     * user taps again once it is granted.
     */
    public static void getStorage(PermissionCallback callback) {
        Activity activity = ActivityUtils.getTopActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            callback.onResult(false);
        }
    }
}
