/*
 * Holds the arguments of one renderFooterBar call, so that invoking it with a Composer repeats
 * that call with the same item, width, padding, enabled flag, click handler and default flags.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.itemcard2.ItemCardData;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class RecomposeWrapper implements Function2 {
    public RecomposeWrapper(ItemCardData item, float width, PaddingValues contentPadding, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.item = item;
        this.width = width;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so the repeated call gets
        // its force bit set; with changedFlags 6 the input becomes 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaddingValues contentPadding = this.contentPadding;
        Function0 onClick = this.onClick;
        int defaults = this.defaultFlags;
        V2ModuleComposables.renderFooterBar(this.item, this.width, contentPadding, this.enabled, onClick, composer, updatedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }

    public final ItemCardData item;
    public final float width;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;
}
