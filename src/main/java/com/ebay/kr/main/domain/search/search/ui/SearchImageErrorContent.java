package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The image search sheet's error branch (SearchImageResultBottomSheetKt), drawn under the view
 * model provided as the intent processor: the screen's result content, which shows the error block
 * with its retry while the screen's showError is set.
 */
public final class SearchImageErrorContent implements Function2<Composer, Integer, Unit> {
    public final SearchImageResultScreen screen;

    public SearchImageErrorContent(SearchImageResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Low two bits equal to 2 mean nothing changed; a skipping composer keeps the last output.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            screen.ResultContent(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
