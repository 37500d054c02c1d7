/*
 * Bridges the vendor SDK into the HuoUnion framework. A singleton, created on first use through
 * its holder class, registers itself as the activity listener and forwards the current activity's
 * start-to-destroy events to Sdk, skipping them when no activity exists. On init it registers the
 * init, login, logout, switch-account and exit notifiers, then calls Sdk.init with productCode and
 * productKey from SDKParams. Results flow back through HuoUnionAppFetcher and HuoUnionUserFetcher.
 * The initStarted flag is set when init starts and cleared on init failure, so a second init
 * neither registers the handlers again nor calls Sdk.init while the first is pending or after it
 * has succeeded.
 */
package com.zenrotor.huounion.quick;

import android.app.Activity;
import android.content.Intent;

import com.dwzbvivo.Platform;
import com.dwzbvivo.Sdk;
import com.dwzbvivo.entity.UserInfo;
import com.dwzbvivo.notifier.ExitNotifier;
import com.dwzbvivo.notifier.InitNotifier;
import com.dwzbvivo.notifier.LoginNotifier;
import com.dwzbvivo.notifier.LogoutNotifier;
import com.dwzbvivo.notifier.SwitchAccountNotifier;
import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.SDKParams;

public class QuickSdkListener implements IActivityListener {

      /**
       * Defaults to landscape; init overwrites it with the orientation HuoUnionSDK reports.
       */
      private boolean landScape = true;

      /**
       * Guard shared by initSdk and its InitNotifier; only init failure clears it again.
       */
      private boolean initStarted = false;

      /**
       * The JVM creates the instance when this holder class is first initialised, which happens
       * once, on the first getInstance call.
       */
      public static class SingletonHolder {
          private static QuickSdkListener instance = new QuickSdkListener();
      }

      static QuickSdkListener getInstance() {
          return SingletonHolder.instance;
      }

      /**
       * Called from UserImpl's constructor and again from UserImpl.login when the SDK is not yet
       * initialised. Repeat calls still register the listener and read the orientation, but
       * initSdk returns early once initStarted is set.
       */
      public void init(Activity context){
          HuoUnionSDK.getInstance().setActivityListener(this);
          this.landScape = HuoUnionSDK.getInstance().isLandScape();
          initSdk();
      }

      public void release() {


      }

    boolean isLandScape() {
        return landScape;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if(activity == null) {

        }
        else {

        }
    }

    /**
     * Consumes the back key only when an activity exists. It uses the vendor's exit flow when the
     * vendor says it shows its own exit dialog, and the framework's default exit UI otherwise.
     * Returning false leaves the key to the caller.
     */
    @Override
    public boolean onBackPressed() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            if(Platform.getInstance().isShowExitDialog()) {
                Sdk.getInstance().exit(activity);
            }
            else {
                HuoUnionHelper.getInstance().showDefaultExitUI();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {

        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onStart");
            Sdk.getInstance().onStart(activity);
        }
    }

