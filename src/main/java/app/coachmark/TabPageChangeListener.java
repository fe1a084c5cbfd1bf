/*
 * Keeps a TabBarController in step with the selected tab of a paged popup. On select it records
 * the position in selectedIndex and rebinds banner tracking for the matching item. It shows or
 * hides the page texts, sets accessibility importance on the button layouts at the first and last
 * pages, and posts a delayed task with the item's alt text to the tab view. On unselect it stores
 * that tab's position, or -1 when there is no tab.
 */
package app.coachmark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.audio.v_2;

import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;

import java.util.List;

import app.gnb.FrontPopupImage;

import kotlin.collections.CollectionsKt;

import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeListener implements TabLayout.OnTabSelectedListener {
    public final sydaRenRalmelixActivity activity;
    public final List<FrontPopupImage> items;
    public final int pageCount;
    public final TabBarController owner;

    public TabPageChangeListener(TabBarController tabBarController, List<FrontPopupImage> list, sydaRenRalmelixActivity activity, int pageCount) {
        this.owner = tabBarController;
        this.items = list;
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String str;
        TabBarController tabBarController = this.owner;
        tabBarController.selectedIndex = tab.getPosition();
        // getOrNull tolerates a tab position past the end of the item list, giving null tracking
        // and a null alt text.
        FrontPopupImage frontPopupImage = (FrontPopupImage) CollectionsKt.getOrNull(this.items, tab.getPosition());
        tabBarController.bindTracking((RelativeLayout) tabBarController.bannerLayout$delegate.getValue(), frontPopupImage != null ? frontPopupImage.getUts() : null, this.activity);
        // On the first page the indicator text is hidden with alpha 0 rather than removed, so it
        // keeps its space in the layout.
        if (this.owner.selectedIndex == 0) {
            ((TextView) this.owner.pageIndicatorText$delegate.getValue()).setAlpha(0.0f);
        } else {
            ((TextView) this.owner.pageIndicatorText$delegate.getValue()).setAlpha(1.0f);
        }
        // With pageCount 3, index 2 is the last page: the count text goes transparent and the prev
        // layout gets importance 2 (no) instead of 1 (yes).
        if (this.owner.selectedIndex == this.pageCount - 1) {
            ((TextView) this.owner.pageCountText$delegate.getValue()).setAlpha(0.0f);
            ((RelativeLayout) this.owner.prevButtonLayout$delegate.getValue()).setImportantForAccessibility(2);
        } else {
            ((RelativeLayout) this.owner.prevButtonLayout$delegate.getValue()).setImportantForAccessibility(1);
            ((TextView) this.owner.pageCountText$delegate.getValue()).setAlpha(1.0f);
        }
        ((RelativeLayout) this.owner.nextButtonLayout$delegate.getValue()).setImportantForAccessibility(this.owner.selectedIndex == 0 ? 2 : 1);
        View view = tab.view;
        if (view != null) {
            if (frontPopupImage != null) {
                str = frontPopupImage.getAltText();
            } else {
                str = null;
            }
            // The task runs 500 ms later on the tab view's thread, and a missing item passes a
            // null alt text.
            view.postDelayed(new v_2(view, 18, str), 500L);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int index;
        TabBarController tabBarController = this.owner;
        if (tab != null) {
            index = tab.getPosition();
        } else {
            // A null tab stores -1 as no selection.
            index = -1;
        }
        tabBarController.selectedIndex = index;
    }
}
