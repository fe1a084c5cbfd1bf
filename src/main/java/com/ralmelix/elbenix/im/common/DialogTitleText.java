/*
 * Composable lambda that draws a title string through TextJvm.text in semi-bold weight with the
 * stored font family, a font size from intToPackedLong(16) and a line height from
 * intToPackedLong(22). The kind field picks a switch branch, but both branches are identical, so
 * every kind renders the same way. The scope argument is not read.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import app.im.util.ImUtils;
import app.compose.jvm.TextJvm;

public final class DialogTitleText implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final String text;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;

    public DialogTitleText(String text, androidx.compose.ui.text.font.FontFamily fontFamily, int kind) {
        this.kind = kind;
        this.text = text;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // The body is skipped only when $changed masked by 17 equals 16, meaning flag
                    // 16 is set and the force flag 1 is clear. A $changed of 17 still runs because
                    // the force bit is set.
                    if (composerImpl.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                        long fontSize = ImUtils.intToPackedLong(16);
                        long lineHeight = ImUtils.intToPackedLong(22);
                        // Apart from text, fontSize, semi-bold weight, fontFamily and lineHeight,
                        // each argument is null, 0, 0L or false, and the trailing integers are
                        // flag words passed as they stand.
                        TextJvm.text(this.text, null, 0L, fontSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), this.fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597440, 48, 259886);
                    } else {
                        // When skipped, the previously drawn text is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                        long fontSize = ImUtils.intToPackedLong(16);
                        long lineHeight = ImUtils.intToPackedLong(22);
                        TextJvm.text(this.text, null, 0L, fontSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), this.fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597440, 48, 259886);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
