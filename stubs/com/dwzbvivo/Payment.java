// Stand-in for the channel SDK's billing service: answers unpaid unless a test set the next answer.
package com.dwzbvivo;

import android.app.Activity;

import com.dwzbvivo.entity.GameRoleInfo;
import com.dwzbvivo.entity.OrderInfo;
import com.dwzbvivo.notifier.PayNotifier;

public class Payment {

    public static final int UNPAID = -1, CANCELLED = 0, PAID = 1;

    private static final Payment instance = new Payment();

    private int nextAnswer = UNPAID;
    public OrderInfo orderInfo;
    public GameRoleInfo roleInfo;

    public static Payment getInstance() {
        return instance;
    }

    public void setNextAnswer(int answer) {
        nextAnswer = answer;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
        int answer = nextAnswer;
        nextAnswer = UNPAID;
        PayNotifier notifier = Platform.getInstance().payNotifier;
        if (answer == PAID) {
            notifier.onSuccess(orderInfo.getGoodsID(), orderInfo.getGoodsName(), orderInfo.getCpOrderID());
        } else if (answer == CANCELLED) {
            notifier.onCancel(orderInfo.getCpOrderID());
        } else {
            notifier.onFailed("-1", "未支付", orderInfo.getCpOrderID());
        }
    }
}
