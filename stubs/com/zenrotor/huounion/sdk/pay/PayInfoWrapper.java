// Stand-in for the host SDK's payment request: the game's PayInfo and the host's own order.
package com.zenrotor.huounion.sdk.pay;

public class PayInfoWrapper {

    public PayInfo payInfo;
    public OrderInfo orderInfo;

    public PayInfoWrapper(PayInfo payInfo, OrderInfo orderInfo) {
        this.payInfo = payInfo;
        this.orderInfo = orderInfo;
    }

    public static class OrderInfo {

        private final String orderId;

        public OrderInfo(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
