/*
 * Serves one view or action of a CornerBestItemHolder per instance, with the index given at
 * construction picking the case. Indices 0 to 10 return a view from the holder's binding, 11
 * clears the like state, and every other index sets it. Each invoke reads the binding field at
 * call time, so it sees whatever binding the holder has then.
 */
package app.syrotro.corner;

import android.widget.ImageView;

import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem;

import app.alarm.settings.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy view lookups and favorite toggles for CornerBestItemHolder, selected by index.
public final class BestItemFieldSupplier implements Function0 {
    public final int index;
    public final CornerBestItemHolder owner;

    public BestItemFieldSupplier(CornerBestItemHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return this.owner.binding.imageView;
            case 1: return this.owner.binding.titleView;
            case 2: return this.owner.binding.priceView;
            case 3: return this.owner.binding.rankView;
            case 4: return this.owner.binding.badgeView;
            case 5: return this.owner.binding.discountView;
            case 6: return this.owner.binding.originalPriceView;
            case 7: return this.owner.binding.unitView;
            case 8: return this.owner.binding.soldOutView;
            case 9: return this.owner.binding.containerView;
            case 10: return this.owner.binding.alarmView;
            case 11: {
                ((ImageView) this.owner.likeButton.getValue()).setSelected(false);
                Item favorite = ((CornerBestItem) this.owner.getItem()).getItem();
                // An item with no nested Item leaves only the icon changed.
                if (favorite != null) {
                    favorite.setFavorite(false);
                }

                return Unit.INSTANCE;
            }
            // Any index other than 0 through 11, negatives included, marks the item as a favorite,
            // with the icon selected and the flag set to true.
            default: {
                ((ImageView) this.owner.likeButton.getValue()).setSelected(true);
                Item favorite = ((CornerBestItem) this.owner.getItem()).getItem();
                if (favorite != null) {
                    favorite.setFavorite(true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
