/*
 * Connects the DK SDK wrapper to the plugin's InterfaceSDK so that login, logout, payment and
 * status queries from the game reach the SDK, and each outcome goes back through
 * SDKWrapper.onResult with a type flag and a result code. The constructor stores the activity and
 * itself in static fields, so every callback, including the static changeAccount, reports against
 * the most recently constructed adapter. Login and pay results arrive later through anonymous SDK
 * callbacks, while logoff reports success at once.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jhgame.dk.DKSDKWrapper;
import com.jhgame.dk.callback.LoginCallback;
import com.jhgame.dk.callback.PayCallback;
import com.jhgame.dk.util.DeviceUtil;
import com.jhgame.dk.util.NetworkCheckUtil;

import java.util.Hashtable;

public class SDKDK implements InterfaceSDK{
	private String TAG = "SDKDK";
	private static Activity mContext;
	private static SDKDK mAdapter = null; 
	private boolean isLandScape=false;
	private DKSDKWrapper sdk=DKSDKWrapper.getInstance();
	private Hashtable<String, String> deviceInfo;
	private DeviceUtil devUtil=new DeviceUtil();
	/**
	 * Kept between queryInterface calls: if the network string matches none of the three names,
	 * the previous value (initially 0) is ORed in again.
	 */
	private int netType;
	private String payCallBackURL;
	/**
	 * The cast throws ClassCastException if the given Context is not an Activity; both static
	 * fields are overwritten by each new instance.
	 */
	public SDKDK(Context context) {
		mContext = (Activity) context;
		mAdapter = this;
	}
	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		
		// A missing notice_url key leaves the field null.
		payCallBackURL=cpInfo.get("notice_url");
		Log.d(TAG, "callbackurl======="+payCallBackURL); 
		
	}

	@Override
	public String getPluginVersion() {
		
		return null;
	}

	@Override
	public String getSDKVersion() {
		
		return null;
	}

	
	@Override
	public void login(Hashtable<String, String> playerInfo) {
		sdk.doLogin(mContext, new LoginCallback() {
			
			@Override
			public void onLoginSuccess(Hashtable<String, String> dkloginInfo) {
				 // Starts from the device info map and adds the session id as authCode plus uId
				 // and uName; Hashtable rejects null values, so any of these keys missing from the
				 // SDK's login info throws NullPointerException here.
				 deviceInfo=devUtil.getDeviceInfo(mContext);
					deviceInfo.put("authCode", dkloginInfo.get("sessionId"));
					deviceInfo.put("uId",dkloginInfo.get("uId"));
					deviceInfo.put("uName", dkloginInfo.get("uName"));
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_LOGIN, SDKWrapper.RESULT_SUCCESS, deviceInfo);	
			}
			@Override
			public void onLoginFailed() {
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_LOGIN, SDKWrapper.RESULT_FAILD, new Hashtable<String, String>());	
			}
			
			@Override
			public void onLoginCancel() {
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_LOGIN, SDKWrapper.RESULT_CANCEL, new Hashtable<String, String>());
			}
			@Override
			public void onChangePassLogin() {
				Log.d(TAG, "changePass--game_callback_in");
				// A password change is reported to the game as an account change, not as a login
				// result.
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_ChANGECCOUNT, SDKWrapper.RESULT_SUCCESS, new Hashtable<String, String>());
			}
		});
	}
	
	//换账号回调
	public static void changeAccount(){
		// Uses the adapter stored by the last constructor, so a call before any SDKDK exists
		// passes a null adapter.
		Log.d("SDKDK", "changeAccountCallback--game_callback_in");
		SDKWrapper.onResult(mAdapter, SDKWrapper.TYPE_ChANGECCOUNT, SDKWrapper.RESULT_SUCCESS, new Hashtable<String, String>());
	}
	
	@Override
	public void logoff(Hashtable<String, String> playerInfo) {
		sdk.doLogout(mContext);
		 // Success is reported as soon as doLogout returns, with no confirmation from the SDK.
		 SDKWrapper.onResult(mAdapter, SDKWrapper.TYPE_LOGOFF, SDKWrapper.RESULT_SUCCESS, new Hashtable<String, String>());
	}

	@Override
	public void payForProduct(Hashtable<String, String> productInfo) {
		// money must be a decimal integer string, because Integer.parseInt below throws
		// NumberFormatException otherwise, before doPay is reached.
		String money=productInfo.get("money");
		String proportion=productInfo.get("proportion");
		String orderId=productInfo.get("orderId");
		String uId=productInfo.get("uId");
		String roleId=productInfo.get("roleId");
		String sId=productInfo.get("sId");
		String pId=productInfo.get("pId");
		// The amount sent is money integer-divided by 100, so "650" becomes "6" and "99" becomes
		// "0"; the other fields follow in the order proportion, roleId, uId, sId, orderId, pId.
		sdk.doPay(mContext, new PayCallback() {
			@Override
			public void onPaySuccess() {
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_PAY, SDKWrapper.RESULT_SUCCESS, new Hashtable<String, String>());
			}
			@Override
			public void onPayFailed(String reason) {
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_PAY, SDKWrapper.RESULT_FAILD, new Hashtable<String, String>());
			}

			@Override
			public void onPayCancle() {
			
				SDKWrapper.onResult(SDKDK.mAdapter, SDKWrapper.TYPE_PAY, SDKWrapper.RESULT_CANCEL, new Hashtable<String, String>());	
			}
		}, String.valueOf(Integer.parseInt(money)/100),proportion, roleId, uId, sId, orderId, pId);
		
	}

	@Override
	public int queryInterface() {
		// The feature bits OR to 0x0C31: change account, auth code, pay, logoff and login.
		int status=SDKWrapper.TYPE_ChANGECCOUNT|SDKWrapper.TYPE_AUTHCODE|SDKWrapper.TYPE_PAY|SDKWrapper.TYPE_LOGOFF|SDKWrapper.TYPE_LOGIN;
		if(NetworkCheckUtil.checkNetworkState(mContext)){
	    
		// On WIFI the result is 0x0C31 | 0x0040 = 0x0C71.
		String str=devUtil.CheckNetworkState(mContext);
	    if(str.equals("WIFI")){
	    	netType=SDKWrapper.TYPE_WIFI;
	    }else if(str.equals("GSM")){
	    	netType=SDKWrapper.TYPE_GSM;
	    }else if(str.equals("3G")){
	    	netType=SDKWrapper.TYPE_3G;
	    }
	    status=status|netType;
	    }else{
	    	// Offline replaces the whole mask, so the feature bits are dropped and only 0x0200 is
	    	// returned.
	    	status=SDKWrapper.TYPE_OFFLINE;
	    }
		return status ;
	}

	@Override
	public void register(Hashtable<String, String> playerInfo) {

	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public void pushGameInfo(int type, Hashtable<String, String> playerInfo) {

	}

	@Override
	public void setUserInfo(Hashtable<String, String> cpInfo) {
		
	}
	@Override
	public void applicationWillEnterForeground() {
		
	}
   
	
	
}
