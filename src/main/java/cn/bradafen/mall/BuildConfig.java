package cn.bradafen.mall;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
