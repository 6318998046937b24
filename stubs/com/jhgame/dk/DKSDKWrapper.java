// Stand-in for the DK sign-in and billing SDK, which is not rebuilt here: nothing is sent
// anywhere, each call logs one line under the tag "DKSDK".
package com.jhgame.dk;

import android.app.Activity;
import android.util.Log;

import com.jhgame.dk.callback.LoginCallback;
import com.jhgame.dk.callback.PayCallback;

public class DKSDKWrapper {
    private static final String TAG = "DKSDK";
    private static final DKSDKWrapper instance = new DKSDKWrapper();
    private static boolean answersPaid;
    private LoginCallback loginCallback;

    public static DKSDKWrapper getInstance() {
        return instance;
    }

    /** For tests only: billing answers unpaid unless a test sets this. */
    public static void setAnswersPaid(boolean paid) {
        answersPaid = paid;
    }

    public static void destroy(Activity activity) {
        Log.d(TAG, "destroy " + activity);
    }

    public void doInit(Activity activity) {
        Log.d(TAG, "doInit " + activity);
    }

    /** The real SDK answers after its own sign-in screen; here the player answers through this. */
    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public void doLogin(Activity activity, LoginCallback callback) {
        Log.d(TAG, "doLogin " + activity);
        loginCallback = callback;
    }

    public void doLogout(Activity activity) {
        Log.d(TAG, "doLogout " + activity);
    }

    public void doPay(Activity activity, PayCallback callback, String money, String proportion,
            String roleId, String uId, String sId, String orderId, String pId) {
        Log.d(TAG, "doPay " + money + " " + proportion + " " + roleId + " " + uId + " " + sId
                + " " + orderId + " " + pId);
        if (answersPaid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFailed("unpaid");
        }
    }
}
