/*
 * Calls ImageLabelBadge again when its scope recomposes, with the modifier, label, width limit and
 * theme colour stored at construction, plus the composer it is given.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.messaging.MessagingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import thumbnail.ImageLabel;

/**
 * The restart block of MessagingHelper.ImageLabelBadge: recomposition calls it again with the same
 * arguments.
 */
public final class ImageLabelRestarter implements Function2 {
    public final Modifier.Companion modifier;
    public final ImageLabel imageLabel;
    public final float maxWidth;
    public final String themeColor;
    public final int changed;

    public ImageLabelRestarter(Modifier.Companion modifier, ImageLabel imageLabel, float maxWidth, String themeColor, int changed) {
        this.modifier = modifier;
        this.imageLabel = imageLabel;
        this.maxWidth = maxWidth;
        this.themeColor = themeColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored. Bit 0 of changed forces the badge to run its body, and
        // updateChangedFlags adapts the saved flags for this pass. The Object composer is cast, so
        // anything other than a Composer or null throws ClassCastException.
        MessagingHelper.ImageLabelBadge(modifier, imageLabel, maxWidth, themeColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
