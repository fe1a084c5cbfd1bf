package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import action.ActionRegistry;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;

/**
 * Display helpers of the older screens: dp to pixels, the screen size, short messages, the soft
 * keyboard, and opening landing links.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Loads the picture at url into view (Glide, which caches it), for a row of the list adapter
     * given (the rows pass their adapter; the load is tied to the view, so a recycled row drops the
     * earlier load).
     */
    public static void loadImage(com.ebay.kr.base.ui.list.BaseListAdapter adapter, String url, android.widget.ImageView view) {
        if (view == null) {
            return;
        }
        com.bumptech.glide.Glide.with(view).load(url).into(view);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Whole dp to whole pixels (truncated), for the callers that size views with int dp values. */
    public static int dpToPx(Context context, int dp) {
        return (int) dpToPx(context, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        return (int) dpToPx(context, dp);
    }

    public static float convertDpToPixel(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The height that keeps the baseWidth:baseHeight ratio at the given width. */
    public static float getScaledHeight(float width, float baseWidth, float baseHeight) {
        return width * baseHeight / baseWidth;
    }

    public static float getRatioHeight(float width, float baseWidth, float baseHeight) {
        return getScaledHeight(width, baseWidth, baseHeight);
    }

    public static float calculateRatioHeight(float width, float baseWidth, float baseHeight) {
        return getScaledHeight(width, baseWidth, baseHeight);
    }

    public static Point getScreenSize(Context context) {
        return ScreenSize.getSize(context);
    }

    /** The display's size in pixels ({@link #getScreenSize}), under the name the chatting cells call. */
    public static Point getDisplaySize(Context context) {
        return getScreenSize(context);
    }

    /** dp to whole pixels (truncated), under the name the mart cells call. */
    public static int toPixels(Context context, float dp) {
        return (int) dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showMessage(Context context, String message) {
        if (context == null || message == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Opens the landing link; true when a handler took it. Empty links open nothing. */
    public static boolean openUrl(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) return false;
        return ActionRegistry.create(context, url).tryHandle(context);
    }

    public static boolean openUrl(Context context, String url, Object extra) {
        return openUrl(context, url);
    }

    public static boolean openLink(Context context, String url) {
        return openUrl(context, url);
    }

    /** {@link #openLink(Context, String)}; the third argument (an animation or referrer some callers pass) is not used. */
    public static boolean openLink(Context context, String url, Object extra) {
        return openUrl(context, url);
    }

    public static boolean openLandingUrl(Context context, String url) {
        return openUrl(context, url);
    }

    /** Whether the device has a network that reaches the internet now (the running app's connectivity). */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) RalmelixApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Tells that a page could not load for lack of a network; "retry" loads failedUrl into the web
     * view again, "close" only closes the message.
     */
    public static void showErrorDialog(Activity activity, final WebView webView, final String failedUrl) {
        if (activity.isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage("네트워크에 연결할 수 없습니다. 연결 상태를 확인해 주세요.")
                .setPositiveButton("다시 시도", (dialog, which) -> {
                    if (failedUrl != null && failedUrl.length() > 0) {
                        webView.loadUrl(failedUrl);
                    }
                })
                .setNegativeButton("닫기", null)
                .show();
    }

    /**
     * Shows message with a confirm button (onConfirm) and, when onCancel is given, a cancel button;
     * titleRes is a string resource for the title, 0 for none.
     */
    public static void showAlertDialog(Activity activity, String message, DialogInterface.OnClickListener onConfirm,
            DialogInterface.OnClickListener onCancel, int titleRes) {
        if (activity.isFinishing()) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm);
        if (onCancel != null) {
            builder.setNegativeButton(android.R.string.cancel, onCancel);
        }
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.show();
    }

    /** The dialogs shown through {@link #showAlert} and {@link #showErrorPage} that are still open. */
    private static final java.util.List<java.lang.ref.WeakReference<android.app.Dialog>> openDialogs = new java.util.ArrayList<>();

    private static void keep(android.app.Dialog dialog) {
        synchronized (openDialogs) {
            openDialogs.add(new java.lang.ref.WeakReference<>(dialog));
        }
    }

    /** Closes the dialogs that {@link #showAlert} and {@link #showErrorPage} left open (a screen going back). */
    public static void dismissDialogs() {
        synchronized (openDialogs) {
            for (java.lang.ref.WeakReference<android.app.Dialog> ref : openDialogs) {
                android.app.Dialog dialog = ref.get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            openDialogs.clear();
        }
    }

    /** Whether the device has no usable network ({@link #isNetworkConnected()} is false). */
    public static boolean isOffline() {
        return !isNetworkConnected();
    }

    /** {@link #showErrorDialog} for a page that failed to load, kept for {@link #dismissDialogs()}. */
    public static void showErrorPage(Activity activity, final WebView webView, final String failedUrl) {
        if (activity.isFinishing()) {
            return;
        }
        keep(new android.app.AlertDialog.Builder(activity)
                .setMessage("네트워크에 연결할 수 없습니다. 연결 상태를 확인해 주세요.")
                .setPositiveButton("다시 시도", (dialog, which) -> {
                    if (failedUrl != null && failedUrl.length() > 0) {
                        webView.loadUrl(failedUrl);
                    }
                })
                .setNegativeButton("닫기", null)
                .show());
    }

    /** {@link #showAlertDialog} kept for {@link #dismissDialogs()}. */
    public static void showAlert(Activity activity, String message, DialogInterface.OnClickListener onConfirm,
            DialogInterface.OnClickListener onCancel, int titleRes) {
        if (activity.isFinishing()) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm);
        if (onCancel != null) {
            builder.setNegativeButton(android.R.string.cancel, onCancel);
        }
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        keep(builder.show());
    }
}
