// Stand-in for TalkingData's mission events (see TalkingDataGA).
package com.tendcloud.tenddata;

public class TDGAMission {
    public static void onBegin(String missionId) {
        TalkingDataGA.log("onBegin " + missionId);
    }

    public static void onCompleted(String missionId) {
        // No begin state is kept here, while TalkingData times each mission from its onBegin call.
        TalkingDataGA.log("onCompleted " + missionId);
    }

    public static void onFailed(String missionId, String cause) {
        TalkingDataGA.log("onFailed " + missionId + " " + cause);
    }
}
