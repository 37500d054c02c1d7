// Stand-in for the app SDK's report, which holds the device ids.
package com.sybevio.app.sdk.framework;

public class PoolReport {
    public static String oaid;
    public static String vaid;
    public static String aaid;
}
