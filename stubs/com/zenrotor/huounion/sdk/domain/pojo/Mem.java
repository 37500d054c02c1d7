// Stand-in for the host SDK's member: the channel account that signed in.
package com.zenrotor.huounion.sdk.domain.pojo;

public class Mem {

    private String sdkMemId, hUsername, sdkToken;

    public void setSdkMemId(String sdkMemId) { this.sdkMemId = sdkMemId; }
    public void setHUsername(String hUsername) { this.hUsername = hUsername; }
    public void setSdkToken(String sdkToken) { this.sdkToken = sdkToken; }
    public String getSdkMemId() { return sdkMemId; }
    public String getHUsername() { return hUsername; }
    public String getSdkToken() { return sdkToken; }
}
