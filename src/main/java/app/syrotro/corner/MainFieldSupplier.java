/*
 * Backs the lazy views and callbacks of a CornerTabsPresenter, one index per instance. Most
 * indices return a view from the presenter's binding, read at call time. Indices 10 and 18 forward
 * a video or play click to the presenter, and 23 and 24 clear or set the favorite flag of the
 * current item and mirror it on the alarm image. Index 29 and any value not listed return the
 * progress view.
 */
package app.syrotro.corner;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;

import app.alarm.settings.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy view lookups and click actions for CornerTabsPresenter, selected by index.
public final class MainFieldSupplier implements Function0 {
    public final int index;
    public final CornerTabsPresenter owner;

    public MainFieldSupplier(CornerTabsPresenter owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return this.owner.binding.playerView;
            case 1: return this.owner.binding.liveBadgeView;
            case 2: return this.owner.binding.liveTimeView;
            case 3: return this.owner.binding.channelLogoView;
            case 4: return this.owner.binding.channelNameView;
            case 5: return this.owner.binding.titleView;
            case 6: return this.owner.binding.brandView;
            case 7: return this.owner.binding.discountRateView;
            case 8: return this.owner.binding.priceView;
            case 9: return this.owner.binding.originalPriceView;
            // The root layout view must be a ConstraintLayout, or the cast throws before
            // onVideoClick runs.
            case 10: this.owner.onVideoClick((ConstraintLayout) this.owner.getRootLayoutView()); return Unit.INSTANCE;
            case 11: return this.owner.binding.rootLayout;
            case 12: return this.owner.binding.couponView;
            case 13: return this.owner.binding.unitView;
            case 14: return this.owner.binding.benefitView;
            case 15: return this.owner.binding.deliveryView;
            case 16: return this.owner.binding.thumbnailView;
            case 17: return this.owner.binding.soldOutView;
            // Calls onPlayClick with no view argument, unlike the video click.
            case 18: this.owner.onPlayClick(); return Unit.INSTANCE;
            case 19: return this.owner.binding.alarmView;
            case 20: return this.owner.binding.scheduleView;
            case 21: return this.owner.binding.timeView;
            case 22: return this.owner.binding.shareView;
            case 23: {
                // The cast requires the presenter's item to be a BroadcastItemModel; an item with
                // no nested Item changes only the alarm image.
                Item favorite = ((BroadcastItemModel) this.owner.getItem()).getItem();
                if (favorite != null) {
                    favorite.setFavorite(false);
                }
                ((ImageView) this.owner.getAlarmImageView()).setSelected(false);
                return Unit.INSTANCE;
            }
            // Mirrors case 23 with true: the favorite flag is set and the image selected.
            case 24: {
                Item favorite = ((BroadcastItemModel) this.owner.getItem()).getItem();
                if (favorite != null) {
                    favorite.setFavorite(true);
                }
                ((ImageView) this.owner.getAlarmImageView()).setSelected(true);
                return Unit.INSTANCE;
            }
            case 25: return this.owner.binding.expandView;
            case 26: return this.owner.binding.cardView;
            case 27: return this.owner.binding.dimView;
            case 28: return this.owner.binding.muteView;
            // Negative indices also land here.
            default: return this.owner.binding.progressView;
        }
    }
}
