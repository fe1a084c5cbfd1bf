/*
 * One instance per view or action of a BroadcastViewHolder, picked by the index passed in. Indices
 * 0 and 10 clear or set the favorite state. Every other index returns a view from the holder's
 * binding, read at call time.
 */
package app.syrotro.corner;

import android.widget.ImageView;

import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;

import app.alarm.settings.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy view lookups and favorite toggles for BroadcastViewHolder, selected by index.
public final class ControlFieldSupplier implements Function0 {
    public final int index;
    public final BroadcastViewHolder owner;

    public ControlFieldSupplier(BroadcastViewHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Updates the model before the like icon; the cast requires the holder's item to
                // be a BroadcastItemModel, and an item with no nested Item changes only the icon.
                Item favorite = ((BroadcastItemModel) this.owner.getItem()).getItem();
                if (favorite != null) {
                    favorite.setFavorite(false);
                }

                ((ImageView) this.owner.likeButton.getValue()).setSelected(false);
                return Unit.INSTANCE;
            }

            case 1: return this.owner.binding.titleView;
            case 2: return this.owner.binding.priceView;
            case 3: return this.owner.binding.discountView;
            case 4: return this.owner.binding.originalPriceView;
            case 5: return this.owner.binding.timeView;
            case 6: return this.owner.binding.channelView;
            case 7: return this.owner.binding.benefitView;
            case 8: return this.owner.binding.brandView;
            case 9: return this.owner.binding.badgeView;
            case 10: {
                // Mirrors case 0 with true: the favorite flag is set and the icon selected.
                Item favorite = ((BroadcastItemModel) this.owner.getItem()).getItem();
                if (favorite != null) {
                    favorite.setFavorite(true);
                }

                ((ImageView) this.owner.likeButton.getValue()).setSelected(true);
                return Unit.INSTANCE;
            }

            case 11: return this.owner.binding.thumbnailImage;
            // Index 12 and every index not listed, negatives included, resolve to the status view.
            default: return this.owner.binding.statusView;
        }
    }
}
