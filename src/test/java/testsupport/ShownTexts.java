package testsupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** The texts a screen (or a dialog's window) shows, for tests that wait on a reply of the shop server stand-in. */
public final class ShownTexts {
    private ShownTexts() {
    }

    /** The texts of the shown text views under the screen's window. */
    public static List<String> of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under root. */
    public static List<String> of(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Whether a shown text of the screen holds text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a shown text under root holds text. */
    public static boolean shows(View root, String text) {
        if (root == null) return false;
        for (String shown : of(root)) {
            if (shown.contains(text)) return true;
        }
        return false;
    }

    /** Runs the main looper until the screen shows a text holding text (at most ~10 s); whether it does. */
    public static boolean waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (shows(activity, text)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }
}
