// Stand-in for the host SDK's receiver of the channel's account results; keeps the last of each.
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionUserFetcher {

    public static Mem mem;
    public static int code;
    public static String msg;
    public static int logoutCode;

    public static void accountSuccess(Mem mem) {
        LogUtils.e("account success " + mem.getSdkMemId());
        HuoUnionUserFetcher.mem = mem;
    }

    public static void accountResult(int code, String msg, boolean notify) {
        LogUtils.e("account result " + code + " " + msg);
        HuoUnionUserFetcher.code = code;
        HuoUnionUserFetcher.msg = msg;
    }

    public static void onLogoutFinished(int code) {
        LogUtils.e("logout result " + code);
        logoutCode = code;
        if (code == 1) {
            mem = null;
        }
    }
}
