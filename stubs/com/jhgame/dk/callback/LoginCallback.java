// Stand-in for the DK SDK's login callback (see DKSDKWrapper).
package com.jhgame.dk.callback;

import java.util.Hashtable;

public interface LoginCallback {
    void onLoginSuccess(Hashtable<String, String> loginInfo);

    void onLoginFailed();

    void onLoginCancel();

    void onChangePassLogin();
}
