/*
 * Finds the badge image by id inside a tab's custom view and sets a drawable resource on it; a tab
 * with no custom view or no such image is left alone.
 */
package app.coachmark;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

/**
 * Switches the badge background on select and unselect; reselecting leaves it as it is.
 */
public final class TabBadgeListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view;
        ImageView imageView;
        // Unselect tolerates a null tab by treating it as having no custom view, whereas
        // onTabSelected reads the tab directly.
        if (tab != null) {
            view = tab.getCustomView();
        } else {
            view = null;
        }
        if (view != null && (imageView = (ImageView) view.findViewById(2131362777)) != null) {
            imageView.setBackgroundResource(2131231430);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imageView;
        if (view != null && (imageView = (ImageView) view.findViewById(2131362777)) != null) {
            imageView.setBackgroundResource(2131231431);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
