// Stand-in for the host SDK's entry point: keeps the game's activity, channel params, role and listener.
package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.SDKParams;

public class HuoUnionSDK {

    private static final HuoUnionSDK instance = new HuoUnionSDK();

    private Activity context;
    private SDKParams sdkParams;
    private HuoUnionUserInfo gameRole;
    private IActivityListener activityListener;

    public static HuoUnionSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, SDKParams params) {
        this.context = activity;
        this.sdkParams = params;
    }

    public Activity getContext() { return context; }
    public SDKParams getSDKParams() { return sdkParams; }
    public void setGameRole(HuoUnionUserInfo role) { gameRole = role; }
    public HuoUnionUserInfo getGameRole() { return gameRole; }
    public void setActivityListener(IActivityListener listener) { activityListener = listener; }
    public IActivityListener getActivityListener() { return activityListener; }

    public boolean isLandScape() {
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
