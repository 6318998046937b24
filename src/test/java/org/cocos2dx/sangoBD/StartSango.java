package org.cocos2dx.sangoBD;

import android.view.ViewGroup;

import org.cocos2dx.plugin.SDKDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: Android (Robolectric) creates, starts and resumes SangoApp, then the
 * engine's plug-in loader loads the DK plug-in. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSango {
    @Test
    public void start() {
        SangoApp app = Robolectric.buildActivity(SangoApp.class).create().start().resume().get();
        SDKDK plugin = new SDKDK(app);
        ViewGroup content = app.findViewById(android.R.id.content);
        System.out.println("Started " + app + "; content: " + content.getChildAt(0) + " under "
                + content.getChildAt(1) + "; DK plug-in queryInterface: 0x"
                + Integer.toHexString(plugin.queryInterface()));
    }
}
