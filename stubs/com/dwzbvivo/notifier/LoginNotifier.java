// Stand-in for the channel SDK's login callback.
package com.dwzbvivo.notifier;

import com.dwzbvivo.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String message, String trace);
    void onCancel();
}
