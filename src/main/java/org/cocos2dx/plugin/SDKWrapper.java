/*
 * Sends SDK results from Java to native code: onResult moves to the GL thread and passes the
 * adapter's class path, the type flag, the result code and the info map to the native handler.
 */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public class SDKWrapper {
	/**
	 * Each type constant is a distinct single bit so several can be ORed into one status mask; the
	 * result codes below are plain sequential values, not flags.
	 */
	public static final int TYPE_LOGIN = 0x0001;
	public static final int TYPE_LOGINWITHPARAMETER = 0x0002;
	public static final int TYPE_REGISTER = 0x0004;
	public static final int TYPE_REGISTERWITHPARAMETER = 0x0008;
	public static final int TYPE_LOGOFF = 0x0010;
	public static final int TYPE_PAY = 0x0020;
	public static final int TYPE_OFFLINE=0x0200;
	public static final int TYPE_WIFI=0x0040;
	public static final int TYPE_GSM=0x0080;
	public static final int TYPE_3G=0x0100;
	public static final int TYPE_ChANGECCOUNT = 0x0800;
	public static final int TYPE_AUTHCODE=0x0400;
	//RESULT CODE
	public static final int RESULT_SUCCESS = 0x0000;
	public static final int RESULT_FAILD = 0x0001;
	public static final int RESULT_CANCEL = 0x0002;
	public static final int RESULT_TIMEOUT = 0x0003;

    public static void onResult(InterfaceSDK adapter, int type, int ret, Hashtable<String, String> info) {
    	
    	final int curType = type;
    	final int curCode = ret;
    	final InterfaceSDK curAdapter = adapter;
    	final Hashtable<String, String> curinfo = info;
    	PluginWrapper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
            	// Native code gets a slash-separated name, e.g. org/cocos2dx/plugin/SDKDK for the
            	// DK adapter.
            	String className = curAdapter.getClass().getName().replace('.', '/');
            	nativeOnResult(className, curType, curCode, curinfo);
            }
        });
    }

    private static native void nativeOnResult(String className, int type, int ret, Hashtable<String, String> info);
}
