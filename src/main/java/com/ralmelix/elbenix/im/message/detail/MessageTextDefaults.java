/*
 * Holds the padding, font size, line height and color for a message text line, and draws it with
 * MessageText. The composable opens a restart group, compares the text with its last value, and
 * skips when nothing changed. Blank text closes the group early and draws nothing. Otherwise it
 * draws the text full width, with top and bottom padding, a centered line-height style and a fixed
 * alignment. Both exit paths register a DelegatingComposeLambda that holds the same text, so
 * recomposition calls MessageText again.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.common.ImComposablesKt;
import app.im.util.ImUtils;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.TextStyleJvm;

public abstract class MessageTextDefaults {
    public static final float bottomPadding;
    public static final long fontSize;
    public static final long lineHeight;
    public static final long textColor;
    public static final float topPadding;

    static {
        topPadding = 15;
        bottomPadding = 12;
        lineHeight = ImUtils.intToPackedLong(20);
        fontSize = ImUtils.intToPackedLong(12);
        textColor = androidx.compose.ui.graphics.ColorKt.Color(4287534748L);
    }

    public static final void MessageText(String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1148734802);
        // The text is always compared with its previous value: 4 marks it changed, 2 unchanged.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Blank text renders nothing
            if (kotlin.text.StringsKt.isBlank(text)) {
                // The group started above must be closed before the early return, or the
                // composer's groups would stay unbalanced.
                androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // Index 0 marks the restart lambda registered on the blank-text path.
                    scope.updateScope(new DelegatingComposeLambda(text, changed, 0));
                    return;
                }
                return;
            }
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Only vertical padding is applied; the horizontal values are 0.
            androidx.compose.ui.Modifier padded = PaddingJvm.padding(fillWidth, 0.0f, topPadding, 0.0f, bottomPadding, 5);
            androidx.compose.ui.text.TextStyle style = TextStyleJvm.copy(ImComposablesKt.textStyleOf(fontSize, lineHeight, composerImpl), 0L, 0L, null, null, 0L, null, 0L, null, app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), 0, 15728639);
            Object alignment = TextJvm.textAlign(3);
            TextJvm.text(text, padded, textColor, 0L, null, null, null, 0L, null, alignment, 0L, 2, false, 1, 0, null, style, composerImpl, (dirty & 14) | 432, 24960, 109560);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Closes the group on the drawing and skip paths and registers the index 1 restart lambda.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingComposeLambda(text, changed, 1));
        }
    }
}
