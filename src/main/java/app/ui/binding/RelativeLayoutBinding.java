package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import L3.a_2;

/**
 * Wraps a single layout with no child view fields. c() returns that root.
 */
public final class RelativeLayoutBinding implements a_2 {
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @Override
    public final View c() {
        return this.rootView;
    }
}
