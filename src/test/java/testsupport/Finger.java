package testsupport;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taps as a finger does: finds the shown view or compose node by its word (text or content description), takes the
 * middle of its place in its window and dispatches a DOWN and an UP there through that window's root view, then lets
 * the main looper run. What covers the control takes the touch, as on a device.
 */
public final class Finger {
    private Finger() {
    }

    /** Taps the first shown view or compose node showing word, looking in the topmost window first. */
    public static void tap(String word) {
        ShadowLooper.idleMainLooper();
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (!root.isShown()) continue;
            View view = shown(root, word);
            if (view != null) {
                tap(view);
                return;
            }
            float[] point = node(root, word);
            if (point != null) {
                tapAt(root, point[0], point[1]);
                return;
            }
        }
        throw new AssertionError("no window shows '" + word + "'");
    }

    /** Taps the middle of a shown view, through its window's root. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Dispatches a DOWN and an UP at (x, y) of root's window through root, then runs the main looper. */
    public static void tapAt(View root, float x, float y) {
        assertTrue("(" + x + ", " + y + ") lies outside the window " + root.getWidth() + "x" + root.getHeight(),
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        ShadowLooper.idleMainLooper();
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The root views of the windows shown now (activities, dialogs, popups), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View shown(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getWidth() > 0 && view.getHeight() > 0
                && (word.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && word.contentEquals(((TextView) view).getText()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The middle, in root's window, of the first compose node under root showing word. */
    private static float[] node(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), word);
            if (found != null) {
                Rect bounds = found.getBoundsInWindow();
                return new float[] {(bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2};
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            float[] found = node(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String word) {
        SemanticsConfiguration config = node.getConfig();
        List<String> own = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) own.add(text.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            own.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        if (own.contains(word) && node.getBoundsInWindow().getWidth() > 0 && node.getBoundsInWindow().getHeight() > 0) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, word);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Taps the row of a list or grid (an AbsListView) showing word, as tap(word) does, then lets the press's time pass
     * (ViewConfiguration's pressed state duration): the list clicks the row's item only then, as on a device a moment
     * after the finger lifts.
     */
    public static void tapRow(String word) {
        tap(word);
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(),
                java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Taps a row view of a list or grid as tapRow(word) does. */
    public static void tapRow(View row) {
        tap(row);
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(),
                java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
