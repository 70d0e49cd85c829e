package com.alipay.mobile.dorvavan.utilities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import logging.Logger;

/**
 * Headless fragment that asks for screen capture consent and passes the outcome to resultCallback.
 */
public class PermissionFragment extends Fragment {
    public Activity activity = null;
    public ResultCallback resultCallback = null;

    public interface ResultCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.info("PermissionFragment", "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        Logger.info("PermissionFragment", "onActivityResult, resultCallback = " + resultCallback);
        // 1024 is the request code of the screen capture intent
        if(requestCode == 1024) {
            // Other request codes are ignored, so the callback only ever sees the screen-capture
            // result.
            if(resultCallback != null) resultCallback.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so this instance and its callback survive configuration changes while the
        // consent screen is up.
        setRetainInstance(true);
        this.activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            MediaProjectionManager projectionManager = (MediaProjectionManager) activity.getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(
                    projectionManager.createScreenCaptureIntent(), 1024);
        }catch (Throwable e){
            Logger.error("PermissionFragment","start failed, " + e.getMessage());
            if(resultCallback != null) resultCallback.onResult(1024, Activity.RESULT_CANCELED,null);
        }
    }
}
