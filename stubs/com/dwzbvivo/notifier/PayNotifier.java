// Stand-in for the channel SDK's payment callback.
package com.dwzbvivo.notifier;

public interface PayNotifier {
    void onSuccess(String productId, String productName, String cpOrderId);
    void onFailed(String errorCode, String errorMsg, String cpOrderId);
    void onCancel(String cpOrderId);
}
