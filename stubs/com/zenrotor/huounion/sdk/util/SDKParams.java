// Stand-in for the host SDK's channel parameters, read from a Bundle of text values.
package com.zenrotor.huounion.sdk.util;

import android.os.Bundle;

public class SDKParams {

    private final Bundle bundle;

    public SDKParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
