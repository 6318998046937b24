/*
 * Static facade over the TalkingData game analytics SDK: initSDK starts it, setAccount creates the
 * account object that the account setters then change, and the other methods pass charge, reward,
 * item, mission and custom events through unchanged. The account lives in one static field, so
 * setAccount has to come first and later setter calls all apply to the latest account.
 */
package org.cocos2dx.sangoBD;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Map;
import java.util.logging.Handler;

public class JniHelloHelper extends Activity {
	private static Handler mHandler;

	private static TDGAAccount account;

	public static void init(Handler handler) {
		mHandler = handler;
	}

	public static void initSDK(Context context, String appId, String partnerId){
	    TalkingDataGA.init(context, appId, partnerId);
	}
	
	/**
	 * Runs the inherited onResume, then reports the resume to TalkingData with this activity.
	 */
	public void onResume(Activity page) {
	    super.onResume();   
		TalkingDataGA.onResume(this);    
	}
	
	public void onPause(Activity page) {
	    super.onPause(); 
		TalkingDataGA.onPause(this);  
	}
	
	public static void setAccount(String accountId) {
		account = TDGAAccount.setAccount(accountId);
	}
	
	public static void setAccountType(String accountType) {
		// valueOf needs the exact name of an enum constant; any other string throws
		// IllegalArgumentException, and calling before setAccount throws NullPointerException on
		// the null account.
		account.setAccountType(TDGAAccount.AccountType.valueOf(accountType));
	}
	
	public static void setAccountName(String accountName) {
		account.setAccountName(accountName);
	}
	
	public static void setLevel(int level) {
		account.setLevel(level);
	}
	
	public static void setGender(String gender) {
		// Same exact-name rule as setAccountType, applied to the Gender enum.
		account.setGender(TDGAAccount.Gender.valueOf(gender));
	}
	
	public static void setAge(int age) {
		account.setAge(age);
	}
	
	public static void setGameServer(String gameServer) {
		account.setGameServer(gameServer);
	}
	
	public static void onChargeRequest(String orderId, String iapId,
			double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		TDGAVirtualCurrency.onChargeSuccess(orderId);
	}
	
	public static void onReward(double virtualCurrencyAmount, String reason) {
		TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
	}
	
	public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
	}
	
	public static void onUse(String item, int itemNumber) {
		TDGAItem.onUse(item, itemNumber);
	}
	
	public static void onBegin(String missionId) {
		TDGAMission.onBegin(missionId);
	}
	
	public static void onCompleted(String missionId) {
		TDGAMission.onCompleted(missionId);
	}
	
	public static void onFailed(String missionId, String cause) {
		TDGAMission.onFailed(missionId, cause);
	}
	
	/**
	 * eventData goes to TalkingDataGA.onEvent as-is, with no copy or filtering here.
	 */
	public static void playerEvetn(String eventId, Map<String, Object> eventData) {
		TalkingDataGA.onEvent(eventId, eventData);
	}
}
