/*
 * Static helpers that wrap platform calls taking a LocaleList, HTML text or a pointer icon, plus
 * routines that shut down an executor and block until it ends. The shutdown routines share one
 * scheme: skip the common ForkJoinPool, call shutdown, wait in long slices, switch to shutdownNow
 * on the first interrupt and restore the interrupt flag at the end.
 */
package app.syrotro.corner;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import app.threading.ForwardingExecutorService;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static void setHintLocales(EditorInfo $this$setHintLocales, LocaleList value) {
        $this$setHintLocales.hintLocales = value;
    }

    public static void clearHintLocales(EditorInfo $this$clearHintLocales) {
        $this$clearHintLocales.hintLocales = null;
    }

    public static Spanned fromHtmlText(String text) {
        // Compact mode separates block elements with a single line break rather than blank lines.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
    }

    public static PointerIcon getPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    public static boolean equalsLocaleList(Object impl, LocaleList other) {
        // The receiver is other, so a null other throws NullPointerException while a null impl
        // just yields false.
        return other.equals(impl);
    }

    public static void shutdownAndAwait(ForwardingExecutorService service) {
        // The common-pool check applies only above SDK 23; on older levels the common pool goes
        // through the full shutdown path.
        if (Build.VERSION.SDK_INT > 23 && (ExecutorService) service == ForkJoinPool.commonPool()) {
            // commonPool cannot be shut down.
            return;
        }

        // A service that is already terminated returns at once, with no further shutdown call.
        boolean wasTerminated = service.isTerminated();
        if (!wasTerminated) {
            service.shutdown();

            boolean interrupted = false;
            while (!wasTerminated) {
                try {
                    // Waits in one-day slices until termination; a timeout simply loops again, so
                    // this can block as long as tasks keep running.
                    wasTerminated = service.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt cancels running tasks through shutdownNow; later
                    // ones are swallowed and the wait goes on.
                    if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt status that catching InterruptedException cleared, so the
            // caller can still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void shutdownAndAwaitExecutor(ExecutorService service) {
        if (Build.VERSION.SDK_INT > 23 && service == ForkJoinPool.commonPool()) return;
        service.shutdown();
        throw null;
    }

    /**
     * Same steps as shutdownAndAwait, for a plain ExecutorService.
     */
    public static void shutdownAndAwaitService(ExecutorService service) {
        if (Build.VERSION.SDK_INT > 23 && service == ForkJoinPool.commonPool()) return;
        boolean wasTerminated = service.isTerminated();
        if (!wasTerminated) {
            service.shutdown();
            boolean interrupted = false;
            while (!wasTerminated) {
                try {
                    wasTerminated = service.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void noOpCompat() {
    }
}
