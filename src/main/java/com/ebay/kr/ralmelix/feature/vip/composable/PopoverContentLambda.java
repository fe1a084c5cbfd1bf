package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.vip.presentation.detail.data.PopupData;

import app.compose.jvm.TextJvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a section's popover (VipCarouselV3Module.VipCarouselV3Popover, kind 9): the popup's
 * description (its content) under the title the popover shows, in the default text style, as the
 * item page's other popovers show their text.
 */
public final class PopoverContentLambda implements Function2 {
    public final PopupData popup;
    public final int kind;

    public PopoverContentLambda(PopupData popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skippable only when the low two bits say nothing changed (2).
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every parameter after the text keeps its default (mask bits 1 to 16).
            TextJvm.text(this.popup.getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
