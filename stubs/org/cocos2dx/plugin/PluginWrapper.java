// Stand-in for the cocos2d-x plug-in host. The stand-in engine has no GL thread, so work meant
// for it runs on the main looper.
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
    private static Context context;
    private static GLSurfaceView glSurfaceView;

    public static void init(Context activity) {
        context = activity;
    }

    public static void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
    }

    public static Context getContext() {
        return context;
    }

    public static GLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
