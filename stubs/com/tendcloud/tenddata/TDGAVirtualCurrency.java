// Stand-in for TalkingData's virtual currency events (see TalkingDataGA).
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
    public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
            String currencyType, double virtualCurrencyAmount, String paymentType) {
        TalkingDataGA.log("onChargeRequest " + orderId + " " + iapId + " " + currencyAmount + " "
                + currencyType + " " + virtualCurrencyAmount + " " + paymentType);
    }

    /**
     * No pending charge is kept here, while TalkingData matches this orderId to an earlier
     * onChargeRequest.
     */
    public static void onChargeSuccess(String orderId) {
        TalkingDataGA.log("onChargeSuccess " + orderId);
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        TalkingDataGA.log("onReward " + virtualCurrencyAmount + " " + reason);
    }
}
