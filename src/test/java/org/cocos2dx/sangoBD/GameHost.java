/*
 * Each test swaps stdout for an in-memory buffer before building the activity, so output printed
 * during create, start and resume is kept, and the real stdout is put back afterwards. printed()
 * gives everything since launch, and logs(tag) gives the messages ShadowLog recorded under one
 * tag, in order.
 */
package org.cocos2dx.sangoBD;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches SangoApp as Android does and records what the game's native side (libgame, which
 * prints through System.out) and the SDK stand-ins (which log) are handed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    protected ActivityController<SangoApp> controller;
    protected SangoApp app;

    @Before
    public void launch() {
        stdout = System.out;
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        controller = Robolectric.buildActivity(SangoApp.class).setup();
        app = controller.get();
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    protected String printed() {
        // Output accumulates over the whole test, so callers search it or take its last line.
        return out.toString(StandardCharsets.UTF_8);
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
