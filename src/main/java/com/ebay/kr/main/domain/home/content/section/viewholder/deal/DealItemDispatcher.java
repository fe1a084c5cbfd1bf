/*
 * Packs many small list-adapter callbacks into one Function1, with a constant kind picking the
 * behaviour. Most kinds are type tests: they cast the argument to DiffableItem and answer whether
 * it is one particular view-data class, so a list can route each item to the right holder. Kinds
 * 2, 4, 7, 9 and 12 instead treat the argument as a parent ViewGroup and build a new view holder
 * for it. Kind 1 answers false for any input. Results come back boxed as Object: a Boolean for the
 * tests and a holder for the factories.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import android.view.ViewGroup;

import app.ui.binding.SpaceLayoutBinding;

import app.category.model.CategoryListItem;
import app.category.model.CategoryTabItem;

import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.LMOLabelViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.MismatchViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselItemCardViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselTabViewHolder;

import app.diff2.DiffableItem;

import filter.AttributeColorItem;
import filter.AttributeFilterItem;
import filter.AttributeFilterLinearConditionItem;
import filter.CheckBoxTreeDividerFilterItem;
import filter.CheckBoxTreeFilterConditionItem;
import filter.ExposureItem;
import filter.FilterTitleItem;
import filter.LinearFilterConditionItem;
import filter.LinearFilterItem;
import filter.MoreItem;
import filter.PriceFilterItem;
import filter.PriceFilterRangeItem;
import filter.TabCheckBoxTreeFilterItem;
import filter.TabFilterItem;

import kotlin.jvm.functions.Function1;

import app.home.model2.BrandTabViewData;
import app.home.model2.GroupItemCarouselItemCardViewData;
import app.home.model2.LmoChildViewData;
import model.MismatchViewData;
import app.home.model2.TabViewData;

import app.util.ItemTextUtils;

public final class DealItemDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke call; a value outside 0 to 28 falls through
     * to the default MoreItem test rather than failing.
     */
    public final int kind;

    public DealItemDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case returns at once and nothing is shared between kinds, so one instance can be
        // called any number of times. For the type tests a null argument passes the cast and
        // yields false, while a non-null argument that is not a DiffableItem throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return (DiffableItem) obj instanceof MismatchViewData;
            case 1:
                // Ignores its argument, so it rejects null and every item alike.
                return Boolean.FALSE;
            case 2:
                final ViewGroup viewGroup = (ViewGroup) obj;
                // Inflates a SpaceLayoutBinding against the given parent with a false final flag
                // and hands only its root view to MismatchViewHolder.
                return new MismatchViewHolder(((SpaceLayoutBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558983, viewGroup, false)).root);
            case 3:
                return (DiffableItem) obj instanceof LmoChildViewData;
            case 4:
                final ViewGroup viewGroup2 = (ViewGroup) obj;
                return new LMOLabelViewHolder(viewGroup2);
            case 5:
                return (DiffableItem) obj instanceof GroupItemCarouselItemCardViewData;
            case 6:
                return (DiffableItem) obj instanceof BrandTabViewData;
            case 7:
                final ViewGroup parent = (ViewGroup) obj;
                return new GroupItemCarouselTabViewHolder(parent);
            case 8:
                return (DiffableItem) obj instanceof TabViewData;
            case 9:
                return new TabViewHolder((ViewGroup) obj);
            case 10:
                // Kinds 10, 11 and 12 repeat the checks and factory of kinds 5, 6 and 7 exactly,
                // so either set of numbers gives the same result.
                return (DiffableItem) obj instanceof GroupItemCarouselItemCardViewData;
            case 11:
                return (DiffableItem) obj instanceof BrandTabViewData;
            case 12:
                final ViewGroup viewGroup3 = (ViewGroup) obj;
                return new GroupItemCarouselTabViewHolder(viewGroup3);
            case 13:
                // Like every test here, instanceof also accepts subclasses of the named type.
                return (DiffableItem) obj instanceof HomeSectionItem;
            case 14:
                return (DiffableItem) obj instanceof CategoryListItem;
            case 15:
                return (DiffableItem) obj instanceof CategoryTabItem;
            case 16:
                return (DiffableItem) obj instanceof TabFilterItem;
            case 17:
                return (DiffableItem) obj instanceof TabCheckBoxTreeFilterItem;
            case 18:
                return (DiffableItem) obj instanceof LinearFilterItem;
            case 19:
                return (DiffableItem) obj instanceof LinearFilterConditionItem;
            case 20:
                return (DiffableItem) obj instanceof AttributeFilterItem;
            case 21:
                return (DiffableItem) obj instanceof AttributeFilterLinearConditionItem;
            case 22:
                return (DiffableItem) obj instanceof AttributeColorItem;
            case 23:
                return (DiffableItem) obj instanceof CheckBoxTreeFilterConditionItem;
            case 24:
                return (DiffableItem) obj instanceof PriceFilterItem;
            case 25:
                return (DiffableItem) obj instanceof PriceFilterRangeItem;
            case 26:
                return (DiffableItem) obj instanceof CheckBoxTreeDividerFilterItem;
            case 27:
                return (DiffableItem) obj instanceof FilterTitleItem;
            case 28:
                return (DiffableItem) obj instanceof ExposureItem;
            default:
                // Catches every kind from 29 upward and any negative kind.
                return (DiffableItem) obj instanceof MoreItem;
        }
    }
}
