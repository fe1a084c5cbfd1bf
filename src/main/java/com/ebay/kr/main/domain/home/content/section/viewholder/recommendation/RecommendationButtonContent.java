/*
 * Restart lambda that re-invokes RecommendationComposables.RefreshButton with the label, page,
 * count, modifier, text style, shape, background color, elevation and click handler captured at
 * group end. RefreshButton registers it with the style and shape it resolved, and reassigns color
 * and width on its default path, so a restart gets the values that were actually drawn.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.ui.text.TextStyle;

public final class RecommendationButtonContent implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final int $page;
    public final int $count;
    public final androidx.compose.ui.Modifier $modifier;
    public final TextStyle $textStyle;
    public final app.ui.theme2.CustomShape $border;
    public final long $backgroundColor;
    public final float $elevation;
    public final kotlin.jvm.functions.Function0 $onClick;

    public RecommendationButtonContent(String $label, int $page, int $count, androidx.compose.ui.Modifier $modifier, TextStyle $textStyle, app.ui.theme2.CustomShape $border, long $backgroundColor, float $elevation, kotlin.jvm.functions.Function0 $onClick, int i) {
        this.$label = $label;
        this.$page = $page;
        this.$count = $count;
        this.$modifier = $modifier;
        this.$textStyle = $textStyle;
        this.$border = $border;
        this.$backgroundColor = $backgroundColor;
        this.$elevation = $elevation;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        androidx.compose.runtime.Composer $this$RefreshButton = (androidx.compose.runtime.Composer) param0;
        ((Integer) param1).getClass();
        // Starts from 1 rather than any captured flags. RefreshButton checks bit 1 of its flags to
        // decide whether to keep the passed style and shape or rebuild its defaults.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecommendationComposables.RefreshButton(this.$label, this.$page, this.$count, this.$modifier, this.$textStyle, this.$border, this.$backgroundColor, this.$elevation, this.$onClick, $this$RefreshButton, changed);
        return kotlin.Unit.INSTANCE;
    }
}
