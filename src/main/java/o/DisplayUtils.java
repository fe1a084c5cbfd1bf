package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import action.ActionRegistry;

/**
 * Display helpers of the older screens: dp to pixels, the screen size, short messages, the soft
 * keyboard, and opening landing links.
 */
public final class DisplayUtils {

    private DisplayUtils() {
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

    public static boolean openLandingUrl(Context context, String url) {
        return openUrl(context, url);
    }
}
