/*
 * Observer for the navigation bar, with caseId picking the type of the observed value. Case 0
 * takes CoachMarkShowData. When its key equals the Home coach-mark status key and show is true, it
 * stops the smileHomeLottie and sets it to GONE. Any other id takes a nullable RecentItemData and
 * sets the recent-item thumbnail's visibility and image and the recent-view button's background,
 * based on whether the item has a non-empty image URL.
 */
package app.navigationbar.support;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import app.coachmark.CoachMarkHelper;
import app.coachmark.CoachMarkShowData;
import app.image.ImageUtils;
import app.recent.RecentItemData;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

public final class NavigationBarObserver implements Observer {
    public final int caseId;
    public final GMKTNavigationBar bar;

    public NavigationBarObserver(GMKTNavigationBar gMKTNavigationBar, int i) {
        this.caseId = i;
        this.bar = gMKTNavigationBar;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts as GONE (8) and becomes VISIBLE (0) only for a non-null item with a non-empty
        // URL. A null item, a null URL or "" all leave it GONE.
        int visibility = 8;
        GMKTNavigationBar gMKTNavigationBar = this.bar;
        switch (this.caseId) {
            case 0:
                CoachMarkShowData coachMarkShowData = (CoachMarkShowData) obj;
                String key = coachMarkShowData.key;
                // equals is called on key, so a null key throws NullPointerException. A matching
                // key with show false changes nothing.
                if (key.equals(CoachMarkHelper.statusKey(CoachMarkType.Home)) && coachMarkShowData.show) {
                    gMKTNavigationBar.getBinding().smileHomeLottie.cancelAnimation();
                    gMKTNavigationBar.getBinding().smileHomeLottie.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                RecentItemData recentItemData = (RecentItemData) obj;
                ImageView nbtImageView = gMKTNavigationBar.getBinding().nbtImageView;
                // Refers to the same nbtImageView as the line above, once typed as an ImageView
                // for loading and once as a View for visibility.
                View view = gMKTNavigationBar.getBinding().nbtImageView;
                if (recentItemData != null) {
                    String imageUrl = recentItemData.getImageUrl();
                    if (imageUrl != null && imageUrl.length() > 0) {
                        visibility = 0;
                    }
                }
                view.setVisibility(visibility);
                // Reads visibility back after setting it, so an image loads only when the view was
                // just made VISIBLE. A null item or URL skips the load and leaves the earlier
                // image in place.
                if (gMKTNavigationBar.getBinding().nbtImageView.getVisibility() == 0 && recentItemData != null) {
                    String imageUrl2 = recentItemData.getImageUrl();
                    if (imageUrl2 != null) {
                        ImageUtils.loadImageWithOptions$default(nbtImageView, imageUrl2, null, null, false, 126);
                    }
                }
                AppCompatImageButton recentListButton = gMKTNavigationBar.getBinding().recentViewButton;
                String imageUrl3;
                // Chooses between two background drawables, the first for an item with a non-empty
                // URL and the second otherwise. This is the same test that sets the thumbnail's
                // visibility.
                recentListButton.setBackgroundResource((recentItemData != null && (imageUrl3 = recentItemData.getImageUrl()) != null && imageUrl3.length() > 0) ? 2131231675 : 2131231674);
                break;
        }
    }
}
