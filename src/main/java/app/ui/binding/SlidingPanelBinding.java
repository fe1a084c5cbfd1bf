package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;

/**
 * Holds the sliding panel views. It declares no bound variables.
 */
public abstract class SlidingPanelBinding extends ViewDataBinding {
    public final FrameLayout bottomFrame;

    public final AppCompatImageView handleImage;

    public final FrameLayout mainFrame;

    public final SlidingUpPanelLayout slidingPanel;

    /**
     * Argument order is main frame, handle, panel, bottom frame. This differs from the field order
     * and must match what callers pass.
     */
    public SlidingPanelBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, SlidingUpPanelLayout slidingUpPanelLayout, FrameLayout frameLayout2) {
        super(0, view, dataBindingComponent);
        this.mainFrame = frameLayout;
        this.handleImage = appCompatImageView;
        this.slidingPanel = slidingUpPanelLayout;
        this.bottomFrame = frameLayout2;
    }

    /** The sliding panel, under the name the home banner screen gives it (DispatchingObserver 13 sets its list). */
    public final SlidingUpPanelLayout getRefreshLayout() {
        return slidingPanel;
    }

    /** The sliding panel, under the name the panel height animation uses. */
    public final SlidingUpPanelLayout getPanel() {
        return slidingPanel;
    }
}
