/*
 * Checks how SangoApp lays out its window and answers the game. The content view is expected to
 * hold the engine's GL view at index 0 and a full-size overlay at index 1, and web views and
 * background panels are sought inside that overlay. The input dialog is opened from another
 * thread, which is joined before the main looper is idled, so work SangoApp posts to the UI thread
 * runs during that idle.
 */
package org.cocos2dx.sangoBD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SangoAppTest extends GameHost {
    private ViewGroup content() {
        return app.findViewById(android.R.id.content);
    }

    private ViewGroup overlay() {
        // Index 1 is the overlay only while nothing else is added to the content view.
        return (ViewGroup) content().getChildAt(1);
    }

    @Test
    public void launchPutsOverlayOverGameViewAndDestroyReleasesSdk() {
        assertSame(Cocos2dxGLSurfaceView.getInstance(), content().getChildAt(0));
        assertSame(app, PluginWrapper.getContext());
        assertSame(content().getChildAt(0), PluginWrapper.getGLSurfaceView());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay().getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay().getLayoutParams().height);
        // The overlay has no background of its own, so the game view shows through wherever the
        // overlay has no children.
        assertNull(overlay().getBackground());
        assertSame(app, SangoApp.getJavaActivity());
        assertTrue(logs("DKSDK").contains("doInit " + app));

        // Destroying the activity is expected to release the DK SDK with it.
        controller.destroy();
        assertTrue(logs("DKSDK").contains("destroy " + app));
    }

    @Test
    public void webViewIsPlacedLoadsAndIsRemoved() {
        // Arguments go x, y, width, height: (10, 20, 300, 200) gives a left margin of 10, a top
        // margin of 20 and a size of 300 by 200.
        app.displayWebView(10, 20, 300, 200);
        app.updateURL("https://example.org/notice");

        assertEquals(1, overlay().getChildCount());
        WebView web = (WebView) overlay().getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) web.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(300, params.width);
        assertEquals(200, params.height);
        assertEquals("https://example.org/notice", shadowOf(web).getLastLoadedUrl());

        // Removing takes the view out of the overlay and also destroys it.
        app.removeWebView();
        assertEquals(0, overlay().getChildCount());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    private AlertDialog showFromGameThread(String title) throws InterruptedException {
        // The call runs on its own thread, as it would from the game. The join makes sure the call
        // has returned before its posted work is idled.
        Thread game = new Thread(() -> SangoApp.msguishow(title));
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void dialogHandsTypedTextOrCancelToGame() throws InterruptedException {
        AlertDialog dialog = showFromGameThread("Your name");
        assertEquals("Your name", shadowOf(dialog).getTitle().toString());
        // Not cancelable, so back and outside touches do not close it and the player must pick a
        // button.
        assertFalse(shadowOf(dialog).isCancelable());
        ((EditText) dialog.findViewById(R.id.edtInput)).setText("hello");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is posted again, so it reaches stdout only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(printed().contains("msguihide 1 hello\n"));

        dialog = showFromGameThread("Again");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel is expected to send 0 with empty text.
        assertTrue(printed().contains("msguihide 0 \n"));
    }

    @Test
    public void sidePanelsGetTheGivenWidth() {
        // Only the sixth argument, 120, is checked: it becomes the width of both side panels.
        SangoApp.showImageView("bg.png", 0, 0, 0, 0, 120, 640);

        ViewGroup background = (ViewGroup) overlay().getChildAt(0);
        assertEquals(120, background.findViewById(R.id.view_left).getLayoutParams().width);
        assertEquals(120, background.findViewById(R.id.view_right).getLayoutParams().width);
    }

    @Test
    public void isPadOnlyFromLargeScreens() {
        // The default screen size is not large, so false is expected until "+large" is applied.
        assertFalse(SangoApp.IsPad(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("+large");
        assertTrue(SangoApp.IsPad(RuntimeEnvironment.getApplication()));
    }
}
