// Stand-in for the host SDK's token of the signed-in player, handed to a payment.
package com.zenrotor.huounion.sdk.domain.pojo;

public class UserToken {
}
