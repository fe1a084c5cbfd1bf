/*
 * Supplies the body of a column-scoped composable that shows a fixed text at size 13 in one of two
 * theme colors. variant 0 uses the pink accent, and any other value uses the background color.
 * Both paths skip drawing when Compose reports nothing to redo.
 */
package app.ui.composable;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import app.im.util.ImUtils;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import app.compose.jvm.TextJvm;

public final class TextComposableLambda implements Function3 {
    public final int variant;
    public final String text;

    public TextComposableLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope f0 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // 0x11 picks bit 0 and bit 4; the value 16 means the body may be skipped, so
                // shouldExecute decides with skipBit whether to draw or jump to the group end.
                boolean shouldRun = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    String str = this.text;
                    long j = ThemeColors.pinkAccent;
                    // intToPackedLong turns 13 into the packed size value the text call takes;
                    // every other style argument is left at its default.
                    TextJvm.text(str, null, j, ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to variant 0 except for the color, so a style change must be made in both
            // branches.
            default:
                ColumnScope f02 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                boolean shouldRun2 = (flags2 & 0x11) != 16;
                int skipBit2 = flags2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, skipBit2)) {
                    String str2 = this.text;
                    long j2 = ThemeColors.backgroundColor;
                    TextJvm.text(str2, null, j2, ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
