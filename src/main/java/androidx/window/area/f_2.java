package androidx.window.area;

import android.content.Context;

import mtopsdk.mtop.intf.Mtop;

/**
 * The project's merged static helpers under a shrunk library name (not Jetpack WindowManager's);
 * docs/library-names.tsv names the others. r hands a login's session (sid and user id) to the INNER
 * MTOP instance of the application, so its requests carry that session (the IM suite's setUTApp).
 */
public final class f_2 {
    private f_2() {
    }

    public static void r(Context application, String sid, String userId) {
        Mtop.instance("INNER", application).registerSessionInfo(sid, userId);
    }

    /**
     * Announces text to the screen reader (an accessibility announcement event), when one is on
     * and the text is not empty; without a screen reader nothing happens.
     */
    public static void q(Context context, String text) {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(
                android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(f_2.class.getName());
        event.setPackageName(context.getPackageName());
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
