// Stand-in for the host SDK's description of what the game sells in one payment.
package com.zenrotor.huounion.sdk.pay;

public class PayInfo {

    private final String cpOrderId, productId, productName, productDesc;
    private final int productCnt;
    private final double productPrice;

    public PayInfo(String cpOrderId, String productId, String productName, String productDesc,
                   int productCnt, double productPrice) {
        this.cpOrderId = cpOrderId;
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productCnt = productCnt;
        this.productPrice = productPrice;
    }

    public String getCpOrderId() { return cpOrderId; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public int getProductCnt() { return productCnt; }
    public double getProductPrice() { return productPrice; }
}
