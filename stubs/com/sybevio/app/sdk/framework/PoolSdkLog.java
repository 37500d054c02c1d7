// Stand-in for the app SDK's log.
package com.sybevio.app.sdk.framework;

import android.util.Log;

public class PoolSdkLog {

    public static void logError(String msg) {
        Log.e("PoolSdk", msg);
    }
}