    @Override
    public void onRestart() {

        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onRestart");
            Sdk.getInstance().onRestart(activity);
        }
    }

    @Override
    public void onResume() {

        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onResume");
            Sdk.getInstance().onResume(activity);
        }

    }

    @Override
    public void onPause() {

        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onPause");
            Sdk.getInstance().onPause(activity);
        }
    }

    @Override
    public void onStop() {

        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onStop");
            Sdk.getInstance().onStop(activity);
        }
    }

    @Override
    public void onDestroy() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onDestroy");
            Sdk.getInstance().onDestroy(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the lifecycle methods above, this passes the current activity on even when it is
        // null.
        Sdk.getInstance().onActivityResult(HuoUnionSDK.getInstance().getContext(), requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * The order of steps matters: Sdk.onCreate first, then every notifier, then Sdk.init last, so
     * the init result and later login, logout and exit results find their handlers in place. With
     * no activity it reports init failure and leaves initStarted false, so a later call can try
     * again.
     */
    private void initSdk() {

        Activity activity = HuoUnionSDK.getInstance().getContext();

        if(activity == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
        }
        else {

            // Returns while an init is pending or after one has succeeded, so notifiers are not
            // registered again and Sdk.init is not called twice.
            if(initStarted) return;

            initStarted = true;

            LogUtils.e("quick_activity onCreate");
            Sdk.getInstance().onCreate(activity);

            // Empty defaults used when SDKParams is absent; Sdk.init is still called with them.
            String productCode = "";
            String productKey = "";

            SDKParams sdkParams = HuoUnionSDK.getInstance().getSDKParams();
            if(sdkParams != null) {
                productCode = sdkParams.getString("productCode");
                productKey = sdkParams.getString("productKey");
            }

            // 初始化监听器
            Platform.getInstance().setInitNotifier(new InitNotifier() {
                @Override
                public void onSuccess() {
                    LogUtils.e("渠道初始化成功");
                    HuoUnionAppFetcher.onResult(1, "初始化成功");
                }

                @Override
                public void onFailed(String message, String trace) {
                    LogUtils.e("渠道初始化失败message:" + message + " trace: " + trace);

                    HuoUnionAppFetcher.onResult(-1, "初始化失败");
                    // Clearing the flag on failure lets a later init, for example from
                    // UserImpl.login, try again. After success it stays set, so further calls do
                    // nothing.
                    initStarted = false;
                }

            });

            // 登录监听器
            Platform.getInstance().setLoginNotifier(new LoginNotifier() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    // The vendor's UID, user name and token become the Mem passed to
                    // accountSuccess.
                    Mem mem = new Mem();
                    mem.setSdkMemId(userInfo.getUID());
                    mem.setHUsername(userInfo.getUserName());
                    mem.setSdkToken(userInfo.getToken());
                    HuoUnionUserFetcher.accountSuccess(mem);
                    LogUtils.e("登录成功");

                }

                @Override
                public void onFailed(String message, String trace) {
                    LogUtils.e("登录失败:" + message + "\ntrace:" + trace);
                    // Failure reports -1 with the vendor message; cancel below reports 0 with a
                    // fixed text.
                    HuoUnionUserFetcher.accountResult(-1, message, false);
                }

                @Override
                public void onCancel() {
                    LogUtils.e("登录取消");
                    HuoUnionUserFetcher.accountResult(0, "登录取消", false);
                }
            });

            Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
                @Override
                public void onSuccess() {
                    LogUtils.e("logoutNotifier onSuccess");
                    HuoUnionUserFetcher.onLogoutFinished(1);
                }

                @Override
                public void onFailed(String message, String trace) {
                    LogUtils.e("logoutNotifier onFailed");
                    HuoUnionUserFetcher.onLogoutFinished(-1);
                }
            });

            Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    LogUtils.e("setSwitchAccountNotifier onSuccess");
                    // A successful account switch is reported as a finished logout with code 1,
                    // the same as LogoutNotifier success, so the framework treats a switch as a
                    // logout.
                    HuoUnionUserFetcher.onLogoutFinished(1);
                }

                @Override
                public void onFailed(String message, String trace) {
                    // Switch failure and cancel are only logged; nothing is reported to the
                    // framework.
                    LogUtils.e("setSwitchAccountNotifier onFailed 切换账号失败");
                }

                @Override
                public void onCancel() {
                    LogUtils.e("setSwitchAccountNotifier onCancel 切换账号取消");
                }
            });

            Platform.getInstance().setExitNotifier(new ExitNotifier() {
                @Override
                public void onSuccess() {
                    // Exit confirmation reports true to HuoUnionAppFetcher; exit failure reports
                    // nothing.
                    HuoUnionAppFetcher.onExistResult(true);
                }

                @Override
                public void onFailed(String message, String trace) {

                }
            });

            // productKey is a secret and is not written to the log
            LogUtils.e("取得初始化参数：\n" +
                    "productCode:" + productCode + "\n" +
                    "productKey:***");
            // Prefixing "" turns a null value into the string "null" instead of passing null.
            Sdk.getInstance().init(activity,  "" + productCode,  "" + productKey);
        }

    }

}
