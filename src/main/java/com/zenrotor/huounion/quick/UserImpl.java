/*
 * User adapter for the vendor SDK. Building it initialises QuickSdkListener; login, logout,
 * account switch and role reports then go to the vendor User object with the current HuoUnionSDK
 * activity. Login, logout and switch results arrive later through the notifiers that
 * QuickSdkListener registered. The float button and account-centre methods do nothing.
 */
package com.zenrotor.huounion.quick;

import android.app.Activity;
import android.os.Looper;

import com.dwzbvivo.User;
import com.dwzbvivo.entity.GameRoleInfo;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.user.IUser;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class UserImpl implements IUser {

    public UserImpl(Activity context) {
        QuickSdkListener.getInstance().init(context);
    }

    @Override
    public void login() {

        // If init has not succeeded, the login fails at once and init is started again. Nothing in
        // this method repeats the login after init completes.
        if(!HuoUnionAppFetcher.isSDKInitialized()) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", false);

            Activity activity = HuoUnionSDK.getInstance().getContext();
            if(activity == null) {
                HuoUnionAppFetcher.onResult(-1, "游戏资源加载失败");
            }
            else {
                QuickSdkListener.getInstance().init(activity);
            }
        }
        else {

            // The vendor login is run directly when already on the main thread; otherwise it is
            // posted with runOnMainThread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.e("主线程");
                performLogin();
            }
            else {
                LogUtils.e("子线程");
                HuoUnionSDK.getInstance().runOnMainThread(new Runnable() {
                    public void run() {
                        performLogin();
                    }
                });
            }
    }
    }

    /**
     * The activity is read again when this runs, since a posted call can run after the state seen
     * in login has changed.
     */
    private void performLogin() {

        Activity activity = HuoUnionSDK.getInstance().getContext();

        if(activity == null) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
        }
        else {
            LogUtils.e("调用登录");
            User.getInstance().login(activity);
        }

    }

    @Override
    public void logout() {

        LogUtils.e("Logout");
        Activity activity = HuoUnionSDK.getInstance().getContext();

        if(activity != null) {
            User.getInstance().logout(activity);
        }
    }

    /**
     * An account switch is done as a vendor logout; its outcome is reported by the notifiers
     * QuickSdkListener registered.
     */
    @Override
    public void switchLogin() {
        LogUtils.e("switchLogin");
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if(activity == null) {
            HuoUnionUserFetcher.accountResult(-1, "切换失败", false);
        }
        else {
            User.getInstance().logout(activity);
        }
    }

    @Override
    public void submitRoleEvent(HuoUnionUserInfo roleInfo) {

        Activity activity = HuoUnionSDK.getInstance().getContext();

        if(activity != null) {
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(roleInfo.getServerId());
            gameRoleInfo.setServerName(roleInfo.getServerName());
            gameRoleInfo.setGameRoleName(roleInfo.getRoleName());
            gameRoleInfo.setGameRoleID(roleInfo.getRoleId());
            gameRoleInfo.setGameBalance("0");
            gameRoleInfo.setVipLevel("" + roleInfo.getRoleVip());
            gameRoleInfo.setGameUserLevel("" + roleInfo.getRoleLevel());
            gameRoleInfo.setPartyName("无");
            // Creation time is the current time in whole seconds, e.g. 1234567 ms gives "1234".
            // Unlike PayImpl, this does not use the role's own create time.
            gameRoleInfo.setRoleCreateTime(String.valueOf(System.currentTimeMillis() / 1000));

            gameRoleInfo.setPartyId("0");
            gameRoleInfo.setGameRoleGender("无");
            gameRoleInfo.setGameRolePower("0");
            gameRoleInfo.setPartyRoleId("0");
            gameRoleInfo.setPartyRoleName("无");
            gameRoleInfo.setProfessionId("0");
            gameRoleInfo.setProfession("无");
            gameRoleInfo.setFriendlist("无");

            // Event "2" passes true to setGameRoleInfo, and any other event passes false. Calling
            // equals on the literal means a null event simply gives false.
            if("2".equals(roleInfo.getEvent())) {
                User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);
            }
            else {
                User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);
            }
        }

    }

    @Override
    public void showFloatButton() {

    }

    @Override
    public void hideFloatButton() {

    }

    @Override
    public void showAccountCenter() {

    }

    /**
     * Every method name is reported as supported, including the empty methods above.
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

}
