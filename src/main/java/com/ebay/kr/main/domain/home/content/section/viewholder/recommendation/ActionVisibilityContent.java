/*
 * Restart lambda that Compose calls to recompose
 * RecommendationComposables2.RecommendationActionButton with the captured click handler, the
 * visible and enabled flags and the change flags.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

public final class ActionVisibilityContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final boolean $visible;
    public final boolean $enabled;
    public final int $$changed;

    public ActionVisibilityContent(kotlin.jvm.functions.Function0 onClick, boolean visible, boolean enabled, int changed) {
        this.$onClick = onClick;
        this.$visible = visible;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param0;
        ((Integer) param1).getClass();
        // ORs 1 into the captured change flags before updateChangedFlags. The Integer argument is
        // only cast, which throws on a value of the wrong type.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecommendationComposables2.RecommendationActionButton(this.$onClick, this.$visible, this.$enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
