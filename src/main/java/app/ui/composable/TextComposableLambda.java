package app.ui.composable;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.F0;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.j_2;

import app.im.util.ImUtils;
import app.ui.theme.ThemeColors;

import kotlin.Unit;

/**
 * Variant 0 draws text in ThemeColors.pinkAccent, and any other value uses
 * ThemeColors.backgroundColor. All other arguments are identical, including intToPackedLong(13).
 */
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
                F0 f0 = (F0) obj;
                j_2 composer = (j_2) obj2;
                // Unboxing throws NullPointerException if the third argument is null.
                int flags = (Integer) obj3;
                // Only bits 0 and 4 count: flags 16 gives false, while 0, 1 and 17 give true.
                boolean shouldRun = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(skipBit, shouldRun)) {
                    String str = this.text;
                    long j = ThemeColors.pinkAccent;
                    e2_2.b(str, null, j, ImUtils.intToPackedLong(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            default:
                F0 f02 = (F0) obj;
                j_2 composer2 = (j_2) obj2;
                int flags2 = (Integer) obj3;
                boolean shouldRun2 = (flags2 & 0x11) != 16;
                int skipBit2 = flags2 & 1;
                F_2 composerImpl2 = (F_2) composer2;
                if (composerImpl2.T(skipBit2, shouldRun2)) {
                    String str2 = this.text;
                    long j2 = ThemeColors.backgroundColor;
                    e2_2.b(str2, null, j2, ImUtils.intToPackedLong(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
