/*
 * Two Compose text lambdas over one stored object, picked by kind. Kind 0 treats data as an AdTag
 * and shows its tooltip text when there is one. Any other kind treats data as a String and draws
 * it as a title with a 14-unit font, a 20-unit centred line height and a colour resolved from a
 * resource. Both run Compose's skip check before drawing.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import app.device.CommonUtils;
import app.listing.AdTag;
import util.AppUtils;
import kotlin.Unit;
import app.compose.jvm.TextJvm;

public final class GroupingTitleText implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * data has to be an AdTag for kind 0 and a String otherwise. The cast happens only at draw
     * time, so a mismatch fails there, not here.
     */
    public GroupingTitleText(Object text, int kind) {
        this.kind = kind;
        this.data = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return invoke$0((Composer) p0, ((Integer) p1).intValue());
            default:
                return invoke$1((Composer) p0, ((Integer) p1).intValue());
        }
    }

    private final Object invoke$1(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Font size and line height come from convertPxToSp with 14 and 20, evaluated with the
            // current composer.
            long fontSize = AppUtils.convertPxToSp(composer, 14);
            long color = CommonUtils.resolveColor(composer, 2131099856);
            TextStyle textStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, AppUtils.convertPxToSp(composer, 20), null,
                    app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), 0, 15597567);
            String title = (String) this.data;
            TextJvm.text(title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131050);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            AdTag adTag = (AdTag) this.data;
            String tooltip = adTag.getTooltip();
            // A null tooltip leaves an empty group under its own key, so switching between the two
            // branches keeps the slot table consistent.
            if (tooltip == null) {
                composerImpl.startReplaceGroup(-604320284);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-604320283);
                TextJvm.text(tooltip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composerImpl.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    public final Object data;
}
