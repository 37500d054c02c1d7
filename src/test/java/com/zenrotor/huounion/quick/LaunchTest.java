/*
 * Launch-path tests. One checks that Application start sets the pool channel flags and copies the
 * device ids into PoolReport. The other follows the launcher SplashActivity: a white view, then
 * AppActivity after SPLASH_MILLIS, and that activity's start must forward onCreate and init the
 * channel successfully.
 */
package com.zenrotor.huounion.quick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.dwzbvivo.GameSplashActivity;
import com.dwzbvivo.Sdk;
import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolReport;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appStartCopiesDeviceIds() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application before the test body, so these flags were already
        // set by its onCreate.
        assertTrue(PoolProxyChannel.getInstance().isUseOaid);
        assertFalse(PoolProxyChannel.getInstance().isUseLastChannel);
        String[] ids = new String[3];
        // The stub helper stores its ids in the "mdid" preferences, so these reads return the same
        // ids the application already received.
        MdidSdkHelper.InitSdk(app, true, (support, supplier) -> {
            ids[0] = supplier.getOAID();
            ids[1] = supplier.getVAID();
            ids[2] = supplier.getAAID();
        });
        assertNotNull(ids[0]);
        assertArrayEquals(ids, new String[] {PoolReport.oaid, PoolReport.vaid, PoolReport.aaid});

        // Clearing the fields and running onCreate again shows that the copy happens there, with
        // the stored ids giving the same values.
        PoolReport.oaid = PoolReport.vaid = PoolReport.aaid = null;
        app.onCreate();
        assertArrayEquals(ids, new String[] {PoolReport.oaid, PoolReport.vaid, PoolReport.aaid});
    }

    @Test
    public void launcherSplashStartsGameWhichInitsChannel() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash view is the content's first child, and its background must be opaque white,
        // as given by getBackgroundColor.
        assertEquals(0xffFFFFFF, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Advances the main looper by the splash delay so that the posted onSplashStop runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameSplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName(app, "org.cocos2dx.lua.AppActivity"), next.getComponent());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(AppActivity.class, next).setup();
        assertTrue(Sdk.getInstance().calls.contains("onCreate"));
        assertEquals("初始化成功", HuoUnionAppFetcher.msg);
        // The initialized flag latches once any init result has code 1, so this stays true even if
        // later results fail.
        assertTrue(HuoUnionAppFetcher.isSDKInitialized());
    }
}
