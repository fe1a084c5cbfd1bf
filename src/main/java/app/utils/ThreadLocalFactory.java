/*
 * Supplies per-thread values chosen by kind. initialValue runs once per thread, on its first get,
 * and the result is kept for that thread. Kinds 0 to 3 are drawing scratch objects. The others are
 * date formats, looper-bound executors or dispatchers, starting flag values and a Random.
 */
package app.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.ScheduledExecutorService;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.os.HandlerCompat;

import app.compose.support.AppHelper;

import com.ralmelix.elbenix.impl.im.init.LocaleConstants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new PathMeasure();

            case 1:
                return new Path();

            case 2:
                return new Path();

            case 3:
                return new float[4];

            case 4:
                return Long.valueOf(0L);

            case 5:
                // SimpleDateFormat is not thread-safe, so each thread gets its own formatter.
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);

            case 6:
                return new SimpleDateFormat("HH:mm:ss", Locale.US);

            case 7:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

            // The main thread gets the app's main executor, and another looper thread gets a
            // handler executor on its own looper. A thread without a looper gets null, which then
            // stays cached for that thread.
            case 8:
                ScheduledExecutorService executor = null;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = AppHelper.getMainExecutor();
                } else {
                    if (Looper.myLooper() != null) {
                        Handler handler = new Handler(Looper.myLooper());
                        executor = CameraXExecutors.newHandlerExecutor(handler);
                    }
                }
                return executor;

            // Needs a looper on the calling thread. It builds a dispatcher on this thread's
            // choreographer and an async handler, and returns it combined with its frame clock.
            case 9:
                Object uiDispatcher = AndroidUiDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                } else {
                    Handler handler = HandlerCompat.createAsync(looper);
                    AndroidUiDispatcher dispatcher = app.internals.LibraryMembers.create("androidx.compose.ui.platform.AndroidUiDispatcher", choreographer, handler);
                    return dispatcher.plus(dispatcher.getFrameClock());
                }

            case 10:
                return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN);

            case 11:
                // 12-hour time with an AM/PM marker, in the app's default locale.
                return new SimpleDateFormat("a hh:mm", LocaleConstants.defaultLocale);

            case 12:
                return Boolean.FALSE;

            // Any kind outside 0 to 12 gets a new Random.
            default:
                return new Random();
        }
    }
}
