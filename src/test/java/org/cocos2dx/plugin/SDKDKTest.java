/*
 * Drives the SDKDK plug-in through DKSDKWrapper and checks what it reports to the game's native
 * side. That report is read as the last line printed to stdout once the main looper has run. Each
 * test gets a freshly launched activity from GameHost and a new SDKDK built on it. Login answers
 * are played by calling the callback the plug-in gave to doLogin, and billing answers follow a
 * static flag that is reset after every test.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.jhgame.dk.DKSDKWrapper;
import com.jhgame.dk.callback.LoginCallback;

import org.cocos2dx.sangoBD.GameHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Hashtable;

public class SDKDKTest extends GameHost {
    /**
     * Each expected report continues with two numbers and a braced map, as "1 0 {...}" for a
     * successful login or "16 0 {}" for a logout.
     */
    private static final String RESULT = "nativeOnResult org/cocos2dx/plugin/SDKDK ";
    private SDKDK plugin;

    @Before
    public void loadPlugin() {
        plugin = new SDKDK(app);
    }

    @After
    public void unpaid() {
        // The flag is static, so a test that sets it would otherwise make the next test's payments
        // succeed.
        DKSDKWrapper.setAnswersPaid(false);
    }

    /**
     * Idling runs work posted to the main looper before output is read. split drops trailing empty
     * strings, so "a\nb\n" gives "b", and no output at all gives "".
     */
    private String result() {
        shadowOf(Looper.getMainLooper()).idle();
        String[] lines = printed().split("\n");
        return lines[lines.length - 1];
    }

    /**
     * Takes key, value pairs: table("a", "1") gives {a=1}, and an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Hashtable<String, String> table(String... keysAndValues) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            table.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return table;
    }

    @Test
    public void configDeveloperInfoKeepsNoticeUrl() {
        plugin.configDeveloperInfo(table("notice_url", "https://pay.example.org/cb"));
        assertTrue(logs("SDKDK").contains("callbackurl=======https://pay.example.org/cb"));
    }

    @Test
    public void loginReportsEachAnswerOfTheSdk() {
        plugin.login(new Hashtable<String, String>());
        LoginCallback player = DKSDKWrapper.getInstance().getLoginCallback();

        // Success is expected to report sessionId as authCode, keep uId and uName, and add a model
        // entry that the input did not carry.
        player.onLoginSuccess(table("sessionId", "s-42", "uId", "7", "uName", "hero"));
        String success = result();
        assertTrue(success.startsWith(RESULT + "1 0 {"));
        assertTrue(success.contains("authCode=s-42"));
        assertTrue(success.contains("uId=7"));
        assertTrue(success.contains("uName=hero"));
        assertTrue(success.contains("model="));

        // Each answer is checked right after it is given, because result() sees only the newest
        // line.
        player.onLoginFailed();
        assertEquals(RESULT + "1 1 {}", result());
        player.onLoginCancel();
        assertEquals(RESULT + "1 2 {}", result());
        player.onChangePassLogin();
        assertEquals(RESULT + "2048 0 {}", result());
    }

    @Test
    public void changeAccountReportsForLatestPlugin() {
        SDKDK.changeAccount();
        assertEquals(RESULT + "2048 0 {}", result());
    }

    @Test
    public void logoffLogsOutThenReportsSuccess() {
        plugin.logoff(new Hashtable<String, String>());
        assertTrue(logs("DKSDK").contains("doLogout " + app));
        assertEquals(RESULT + "16 0 {}", result());
    }

    @Test
    public void payAsksForWholeUnitsAndReportsTheAnswer() {
        Hashtable<String, String> product = table("money", "1999", "proportion", "10",
                "orderId", "o1", "uId", "u1", "roleId", "r1", "sId", "s1", "pId", "p1");
        plugin.payForProduct(product);
        // Money goes out in whole units with the remainder dropped: 1999 becomes 19, not 20, and
        // 50 becomes 0. With the flag unset the answer is status 1.
        assertTrue(logs("DKSDK").contains("doPay 19 10 r1 u1 s1 o1 p1"));
        assertEquals(RESULT + "32 1 {}", result());

        DKSDKWrapper.setAnswersPaid(true);
        product.put("money", "50");
        plugin.payForProduct(product);
        assertTrue(logs("DKSDK").contains("doPay 0 10 r1 u1 s1 o1 p1"));
        assertEquals(RESULT + "32 0 {}", result());

        // Without money a NumberFormatException is thrown, and the unchanged log count shows doPay
        // is never reached.
        product.remove("money");
        int asked = logs("DKSDK").size();
        assertThrows(NumberFormatException.class, () -> plugin.payForProduct(product));
        assertEquals(asked, logs("DKSDK").size());
    }

    @Test
    public void queryInterfaceAddsNetworkOrReportsOffline() {
        ConnectivityManager connectivity =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        // Wi-Fi and mobile UMTS are expected to give different values, so the result depends on
        // the kind of network and not only on being online.
        assertEquals(0xC71, plugin.queryInterface());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED));
        assertEquals(0xD31, plugin.queryInterface());

        // No active network at all is expected to give 0x200.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0x200, plugin.queryInterface());
    }
}
