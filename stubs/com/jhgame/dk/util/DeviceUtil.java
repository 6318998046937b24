// Stand-in for the DK SDK's device facts (see DKSDKWrapper).
package com.jhgame.dk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Hashtable;

public class DeviceUtil {
    public Hashtable<String, String> getDeviceInfo(Context context) {
        Hashtable<String, String> info = new Hashtable<String, String>();
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        return info;
    }

    /** Names the active network: WIFI, GSM (2G), 3G, or OTHER. */
    public String CheckNetworkState(Context context) {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (network.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "GSM";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            default:
                return "OTHER";
        }
    }
}
