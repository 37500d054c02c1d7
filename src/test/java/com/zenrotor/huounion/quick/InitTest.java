/*
 * Checks when the channel SDK's init runs, by counting "init" entries in the stub Sdk's log. Empty
 * product code and key make the stub fail init, and login must then retry it. After a success,
 * building another UserImpl must not init again, and a null activity must be reported as code -1.
 */
package com.zenrotor.huounion.quick;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.dwzbvivo.Sdk;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    /**
     * Puts productCode and productKey into the Bundle behind SDKParams and registers the activity
     * with HuoUnionSDK, the state that UserImpl and the stub Sdk.init read.
     */
    private static void host(Activity game, String code, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("productCode", code);
        bundle.putString("productKey", key);
        HuoUnionSDK.getInstance().init(game, new SDKParams(bundle));
    }

    @Test
    public void failedInitIsRetriedByLoginAndSuccessIsNotRepeated() {
        Activity game = Robolectric.buildActivity(Activity.class).get();
        host(game, "", "");
        UserImpl user = new UserImpl(game);
        assertEquals("初始化失败", HuoUnionAppFetcher.msg);

        // One init comes from the constructor and one from login's retry; both fail, giving the
        // count of 2.
        user.login();
        assertEquals("登录失败", HuoUnionUserFetcher.msg);
        assertEquals(2, Collections.frequency(Sdk.getInstance().calls, "init"));

        host(game, "code", "key");
        // The retry is the third init, and it succeeds with code 1. The new UserImpl at 205 must
        // add no fourth init.
        user.login();
        assertEquals(1, HuoUnionAppFetcher.code);
        new UserImpl(game);
        assertEquals(3, Collections.frequency(Sdk.getInstance().calls, "init"));

        host(null, "code", "key");
        new UserImpl(null);
        assertEquals(-1, HuoUnionAppFetcher.code);
    }
}
