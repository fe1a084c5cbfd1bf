/*
 * Wraps one of five composable calls in a Function2 that takes a Composer and an int. The mode
 * picks the call, and the four stored Objects are cast to that call's parameter types, so a mode
 * must be paired with values of matching types or a ClassCastException is thrown. The incoming int
 * is unboxed but not used; each call gets flags from updateChangedFlags with a fixed constant
 * instead. The five-argument constructor fixes mode 1, and the six-argument one takes the mode
 * from its last argument.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VipComposableActionLambda implements Function2 {
    public final int mode;
    /**
     * Type depends on mode: VipItem in 0, TabChipStyle in 1, Modifier in 2, KeywordItemViewData in
     * 3 and PagerState in any other mode.
     */
    public final Object state;
    /**
     * A Function1 in modes 0, 1 and 3, a List in mode 2, and a ComposableLambda in the default
     * mode.
     */
    public final Object onClick;
    public final boolean enabled;
    /**
     * A Function1 in modes 0 and 3, a Modifier in mode 1 and the default mode, and a Function0 in
     * mode 2.
     */
    public final Object modifier;

    public VipComposableActionLambda(Object state, boolean z, Object onClick, Object modifier, int i, int i2) {
        this.mode = i2;
        this.state = state;
        this.enabled = z;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                VipDetailComposableKt.DetailSection((VipItem) this.state, this.enabled, (Function1) this.onClick, (Function1) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // TabItem takes onClick before enabled, which is the reverse of the order used by
                // the other four calls.
                com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabRowComposables.TabItem((app.homerecommend.TabChipStyle) this.state, (Function1) this.onClick, this.enabled, (androidx.compose.ui.Modifier) this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerKt.CircleIconButton((androidx.compose.ui.Modifier) this.state, this.enabled, (List) this.onClick, (Function0) this.modifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordKt.RecentKeywordItem((com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData) this.state, this.enabled, (Function1) this.onClick, (Function1) this.modifier, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            // Every mode other than 0 to 3 lands here, so an unexpected mode value ends up casting
            // state to PagerState.
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts.CardHorizontalPager((androidx.compose.foundation.pager.PagerState) this.state, this.enabled, (androidx.compose.runtime.internal.ComposableLambda) this.onClick, (androidx.compose.ui.Modifier) this.modifier, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the mode-1 instance with its arguments in TabItem's parameter order.
     */
    public VipComposableActionLambda(app.homerecommend.TabChipStyle tabChipStyle, Function1 function1, boolean z, androidx.compose.ui.Modifier modifier, int i) {
        this.mode = 1;
        this.state = tabChipStyle;
        this.onClick = function1;
        this.enabled = z;
        this.modifier = modifier;
    }
}
