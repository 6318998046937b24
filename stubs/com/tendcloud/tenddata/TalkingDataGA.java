// Stand-in for TalkingData's game analytics SDK: nothing is sent anywhere, each call logs one
// line under the tag "TalkingDataGA" with its name and values.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    static void log(String call) {
        Log.i("TalkingDataGA", call);
    }

    public static void init(Context context, String appId, String partnerId) {
        log("init " + context + " " + appId + " " + partnerId);
    }

    public static void onResume(Activity activity) {
        log("onResume " + activity);
    }

    public static void onPause(Activity activity) {
        log("onPause " + activity);
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
        log("onEvent " + eventId + " " + eventData);
    }
}
