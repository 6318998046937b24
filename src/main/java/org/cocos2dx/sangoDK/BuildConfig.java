package org.cocos2dx.sangoDK;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
