/*
 * Holds the shared text sizes, colors and style for chat bubbles, plus two composables: ChatCard
 * forwards a TextRenderModel's text to ChatText, which draws it with TextJvm.text using
 * bodyFontSize, headingFontSize, primaryColor and bubbleTextStyle. Each composable opens a restart
 * group and derives dirty flags from whether its single argument changed. It skips when nothing
 * changed and no force bit is set, and it hands the restart scope a new lambda holding the same
 * argument and caller flags.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.ScopeUpdateScope;
import com.ralmelix.elbenix.im.common.CommonComposableLambda;
import app.chat.render.TextRenderModel;
import app.compose.jvm.TextJvm;

public abstract class BubbleTextComponents {
    public static final long bodyFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
    public static final long headingFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
    public static final long primaryColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
    public static final long secondaryColor = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
    public static final int textAlign = app.compose.jvm.TextStyleJvm.getSimpleLineBreak();
    /**
     * Built once when the class loads; PlatformTextStyle(false) turns off Android's extra font
     * padding.
     */
    public static final androidx.compose.ui.text.TextStyle bubbleTextStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0,
            0L, new androidx.compose.ui.text.PlatformTextStyle(false), app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), BubbleTextComponents.textAlign, 13107199);

    public static final void ChatCard(TextRenderModel renderModel, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.ComposerImpl elComposerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        elComposerImpl.startRestartGroup(838326123);
        // For the first parameter, 4 means changed and 2 means same. With renderModel unchanged
        // and $changed 0, $dirty is 2, 2 & 3 equals 2 and bit 0 is clear, so the body may be
        // skipped. A changed model gives 4, 4 & 3 is 0, and ChatText runs.
        int $dirty = (elComposerImpl.changed(renderModel) ? 4 : 2) | $changed;
        if (elComposerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Passes 0 so ChatText works out the change bits for the text itself.
            BubbleTextComponents.ChatText(renderModel.text, elComposerImpl, 0);
        } else {
            elComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = elComposerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Built with the caller's $changed, not $dirty.
            scopeUpdateScope.updateScope(new ChatCardRestartLambda(renderModel, $changed));
        }
    }

    public static final void ChatText(String text, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.ComposerImpl elComposerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        elComposerImpl.startRestartGroup(1004653603);
        int $dirty = $changed | (elComposerImpl.changed(text) ? 4 : 2);
        if (elComposerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            androidx.compose.ui.text.TextStyle style = BubbleTextComponents.bubbleTextStyle;
            // $dirty & 0xE keeps only the text parameter's change bits and forwards them as the
            // flags for TextJvm.text's first argument.
            TextJvm.text(text, null, primaryColor, bodyFontSize, null, null, null, 0L, null, null, headingFontSize, 0, false, 0, 0, null, style, elComposerImpl, $dirty & 0xE | 0x6180, 12582960, 129002);
        } else {
            elComposerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = elComposerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new CommonComposableLambda(text, $changed, 6));
        }
    }
}
