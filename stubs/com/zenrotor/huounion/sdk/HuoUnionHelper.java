// Stand-in for the host SDK's helper that shows its default exit dialog on the game's activity.
package com.zenrotor.huounion.sdk;

import android.app.AlertDialog;

import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;

public class HuoUnionHelper {

    private static final HuoUnionHelper instance = new HuoUnionHelper();

    public static HuoUnionHelper getInstance() {
        return instance;
    }

    public void showDefaultExitUI() {
        new AlertDialog.Builder(HuoUnionSDK.getInstance().getContext())
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> HuoUnionAppFetcher.onExistResult(true))
                .setNegativeButton("取消", null)
                .show();
    }
}
