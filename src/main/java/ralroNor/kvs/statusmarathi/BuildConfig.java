package ralroNor.kvs.statusmarathi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
