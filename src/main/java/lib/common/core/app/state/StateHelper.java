package lib.common.core.app.state;

/** App-wide start-up state: whether the splash screen has finished. */
public final class StateHelper {
    private static volatile boolean splashFinished;

    private StateHelper() {
    }

    public static void setSplashFinished(boolean finished) {
        splashFinished = finished;
    }
}
