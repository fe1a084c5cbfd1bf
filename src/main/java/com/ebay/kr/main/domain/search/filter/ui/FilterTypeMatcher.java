/*
 * For one kind fixed at construction, either tests whether an adapter item belongs to a given item
 * class or builds a simple view holder from a parent ViewGroup. The kind picks a branch in invoke,
 * which returns a boxed Boolean for most kinds and a view holder for kinds 3 and 26, so a caller
 * must know which kind it built to cast the result. Several kinds repeat the same test, and two
 * always answer false.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.ViewGroup;

import filter.FilterDataItem;
import filter.FilterGroupItem;
import filter.FilterSectionItem;
import filter.FilterSelectItem;
import filter.FooterItem;
import filter.KeywordFilterItem;
import filter.LoadingItem;
import filter.MiniFilterConditionHeaderItem;
import filter.MiniFilterConditionItem;
import filter.MiniFilterDepthListItem;
import filter.MiniFilterExposureItem;
import filter.MoreCloseItem;
import filter.RadioButtonTreeFilterConditionItem;
import filter.SearchItem;
import filter.SpacerItem;
import filter.TreeFilterItem;
import kotlin.jvm.functions.Function1;
import app.search.holder.EmptyViewHolder;
import app.listing.CartRecommenderItem;
import app.listing.CartRecommenderSubItem;
import app.listing.AddressItem;
import app.listing.ItemCardFooterItem;
import app.listing.ItemCardRepeatItemV3ContainerItem;
import app.listing.MiniFilterItem;
import app.listing.SrpGroupingItem;
import app.listing.ToggleItem;
import app.listing.WrapperItem;
import app.search.view.MiniFilterColorItemViewHolderData;
import app.search.viewholder.PlaceholderViewHolder;

/** Item-type predicates and simple view-holder factories for the adapters; {@link #kind} selects which one. */
public final class FilterTypeMatcher implements Function1 {
    /**
     * Chosen once at construction; it decides both what invoke returns and how it treats its
     * argument.
     */
    public final int kind;

    public FilterTypeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Predicate kinds use instanceof, so a null argument gives FALSE rather than an exception.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(obj instanceof MoreCloseItem);
            case 1:
                return Boolean.valueOf(obj instanceof FooterItem);
            case 2:
                return Boolean.valueOf(obj instanceof FilterDataItem);
            case 3: {
                // Kinds 3 and 26 treat the argument as the parent ViewGroup, and any other type
                // fails the cast with ClassCastException.
                ViewGroup parent = (ViewGroup) obj;
                return new EmptyViewHolder(parent, 2131558683);
            }
            // Kinds 4 and 25 ignore the argument and always answer FALSE.
            case 4:
                return Boolean.FALSE;
            case 5:
                return Boolean.valueOf(obj instanceof FilterGroupItem);
            case 6:
                return Boolean.valueOf(obj instanceof FilterSectionItem);
            case 7:
                return Boolean.valueOf(obj instanceof MiniFilterColorItemViewHolderData);
            case 8:
                return Boolean.valueOf(obj instanceof FilterSelectItem);
            case 9:
                return Boolean.valueOf(obj instanceof KeywordFilterItem);
            case 10:
                return Boolean.valueOf(obj instanceof LoadingItem);
            case 11:
                return Boolean.valueOf(obj instanceof MiniFilterConditionHeaderItem);
            case 12:
                return Boolean.valueOf(obj instanceof MiniFilterConditionItem);
            // Kind 13 repeats kind 10's LoadingItem test, as kind 14 repeats kind 6 and kind 15
            // repeats kind 2, so each pair always gives the same answer.
            case 13:
                return Boolean.valueOf(obj instanceof LoadingItem);
            case 14:
                return Boolean.valueOf(obj instanceof FilterSectionItem);
            case 15:
                return Boolean.valueOf(obj instanceof FilterDataItem);
            case 16:
                return Boolean.valueOf(obj instanceof SearchItem);
            case 17:
                return Boolean.valueOf(obj instanceof SpacerItem);
            case 18:
                return Boolean.valueOf(obj instanceof TreeFilterItem);
            case 19:
                return Boolean.valueOf(obj instanceof CartRecommenderItem);
            case 20:
                return Boolean.valueOf(obj instanceof CartRecommenderSubItem);
            case 21:
                return Boolean.valueOf(obj instanceof ItemCardFooterItem);
            case 22:
                return Boolean.valueOf(obj instanceof ItemCardRepeatItemV3ContainerItem);
            case 23:
                return Boolean.valueOf(obj instanceof MiniFilterItem);
            case 24:
                return Boolean.valueOf(obj instanceof SrpGroupingItem);
            case 25:
                return Boolean.FALSE;
            // Same shape as kind 3, with a different layout resource id passed to the holder.
            case 26: {
                ViewGroup parent = (ViewGroup) obj;
                return new PlaceholderViewHolder(parent, 2131559025);
            }
            case 27:
                return Boolean.valueOf(obj instanceof ToggleItem);
            case 28:
                return Boolean.valueOf(obj instanceof WrapperItem);
            // Any kind other than 0 to 28, including negative values, tests for the address row (CardHolder's item).
            default:
                return Boolean.valueOf(obj instanceof AddressItem);
        }
    }
}
