package threading;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, for work posted to run there later (AppInitSupplier kind 20 posts with a delay). */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
