// Stand-in for the host SDK's receiver of the channel's init and exit results; keeps the last of each.
package com.zenrotor.huounion.sdk.app;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionAppFetcher {

    public static int code;
    public static String msg;
    public static boolean initialized;
    public static boolean exit;

    public static void onResult(int code, String msg) {
        LogUtils.e("init result " + code + " " + msg);
        HuoUnionAppFetcher.code = code;
        HuoUnionAppFetcher.msg = msg;
        initialized |= code == 1;
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void onExistResult(boolean exit) {
        LogUtils.e("exit result " + exit);
        HuoUnionAppFetcher.exit = exit;
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (exit && activity != null) {
            activity.finish();
        }
    }
}
