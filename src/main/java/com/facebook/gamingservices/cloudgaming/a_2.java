/*
 * Collects static one-line forwarders to Android and Java APIs, so each call site reaches the
 * platform method through a single indirection. It also holds three helpers that shut down
 * executors. The forwarders keep no state and return exactly what the wrapped call returns. The
 * executor helpers leave the shared ForkJoinPool common pool alone on API levels above 23. v and w
 * request shutdown and then block until the executor terminates.
 */
package com.facebook.gamingservices.cloudgaming;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.UserManager;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.Toolbar;

import com.ralmelix.elbenix.im.common.ConnectivityNetworkCallback;
import app.internals.LibraryMembers;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public abstract class a_2 {
    /**
     * getDrawingOrder exists only from API level 24, like the other platform calls wrapped here.
     */
    public static int c(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getDrawingOrder();
    }

    public static int b(LocaleList localeList) {
        return localeList.size();
    }

    public static int D(Toolbar toolbar) {
        return toolbar.getTitleMarginBottom();
    }

    public static int B(Toolbar toolbar) {
        return toolbar.getTitleMarginEnd();
    }

    public static int d(Toolbar toolbar) {
        return toolbar.getTitleMarginStart();
    }

    public static int C(Toolbar toolbar) {
        return toolbar.getTitleMarginTop();
    }

    public static boolean y(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Blocks the calling thread until the future completes, rethrowing a failure wrapped in
     * ExecutionException.
     */
    public static Object j(CompletableFuture completableFuture) throws InterruptedException, ExecutionException {
        return completableFuture.get();
    }

    public static boolean z(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static boolean A(UserManager userManager) {
        return userManager.isUserUnlocked();
    }

    public static int a(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static long e() {
        return android.os.Process.getStartElapsedRealtime();
    }

    public static DateFormat f(String skeleton, Locale locale) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    public static DisplayContext g() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    /**
     * Returns ICU's TimeZone, the type that q passes to the ICU DateFormat built by f.
     */
    public static TimeZone h() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * The future stays incomplete until some caller completes it, so j on it blocks until then.
     */
    public static CompletableFuture n() {
        return new CompletableFuture();
    }

    public static LocaleList i() {
        return LocaleList.getDefault();
    }

    public static Locale l(LocaleList localeList, int index) {
        return localeList.get(index);
    }

    public static void q(DateFormat dateFormat, TimeZone timeZone) {
        dateFormat.setTimeZone(timeZone);
    }

    public static void t(EditText editText, LocaleList localeList) {
        editText.setImeHintLocales(localeList);
    }

    /**
     * Sets the same constant that g returns. Standalone capitalization formats date words as they
     * would appear on their own, such as a month name in a list.
     */
    public static void p(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void o() {
    }

    /**
     * thenAccept returns a new stage that is discarded here; the consumer runs only once the
     * future completes normally.
     */
    public static void x(CompletableFuture completableFuture, Consumer consumer) {
        completableFuture.thenAccept(consumer);
    }

    public static void r(ConnectivityManager connectivityManager, ConnectivityNetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * PixelCopy works asynchronously: the bitmap is filled later, and the result code goes to the
     * listener on the handler's thread.
     */
    public static void s(SurfaceView surfaceView, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
        PixelCopy.request(surfaceView, bitmap, listener, handler);
    }

    public static void u(ScheduledExecutorService executor) {
        // Returns early for the common pool on API levels above 23, or when the object
        // LibraryMembers.get reads under the name "delegate" has already terminated. Otherwise it
        // requests shutdown.
        if ((Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) || LibraryMembers.<ExecutorService>get(executor, "delegate").isTerminated()) {
            return;
        }
        executor.shutdown();
        throw null;
    }

    public static void v(ExecutorService executor) {
        // The common pool is left running on API levels above 23.
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        // An already terminated executor needs neither shutdown nor waiting.
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interruption escalates to
            // shutdownNow once; later ones only continue the wait.
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // The interrupt swallowed while waiting is restored, so the caller can still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same steps as v: skip the common pool above API 23, shut down, wait in one-day slices, and
     * restore any interrupt at the end.
     */
    public static void w(ExecutorService executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static String k(DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    /**
     * A null comparator makes the queue use the elements' natural ordering.
     */
    public static PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
