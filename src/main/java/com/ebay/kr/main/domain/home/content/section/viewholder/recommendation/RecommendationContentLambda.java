/*
 * Restart lambda shared by two composables. One constructor captures RecommendationSection
 * arguments and sets kind 0, and the other captures SrpGroupingContent arguments and sets kind 1.
 * Several fields are typed loosely so both argument sets fit, and invoke casts them back according
 * to kind. Each field must hold the type its constructor stored, or the cast in invoke throws
 * ClassCastException.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemComposeKt;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewData;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

// $kind selects which composable is restarted: 0 the recommendation section, 1 the grouping item content
public final class RecommendationContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by the constructor; invoke selects its branch only from this value.
     */
    public final int $kind;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    /**
     * Holds a HomeRecommendBaseViewData for kind 0 and a GroupingItemViewData for kind 1.
     */
    public final Object $data;
    public final kotlin.jvm.functions.Function1 $decoration;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * Holds a Function4 for kind 0 and a PopoverVisibilityState for kind 1.
     */
    public final Object $popover;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $column;
    public final kotlinx.collections.immutable.ImmutableList $extra;
    /**
     * Holds an ImmutableList for kind 0 and a Function3 for kind 1.
     */
    public final Object $footer;
    /**
     * Holds a TabState for kind 0 and a Function1 for kind 1.
     */
    public final Object $state;
    public final boolean $enabled;

    /**
     * Arguments are stored so that invoke can pass them back to RecommendationSection in the same
     * positions.
     */
    public RecommendationContentLambda(androidx.compose.ui.Modifier.Companion modifier, app.homerecommend.HomeRecommendBaseViewData data,
            kotlin.jvm.functions.Function1 decoration, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function4 popover, kotlin.jvm.functions.Function1 onSelect, int column, kotlinx.collections.immutable.ImmutableList extra,
            kotlinx.collections.immutable.ImmutableList footer, app.homerecommend.TabState state, boolean enabled, int changed) {
        this.$kind = 0;
        this.$modifier = modifier;
        this.$data = data;
        this.$decoration = decoration;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$popover = popover;
        this.$onSelect = onSelect;
        this.$column = column;
        this.$extra = extra;
        this.$footer = footer;
        this.$state = state;
        this.$enabled = enabled;
    }

    /**
     * Follows the SrpGroupingContent order: the popover state goes to $popover, the Function3 goes
     * to $footer and the last Function1 goes to $state.
     */
    public RecommendationContentLambda(androidx.compose.ui.Modifier.Companion modifier, GroupingItemViewData groupingItemViewData, int column,
            boolean enabled, kotlinx.collections.immutable.ImmutableList extra, PopoverVisibilityState popoverVisibilityState,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 decoration, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function3 footer, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 state, int changed) {
        this.$kind = 1;
        this.$modifier = modifier;
        this.$data = groupingItemViewData;
        this.$column = column;
        this.$enabled = enabled;
        this.$extra = extra;
        this.$popover = popoverVisibilityState;
        this.$onClick = onClick;
        this.$decoration = decoration;
        this.$onDismiss = onDismiss;
        this.$footer = footer;
        this.$onSelect = onSelect;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param0;
        switch (this.$kind) {
            case 0: {
                ((Integer) param1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RecommendationComposables2.RecommendationSection(this.$modifier, (app.homerecommend.HomeRecommendBaseViewData) this.$data,
                        this.$decoration, this.$onClick, this.$onDismiss, (kotlin.jvm.functions.Function4) this.$popover, this.$onSelect,
                        this.$column, this.$extra, (kotlinx.collections.immutable.ImmutableList) this.$footer, (app.homerecommend.TabState) this.$state,
                        this.$enabled, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Handles kind 1, and would also handle any value other than 0.
            default: {
                ((Integer) param1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GroupingItemComposeKt.SrpGroupingContent(this.$modifier, (GroupingItemViewData) this.$data, this.$column,
                        this.$enabled, this.$extra, (PopoverVisibilityState) this.$popover, this.$onClick, this.$decoration,
                        this.$onDismiss, (kotlin.jvm.functions.Function3) this.$footer, this.$onSelect,
                        (kotlin.jvm.functions.Function1) this.$state, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
