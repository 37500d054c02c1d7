// Stand-in for the host SDK's account interface that a channel plug-in implements.
package com.zenrotor.huounion.sdk.user;

public interface IUser {
    void login();
    void logout();
    void switchLogin();
    void submitRoleEvent(HuoUnionUserInfo roleInfo);
    void showFloatButton();
    void hideFloatButton();
    void showAccountCenter();
    boolean isSupportMethod(String methodName);
}
