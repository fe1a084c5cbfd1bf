/*
 * Runs as a Runnable that lays a Compose overlay across the top of an activity's window. It skips
 * activities that are finishing, activities already recorded in the host's WeakHashMap, and
 * windows whose decor view is not a FrameLayout with a lifecycle owner. The content comes from
 * invoking the host's lambda with the activity. It is wrapped into a composable and added to the
 * decor view. The new view is then stored in the map, so later runs for that activity do nothing.
 */
package com.ralmelix.elbenix.impl.push;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.input.pointer.t_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;

import overlay.OverlayContent;

import java.util.WeakHashMap;

/**
 * Adds a Compose overlay on top of an activity's decor view, at most once per activity.
 */
public final class ComposeOverlayAttacher implements Runnable {
    public final t_2 host;
    public final Activity activity;

    public ComposeOverlayAttacher(t_2 host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void run() {
        t_2 host = this.host;
        Activity activity = this.activity;
        // A finishing activity gets no overlay, and the whole run does nothing.
        if (!activity.isFinishing()) {
            WeakHashMap attached = (WeakHashMap) host.c;
            if (!attached.containsKey(activity)) {
                View decorView = activity.getWindow().getDecorView();
                ViewGroup group;
                if (decorView instanceof FrameLayout) {
                    group = (FrameLayout) decorView;
                } else {
                    group = null;
                }
                // ComposeView needs a lifecycle owner in the view tree to compose. Without one the
                // overlay is skipped, and because nothing is recorded, a later run can try again.
                if (group != null && ViewTreeLifecycleOwner.get(group) != null) {
                    Function2 content = (Function2) ((HomeWidgetLambda) host.b).invoke(activity);
                    ComposeView view = new ComposeView(activity, null, 6);
                    // Disposing when the tree's lifecycle is destroyed ends the composition
                    // together with the activity.
                    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                    OverlayContent overlayContent = new OverlayContent(1, content);
                    view.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(512683900, true, overlayContent));
                    // The high elevation draws the overlay above the other children of the decor
                    // view.
                    view.setElevation(99.0F);
                    // Full width, wrap height, pinned to the top of the window.
                    group.addView(view, new FrameLayout.LayoutParams(-1, -2, 48));
                    // Recording the view marks the activity as done. The weak keys let the entry
                    // vanish once the activity is collected.
                    attached.put(activity, view);
                    return;
                }
            }
        }
    }
}
