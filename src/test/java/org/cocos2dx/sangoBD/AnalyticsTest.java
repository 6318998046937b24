/*
 * Checks that JniHelloHelper's static hooks and AppCPA pass each analytics call, values included,
 * to the TalkingData classes, whose log lines under their tags are compared in order. The exact
 * list comparisons also expect that launching SangoApp in GameHost logs nothing under these tags.
 * AppCPA is further expected to print its own lines to stdout.
 */
package org.cocos2dx.sangoBD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnalyticsTest extends GameHost {
    private static List<String> analytics() {
        return logs("TalkingDataGA");
    }

    @Test
    public void initSdkStartsGameAnalytics() {
        // The context is expected to arrive unchanged, so its text must match the launched
        // activity.
        JniHelloHelper.initSDK(app, "APP-1", "partner-9");
        assertEquals(Arrays.asList("init " + app + " APP-1 partner-9"), analytics());
    }

    @Test
    public void accountSettersReachTheLatestAccount() {
        // Before setAccount has run there is no account to update, so this setter is expected to
        // throw and log nothing.
        assertThrows(NullPointerException.class, () -> JniHelloHelper.setAccountName("early"));

        JniHelloHelper.setAccount("u1");
        // Strings such as "REGISTERED" and "FEMALE" are expected to reach the account as the enum
        // constants of the same name.
        JniHelloHelper.setAccountType("REGISTERED");
        JniHelloHelper.setAccountName("hero");
        JniHelloHelper.setLevel(7);
        JniHelloHelper.setGender("FEMALE");
        JniHelloHelper.setAge(20);
        JniHelloHelper.setGameServer("s1");
        // Each setter's line carries u1, the id given to setAccount.
        assertEquals(Arrays.asList("setAccount u1", "setAccountType u1 REGISTERED",
                "setAccountName u1 hero", "setLevel u1 7", "setGender u1 FEMALE", "setAge u1 20",
                "setGameServer u1 s1"), analytics());
    }

    @Test
    public void virtualCurrencyItemMissionAndCustomEvents() {
        JniHelloHelper.onChargeRequest("o1", "gem60", 6.0, "CNY", 60.0, "alipay");
        JniHelloHelper.onChargeSuccess("o1");
        JniHelloHelper.onReward(5.0, "daily");
        JniHelloHelper.onPurchase("sword", 2, 100.0);
        JniHelloHelper.onUse("potion", 1);
        JniHelloHelper.onBegin("m1");
        JniHelloHelper.onCompleted("m1");
        JniHelloHelper.onFailed("m2", "timeout");
        // The map is passed to onEvent as is and printed by Map.toString as {hp=3}.
        JniHelloHelper.playerEvetn("boss", Collections.<String, Object>singletonMap("hp", 3));
        assertEquals(Arrays.asList("onChargeRequest o1 gem60 6.0 CNY 60.0 alipay",
                "onChargeSuccess o1", "onReward 5.0 daily", "onPurchase sword 2 100.0",
                "onUse potion 1", "onBegin m1", "onCompleted m1", "onFailed m2 timeout",
                "onEvent boss {hp=3}"), analytics());
    }

    @Test
    public void sessionResumeAndPauseOnHelperActivity() {
        JniHelloHelper page = Robolectric.buildActivity(JniHelloHelper.class).setup().get();
        // The activity argument is forwarded unchanged, and setting up this second activity logs
        // nothing under the tag.
        page.onResume(page);
        page.onPause(page);
        assertEquals(Arrays.asList("onResume " + page, "onPause " + page), analytics());
    }

    @Test
    public void appCpaPrintsAndForwardsEachCall() throws Exception {
        AppCPA.onRegister("u1");
        AppCPA.onLogin("u1");
        AppCPA.onPay("u1", "o1", 1999, "CNY");
        List<String> expected = new ArrayList<String>(
                Arrays.asList("onRegister u1", "onLogin u1", "onPay u1 o1 1999 CNY"));
        for (int n = 1; n <= 10; n++) {
            // The ten custom events are static methods with no parameters, so each is looked up by
            // name and invoked with a null target.
            AppCPA.class.getMethod("onCustEvent" + n).invoke(null);
            expected.add("onCustEvent" + n);
            assertTrue(printed().contains("onCustEvent" + n + "\n"));
        }
        assertEquals(expected, logs("TalkingDataAppCpa"));
        // The printed lines must match character for character, doubled spaces included.
        assertTrue(printed().contains("nihao onRegister  userId =  u1\n"));
        assertTrue(printed().contains("nihao onLogin userId = u1\n"));
        assertTrue(printed().contains(
                "nihao onPay userId = u1 orderId = o1  amount = 1999   currency = CNY\n"));
    }
}
