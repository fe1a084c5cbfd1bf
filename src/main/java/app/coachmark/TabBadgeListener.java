package app.coachmark;

import android.view.View;
import android.widget.ImageView;

import tabstrip.TabEntry;
import tabstrip.TabSelectionListener;

/**
 * Switches the badge background on select and reselect; unselecting leaves it as it is.
 */
public final class TabBadgeListener implements TabSelectionListener {
    @Override
    public final void onTabReselected(TabEntry tab) {
        View view;
        ImageView imageView;
        if (tab != null) {
            view = tab.customView;
        } else {
            view = null;
        }
        if (view != null && (imageView = (ImageView) view.findViewById(2131362777)) != null) {
            imageView.setBackgroundResource(2131231430);
        }
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        // Unlike onTabReselected, a null tab throws here.
        View view = tab.customView;
        ImageView imageView;
        if (view != null && (imageView = (ImageView) view.findViewById(2131362777)) != null) {
            imageView.setBackgroundResource(2131231431);
        }
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
    }
}
