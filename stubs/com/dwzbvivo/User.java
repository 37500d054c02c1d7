// Stand-in for the channel SDK's sign-in service: answers with the account signed in at its login screen.
package com.dwzbvivo;

import android.app.Activity;

import com.dwzbvivo.entity.GameRoleInfo;
import com.dwzbvivo.entity.UserInfo;

public class User {

    private static final User instance = new User();

    private UserInfo account;
    public GameRoleInfo roleInfo;
    public boolean roleCreated;

    public static User getInstance() {
        return instance;
    }

    /** The player at the channel's login screen signs in (or, with null, does not). */
    public void signIn(UserInfo account) {
        this.account = account;
    }

    public void login(Activity activity) {
        if (account != null) {
            Platform.getInstance().loginNotifier.onSuccess(account);
        } else {
            Platform.getInstance().loginNotifier.onCancel();
        }
    }

    public void logout(Activity activity) {
        if (account != null) {
            account = null;
            Platform.getInstance().logoutNotifier.onSuccess();
        } else {
            Platform.getInstance().logoutNotifier.onFailed("not signed in", "");
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean create) {
        this.roleInfo = roleInfo;
        this.roleCreated = create;
    }
}
