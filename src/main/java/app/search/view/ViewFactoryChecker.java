/*
 * Acts as a one-argument function whose behavior is chosen by the type number. Most types test
 * whether the value is an instance of one item class, and six types (1, 4, 9, 11, 14 and 19) build
 * a view holder from a ViewGroup parent. Several types test the same class: 5 and 12, 6 and 16, 20
 * and 21, and 23 and 27.
 */
package app.search.view;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import filter.DividerItem;
import filter.SimpleFilterItem;

import claim.view.ClaimViewHolder;
import app.lorriza.content.BestMenuContent;
import app.lorriza.content.CategoryItemContent;
import app.lorriza.content.DeliveryHoursItemContent;
import app.lorriza.content.EventBannerItem;
import app.lorriza.content.EventMenuContent;
import app.lorriza.content.NotificationMessage;
import app.lorriza.content.WeeklyItemContent;
import app.listing.ClassifiedKeywordItem;
import app.listing.ClassifiedListItem;
import app.listing.GuidanceKeywordItem;
import app.listing.GuidanceKeywordSimpleItem;
import app.listing.ItemCardCatalogHeaderTabData;
import app.listing.ItemCardContainerListItem;
import app.listing.ItemCardRepeatItemV2Item;
import app.listing.PelvaTorEpinGroupItem;
import app.binding.LorriZaItemHolder;
import app.binding.ImageViewHolder;
import app.binding.ProductViewHolder;
import app.binding.PromoViewHolder;

import app.lorriza.content.FetchFail;

/**
 * Each type is either an item-type predicate or a view holder factory.
 */
public final class ViewFactoryChecker implements Function1 {

    /**
     * Fixed at construction; it selects the branch that every invoke call takes.
     */
    public final int type;

    public ViewFactoryChecker(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        // Predicate branches return a boxed Boolean and never throw. Factory branches cast the
        // value to ViewGroup and throw ClassCastException for anything else.
        switch (this.type) {
            case 0:
                return value instanceof DividerItem;
            case 1: {
                ViewGroup parent = (ViewGroup) value;
                // This factory always passes the same layout id to DividerViewHolder.
                return new DividerViewHolder(parent, 2131558782);
            }
            case 2:
                return value instanceof SimpleFilterItem;
            case 3:
                // Not a class test: it returns true for any non-null value, including items of
                // every other type checked here.
                return value != null;
            case 4: {
                ViewGroup parent = (ViewGroup) value;
                return new ClaimViewHolder(parent);
            }
            case 5:
                return value instanceof com.ebay.kr.lorriza.corner.data.EventAndBestItem;
            case 6:
                return value instanceof FetchFail;
            case 7:
                return value instanceof BestMenuContent;
            case 8:
                return value instanceof CategoryItemContent;
            case 9: {
                ViewGroup parent = (ViewGroup) value;
                return new ProductViewHolder(parent);
            }
            case 10:
                return value instanceof DeliveryHoursItemContent;
            case 11: {
                ViewGroup parent = (ViewGroup) value;
                return new LorriZaItemHolder(parent);
            }
            case 12:
                return value instanceof com.ebay.kr.lorriza.corner.data.EventAndBestItem;
            case 13:
                return value instanceof EventBannerItem;
            case 14: {
                ViewGroup parent = (ViewGroup) value;
                return new ImageViewHolder(parent);
            }
            case 15:
                return value instanceof NotificationMessage;
            case 16:
                return value instanceof FetchFail;
            case 17:
                return value instanceof EventMenuContent;
            case 18:
                return value instanceof WeeklyItemContent;
            case 19: {
                ViewGroup parent = (ViewGroup) value;
                return new PromoViewHolder(parent);
            }
            case 20:
                return value instanceof ClassifiedListItem;
            case 21:
                return value instanceof ClassifiedListItem;
            case 22:
                return value instanceof ClassifiedKeywordItem;
            case 23:
                return value instanceof ItemCardContainerListItem;
            case 24:
                return value instanceof GuidanceKeywordItem;
            case 25:
                return value instanceof ItemCardCatalogHeaderTabData;
            case 26:
                return value instanceof PelvaTorEpinGroupItem;
            case 27:
                return value instanceof ItemCardContainerListItem;
            case 28:
                return value instanceof ItemCardRepeatItemV2Item;
            // Covers 29 and every number not listed, negatives included.
            default:
                return value instanceof GuidanceKeywordSimpleItem;

        }
    }
}
