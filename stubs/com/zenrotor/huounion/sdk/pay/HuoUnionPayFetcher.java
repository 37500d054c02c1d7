// Stand-in for the host SDK's receiver of the channel's payment results; keeps the last of each.
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionPayFetcher {

    public static String orderId;
    public static int code;
    public static String msg;

    public static void onChannelPaySuccess(String orderId) {
        LogUtils.e("pay success " + orderId);
        HuoUnionPayFetcher.orderId = orderId;
    }

    public static void onChannelPayResult(int code, String msg) {
        LogUtils.e("pay result " + code + " " + msg);
        HuoUnionPayFetcher.code = code;
        HuoUnionPayFetcher.msg = msg;
    }
}
