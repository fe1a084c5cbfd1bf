/*
 * Holds the root layout of a paged popup and finds its child views lazily through
 * TabBarViewLookup, one kind per field, so each findViewById runs once, on first access.
 * selectedIndex is shared state that TabPageChangeListener writes as tabs change. bindTracking
 * attaches a ViewTracker to the banner for the selected page, wiring area and origin actions from
 * the tracking data and a click dispatcher back to this controller.
 */
package app.coachmark;

import android.widget.RelativeLayout;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.AreaClickAction;
import app.dispatch.TrackingOriginSupplier;
import app.gnb.FrontPopupData;
import app.player.ui.ViewClickDispatcher;

import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.tracking.click.ViewTracker;

public final class TabBarController {
    /**
     * Kind numbers must match TabBarViewLookup's switch: 0 banner, 1 pager, 2 next, 3 prev, 4
     * indicator, 5 count, and 6 the tab layout through its default branch.
     */
    public final kotlin.Lazy bannerLayout$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 0));
    public final N_2 lazyState;
    public final kotlin.Lazy nextButtonLayout$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 2));
    public final kotlin.Lazy pageCountText$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 5));
    public final kotlin.Lazy pageIndicatorText$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 4));
    public final kotlin.Lazy prevButtonLayout$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 3));
    public final ConstraintLayout root;
    public int selectedIndex;
    public final kotlin.Lazy tabLayout$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 6));
    public final kotlin.Lazy viewPager$delegate = kotlin.LazyKt.lazy(new TabBarViewLookup(this, 1));
    /** The same lazy pager under the name the gallery's next-page click (app.gallery.GalleryClickListener kind 1) reads. */
    public final kotlin.Lazy viewPager = this.viewPager$delegate;

    /** The lazily looked-up pager (viewPager$delegate), as the page buttons read it. */
    public final kotlin.Lazy getViewPager() {
        return viewPager$delegate;
    }

    public TabBarController(ConstraintLayout constraintLayout, FrontPopupData frontPopupData, N_2 lazyState) {
        this.root = constraintLayout;
        this.lazyState = lazyState;
    }

    public final void bindTracking(RelativeLayout relativeLayout, UTSTrackingDataV2 trackingData, sydaRenRalmelixActivity activity) {
        if (relativeLayout != null) {
            ViewTracker tracker = new ViewTracker(relativeLayout);
            if (trackingData != null) {
                String areaCode = trackingData.getAreaCode();
                // The area action needs a non-empty area code, and the origin supplier is added
                // only inside that check, so a blank area code skips both.
                if (areaCode != null && areaCode.length() > 0) {
                    tracker.areaAction = new AreaClickAction(areaCode, 4);
                    String origin = trackingData.getOrigin();
                    if (origin != null && origin.length() > 0) {
                        tracker.itemAction = new TrackingOriginSupplier(trackingData, 2);
                    }
                }
            }
            // The click action is set whatever the tracking data holds, and bind runs last, after
            // every action is assigned.
            tracker.clickAction = new ViewClickDispatcher(this, 5, activity);
            tracker.bind();
        }
    }
}
