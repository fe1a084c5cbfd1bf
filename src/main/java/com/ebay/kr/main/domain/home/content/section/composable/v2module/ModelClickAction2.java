package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AdapterStateCollector.SubtitleText: a recomposition of its scope draws the
 * broadcast card's subtitle again with the same text.
 */
public final class ModelClickAction2 implements Function2<Composer, Integer, Unit> {
    public final String content;
    public final int changed;

    public ModelClickAction2(String content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AdapterStateCollector.SubtitleText(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
