// Stand-in for the channel SDK's callback of its own account switch.
package com.dwzbvivo.notifier;

import com.dwzbvivo.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String message, String trace);
    void onCancel();
}
