// Stand-in for the app SDK's channel settings that the Application configures.
package com.sybevio.app.sdk;

public class PoolProxyChannel {

    private static final PoolProxyChannel instance = new PoolProxyChannel();

    public boolean isUseOaid;
    public boolean isUseLastChannel;

    public static PoolProxyChannel getInstance() {
        return instance;
    }
}
