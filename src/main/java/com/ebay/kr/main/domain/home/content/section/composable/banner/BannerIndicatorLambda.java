/*
 * Captures a modifier, a selected index, a page count and change bits, so renderPageCounter can be
 * called again with a Composer supplied later. invoke passes the captured values on unchanged;
 * only the change bits are adjusted.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BannerIndicatorLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final int selectedIndex;

    public final int pageCount;

    /**
     * The change bits from the call that built this object, kept so each later invoke derives its
     * flags from them.
     */
    public final int changed;

    public BannerIndicatorLambda(androidx.compose.ui.Modifier modifier, int selectedIndex, int pageCount, int changed) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        // p1 must be a Number. Its value plays no part in the call.
        number.intValue();

        // The captured change bits are passed on with bit 1 always set. For example, changed 6
        // reaches updateChangedFlags as 7.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        BannerComposeKt.renderPageCounter(modifier, selectedIndex, pageCount, composer, $changed);

        return Unit.INSTANCE;
    }
}
