/*
 * Draws an interaction item's actionTxt as a full-width text row padded 16 by 13, as composable
 * content. Variant 0 takes its style from MessageBubbleStyles: the accent colour, bubbleTextStyle,
 * and the sizes bubbleCornerSmallSp and bubbleCornerLargeSp. Any other variant uses 15sp text with
 * 22sp line height and a fixed colour. In both, the colour goes through
 * MessageBubbleKt3.fadeWhenDisabled with the highlighted flag, and drawing is skipped when the
 * flags report nothing changed.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.interaction.InteractionItem;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final InteractionItem item;
    public final boolean highlighted;

    public TextLabelContent(InteractionItem interactionItem, boolean z2, int i2) {
        this.variant = i2;
        this.item = interactionItem;
        this.highlighted = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int changed = (Integer) obj2;
                // Bits 1-2 holding the unchanged value 2 let Compose skip, unless bit 0 forces a
                // redraw. For example, flags 2 skip and flags 3 draw.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    String str = this.item.actionTxt;
                    // highlighted is passed to fadeWhenDisabled together with the accent colour;
                    // that call decides how the flag alters the colour.
                    long textColor = MessageBubbleKt3.fadeWhenDisabled(MessageBubbleStyles.colorAccentValue, this.highlighted);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 16, 13), 1.0f);
                    Object textAlign = TextJvm.textAlign(3);
                    androidx.compose.ui.text.TextStyle textStyle = MessageBubbleStyles.bubbleTextStyle;
                    // bubbleCornerSmallSp is passed in the font-size position and
                    // bubbleCornerLargeSp in the line-height position, while bubbleTextStyle
                    // supplies the rest of the style.
                    TextJvm.text(str, modifier, textColor, MessageBubbleStyles.bubbleCornerSmallSp(), null, null, null, 0L, null, textAlign, MessageBubbleStyles.bubbleCornerLargeSp(), 0, false, 0, 0, null, textStyle, composer, 24624, 12582960, 127976);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed2 = (Integer) obj2;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(shouldCompose2, forceFlag2)) {
                    InteractionItem interactionItem = this.item;
                    // This variant fixes its sizes here instead of reading them from
                    // MessageBubbleStyles, and passes no base text style.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
                    // The fixed ARGB colour still goes through fadeWhenDisabled, so highlighted
                    // affects both variants in the same way.
                    long textColor2 = MessageBubbleKt3.fadeWhenDisabled(androidx.compose.ui.graphics.ColorKt.Color(4282859975L), this.highlighted);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 16, 13), 1.0f);
                    Object textAlign2 = TextJvm.textAlign(5);
                    TextJvm.text(interactionItem.actionTxt, modifier2, textColor2, fontSize, null, null, null, 0L, null, textAlign2, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259048);
                } else {
                    // Skipping leaves the previously emitted text in place untouched.
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
