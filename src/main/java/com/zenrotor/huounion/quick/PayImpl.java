/*
 * Channel payment adapter: pay() takes the order from the wrapper and the current game role from
 * HuoUnionSDK, maps them onto the vendor SDK's OrderInfo and GameRoleInfo, registers a PayNotifier
 * and starts the payment. The notifier turns the outcome back into HuoUnionPayFetcher calls:
 * success with the wrapper's order id, failure as code -1 and cancel as code 0. With no current
 * activity it reports failure at once and starts nothing.
 */
package com.zenrotor.huounion.quick;

import android.app.Activity;

import com.dwzbvivo.Payment;
import com.dwzbvivo.Platform;
import com.dwzbvivo.entity.GameRoleInfo;
import com.dwzbvivo.entity.OrderInfo;
import com.dwzbvivo.notifier.PayNotifier;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.SDKParams;

public class PayImpl implements IPay {

    public PayImpl(Activity context) {
    }

    @Override
    public void pay(final PayInfoWrapper payInfoWrapper, UserToken userToken) {

        Activity activity = HuoUnionSDK.getInstance().getContext();

        if(activity == null) {
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
        }
        else {
            final PayInfo payInfo = payInfoWrapper.payInfo;

            // Default used only when SDKParams is absent; otherwise the productCode entry replaces
            // it.
            String productCode = "0";

            SDKParams params = HuoUnionSDK.getInstance().getSDKParams();
            if(params != null) {
                productCode = params.getString("productCode");
            }

            HuoUnionUserInfo roleInfo = HuoUnionSDK.getInstance().getGameRole();

            // Registered before Payment.pay is started, so this payment's callbacks already have a
            // handler when the vendor reports back.
            Platform.getInstance().setPayNotifier(new PayNotifier() {

                @Override
                public void onSuccess(String productId, String productName, String cpOrderId) {
                    // Success reports the order id held in the wrapper's orderInfo, not the
                    // cpOrderId the vendor passes back.
                    HuoUnionPayFetcher.onChannelPaySuccess(payInfoWrapper.orderInfo.getOrderId());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg, String cpOrderId) {
                    HuoUnionPayFetcher.onChannelPayResult(-1, errorMsg);
                }

                @Override
                public void onCancel(String cpOrderId) {
                    HuoUnionPayFetcher.onChannelPayResult(0, "支付取消");
                }

            });

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(roleInfo.getServerId());
            gameRoleInfo.setServerName(roleInfo.getServerName());
            gameRoleInfo.setGameRoleName(roleInfo.getRoleName());
            gameRoleInfo.setGameRoleID(roleInfo.getRoleId());
            // Numeric level and VIP values become strings by concatenation, e.g. level 12 gives
            // "12".
            gameRoleInfo.setGameUserLevel("" + roleInfo.getRoleLevel());
            gameRoleInfo.setVipLevel("" + roleInfo.getRoleVip());
            gameRoleInfo.setGameBalance("0");
            gameRoleInfo.setPartyName("无");
            gameRoleInfo.setRoleCreateTime(roleInfo.getCreate_time() + "");

            //订单信息
            final OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(payInfo.getCpOrderId());//订单号
            orderInfo.setGoodsName(payInfo.getProductName());//商品名称
            orderInfo.setGoodsDesc(payInfo.getProductDesc());//商品描述
            orderInfo.setCount(payInfo.getProductCnt());//商品数量
            orderInfo.setAmount(payInfo.getProductPrice());//商品单价
            orderInfo.setGoodsID(payInfo.getProductId());//商品ID
            // The extras join order id, product id and product code with "||", e.g. order A1,
            // product p9 and code 0 give "A1||p9||0".
            orderInfo.setExtrasParams(payInfo.getCpOrderId() + "||" + payInfo.getProductId() + "||" + productCode);

            //发起支付
            Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
        }
    }

    /**
     * Every method name is reported as supported.
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

}
