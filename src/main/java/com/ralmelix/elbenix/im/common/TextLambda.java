/*
 * A restart lambda that keeps the thirteen arguments of ProfileAvatar and its two changed-flag
 * words. On recomposition it calls ProfileAvatar again with them.
 */
package com.ralmelix.elbenix.im.common;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

    public final String text;
    public final String label;
    public final float lineSpacing;

    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;

    public final long fontSize;
    public final long lineHeight;
    public final androidx.compose.ui.graphics.Color background;
    public final float elevation;

    public final int maxLines;

    public final String overflowText;
    /**
     * flags and changedFlags are the caller's two changed-flag words, kept so that a rerun can
     * hand them back.
     */
    public final int flags;
    public final int changedFlags;

    public TextLambda(String str, String str2, float f, androidx.compose.ui.Modifier modifier2, long j,
            androidx.compose.ui.text.font.FontWeight weight, androidx.compose.ui.text.font.FontFamily family, long j2, long j3,
            androidx.compose.ui.graphics.Color brush, float f2, int i, String str3, int i2, int i3) {
        text = str;
        label = str2;
        lineSpacing = f;
        modifier = modifier2;
        color = j;
        fontWeight = weight;
        fontFamily = family;
        fontSize = j2;
        lineHeight = j3;
        background = brush;
        elevation = f2;
        maxLines = i;
        overflowText = str3;
        flags = i2;
        changedFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) i).getClass();
        // Only the first word is OR-ed with 1, the force bit, so the rerun executes; the second
        // word is passed on without it.
        int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags);

        ImComposablesKt.ProfileAvatar(text, label, lineSpacing, modifier, color, fontWeight, fontFamily, fontSize, lineHeight, background, elevation, maxLines, overflowText, composer2, flags2, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
