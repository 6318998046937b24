// Stand-in for the DK SDK's pay callback (see DKSDKWrapper).
package com.jhgame.dk.callback;

public interface PayCallback {
    void onPaySuccess();

    void onPayFailed(String reason);

    void onPayCancle();
}
