/*
 * A plain view binding over a ConstraintLayout root that holds one FrameLayout; it has no dirty
 * flags or rebinding, and getRoot() returns the root given to the constructor.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootFrameBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout contentFrame;

    public final ConstraintLayout rootView;

    public RootFrameBinding(ConstraintLayout rootView, FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
