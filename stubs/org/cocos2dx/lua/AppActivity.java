// Stand-in for the game's engine activity; also the short example of the host's part, which loads the plug-in.
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zenrotor.huounion.quick.PayImpl;
import com.zenrotor.huounion.quick.UserImpl;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.IUser;
import com.zenrotor.huounion.sdk.util.SDKParams;

public class AppActivity extends Activity {

    public IUser user;
    public IPay pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle metaData = null;
        try {
            metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            // its own package is always there
        }
        HuoUnionSDK.getInstance().init(this, new SDKParams(metaData == null ? new Bundle() : metaData));
        user = new UserImpl(this);
        pay = new PayImpl(this);
    }

    private IActivityListener listener() {
        return HuoUnionSDK.getInstance().getActivityListener();
    }

    @Override
    protected void onStart() { super.onStart(); listener().onStart(); }

    @Override
    protected void onRestart() { super.onRestart(); listener().onRestart(); }

    @Override
    protected void onResume() { super.onResume(); listener().onResume(); }

    @Override
    protected void onPause() { super.onPause(); listener().onPause(); }

    @Override
    protected void onStop() { super.onStop(); listener().onStop(); }

    @Override
    protected void onDestroy() { super.onDestroy(); listener().onDestroy(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        listener().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) { super.onNewIntent(intent); listener().onNewIntent(intent); }

    @Override
    public void onBackPressed() {
        if (!listener().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
