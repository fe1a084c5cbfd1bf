/*
 * Restart lambda that re-invokes TabRowComposables.TabRowContent with the captured banner item
 * list, click handler, selected index, modifier, change flags and defaults mask.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

public final class RecommendationListContent implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final int $selectedIndex;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    /**
     * The defaults mask is handed back to TabRowContent unchanged on each restart.
     */
    public final int $$default;

    public RecommendationListContent(kotlinx.collections.immutable.ImmutableList $items, kotlin.jvm.functions.Function1 $onItemClick, int $selectedIndex, androidx.compose.ui.Modifier $modifier, int i, int i2) {
        this.$items = $items;
        this.$onItemClick = $onItemClick;
        this.$selectedIndex = $selectedIndex;
        this.$modifier = $modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        androidx.compose.runtime.Composer $this$TabRowContent = (androidx.compose.runtime.Composer) param0;
        ((Integer) param1).getClass();
        // ORs 1 into the captured change flags before updateChangedFlags. The Integer argument is
        // only cast, which throws on a value of the wrong type.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        kotlinx.collections.immutable.ImmutableList bannerItemList = this.$items;
        androidx.compose.ui.Modifier modifier2 = this.$modifier;
        int i = this.$$default;
        TabRowComposables.TabRowContent(bannerItemList, this.$onItemClick, this.$selectedIndex, modifier2, $this$TabRowContent, changed, i);
        return kotlin.Unit.INSTANCE;
    }
}
