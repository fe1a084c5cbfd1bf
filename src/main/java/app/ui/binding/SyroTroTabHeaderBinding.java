package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTabHeader;

/**
 * Holds the root layout of a tab header view and the header widget inside it, both passed in by
 * the caller. getRoot returns that root for code that needs the layout's top view.
 */
public final class SyroTroTabHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final SyroTroCornerTabHeader headerView;

    public SyroTroTabHeaderBinding(ConstraintLayout rootView2, SyroTroCornerTabHeader headerView2) {
        this.rootView = rootView2;
        this.headerView = headerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
