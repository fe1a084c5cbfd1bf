/*
 * Answers, for each kind from 0 to 12, whether a DiffableItem is an instance of one particular
 * item class, returning a boxed Boolean. Kinds outside that range instead treat the argument as a
 * parent ViewGroup and create a DeliveryInfoViewHolder. The argument must fit the kind: a
 * non-DiffableItem passed to kinds 0 to 12, or a non-ViewGroup passed to the default, throws
 * ClassCastException.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.SimpleNavigationPageItem;
import app.listing.SmileTierListItem;
import app.listing.SmileTierSingleItem;
import app.listing.MiniFilterDataItem;
import app.listing.ExposureItem;
import app.listing.PromotionTabItem;
import app.listing.TourFinderConditionItem;
import app.listing.TourFinderTabItem;
import app.listing.ClassifiedListItem;
import app.listing.GuidanceKeywordItem;
import app.listing.GuidancePageItem;
import app.listing.ItemCardGroupViewModelItem;
import app.home.model2.AirLatestSearchChildItem;
import app.vip.viewholder.DeliveryInfoViewHolder;

public final class ViewTypeMatcher implements kotlin.jvm.functions.Function1 {
    public final int type;

    public ViewTypeMatcher(int i3) {
        this.type = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // instanceof yields false for null, so a null item makes each predicate kind
                // return false rather than throw.
                return Boolean.valueOf(((DiffableItem) obj) instanceof PromotionTabItem);
            case 1:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ClassifiedListItem);
            case 2:
                return Boolean.valueOf(((DiffableItem) obj) instanceof GuidanceKeywordItem);
            case 3:
                return Boolean.valueOf(((DiffableItem) obj) instanceof GuidancePageItem);
            case 4:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SimpleNavigationPageItem);
            case 5:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SmileTierListItem);
            case 6:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SmileTierSingleItem);
            case 7:
                return Boolean.valueOf(((DiffableItem) obj) instanceof TourFinderConditionItem);
            case 8:
                return Boolean.valueOf(((DiffableItem) obj) instanceof TourFinderTabItem);
            case 9:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemCardGroupViewModelItem);
            case 10:
                return Boolean.valueOf(((DiffableItem) obj) instanceof MiniFilterDataItem);
            case 11:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ExposureItem);
            case 12:
                return Boolean.valueOf(((DiffableItem) obj) instanceof AirLatestSearchChildItem);
            // Every kind not listed, including negative ones, lands here.
            default:
                ViewGroup parent = (ViewGroup) obj;
                return new DeliveryInfoViewHolder(parent);
        }
    }
}
