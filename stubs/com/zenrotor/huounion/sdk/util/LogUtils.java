// Stand-in for the host SDK's log helper.
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("HuoUnion", msg);
    }
}
