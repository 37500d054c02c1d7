// Stand-in for the channel SDK's lifecycle, init and exit calls; logs and records each call's name.
package com.dwzbvivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Sdk {

    private static final Sdk instance = new Sdk();

    public final List<String> calls = new ArrayList<>();

    public static Sdk getInstance() {
        return instance;
    }

    private void record(String name) {
        Log.i("channel", name);
        calls.add(name);
    }

    public void onCreate(Activity activity) { record("onCreate"); }
    public void onStart(Activity activity) { record("onStart"); }
    public void onRestart(Activity activity) { record("onRestart"); }
    public void onResume(Activity activity) { record("onResume"); }
    public void onPause(Activity activity) { record("onPause"); }
    public void onStop(Activity activity) { record("onStop"); }
    public void onDestroy(Activity activity) { record("onDestroy"); }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { record("onActivityResult"); }
    public void onNewIntent(Intent intent) { record("onNewIntent"); }

    public void init(Activity activity, String productCode, String productKey) {
        record("init");
        if (productCode.isEmpty() || productKey.isEmpty()) {
            Platform.getInstance().initNotifier.onFailed("productCode or productKey is empty", "");
        } else {
            Platform.getInstance().initNotifier.onSuccess();
        }
    }

    public void exit(Activity activity) {
        record("exit");
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> Platform.getInstance().exitNotifier.onSuccess())
                .setNegativeButton("取消", (dialog, which) -> Platform.getInstance().exitNotifier.onFailed("cancel", ""))
                .show();
    }
}
