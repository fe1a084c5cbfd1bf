/*
 * Draws a themed message bubble for a card in Jetpack Compose and supplies two shared colors built
 * once in the static initializer. ThemeDealBubble tracks which arguments changed, fills in
 * defaults for omitted ones, and hands everything to MessageBubble. MessageBubble gets a
 * remembered content lambda that receives the two strings, the content and the supplier. After the
 * group ends, the method registers a SectionComposableLambda holding the same arguments, so the
 * bubble can be recomposed on its own.
 */
package app.ui.composable;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.render.CardRenderModel;
import app.compose.content.ComposeContentLambda;
import app.ui.theme.ThemeColors;

import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import elbenix.config.ImConfig;

import java.util.List;
import app.compose.jvm.ColorJvm;

public abstract class ChipComposables {
    public static final long lightColor;
    public static final long darkColor;

    static {
        // Reading the list makes ImConfig initialize before the colors are built.
        List configEntries = ImConfig.primaryHosts;
        lightColor = androidx.compose.ui.graphics.ColorKt.Color(4292006655L);
        darkColor = androidx.compose.ui.graphics.ColorKt.Color(4283979234L);
    }

    /**
     * Bits in i2 mark arguments the caller left out, so defaults apply: 2 for str, 4 for str2, 8
     * for supplier, 16 for padding and 32 for the color j. i carries each argument's change state
     * in a three-bit slot.
     */
    public static final void ThemeDealBubble(CardRenderModel n, String str, String str2, Function0 supplier, PaddingValues padding, long j, ComposableLambda content, Composer composer, int i, int i2) {
        int i3;
        String str3;
        String str4;
        long color;
        Function0 supplier3 = supplier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(684245234);
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(n) ? 4 : 2);
        } else {
            i3 = i;
        }
        // An omitted argument gets its slot set to all ones, so no change check is made on it; for
        // example, i2 = 2 adds 48 to i3 for str.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            str3 = str;
        } else if ((i & 48) == 0) {
            str3 = str;
            i3 |= composerImpl.changed(str3) ? 32 : 16;
        } else {
            str3 = str;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            str4 = str2;
        } else if ((i & 384) == 0) {
            str4 = str2;
            i3 |= composerImpl.changed(str4) ? 256 : 128;
        } else {
            str4 = str2;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(supplier3) ? 2048 : 1024;
        }
        PaddingValues padding2 = padding;
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(padding2) ? 16384 : 8192;
        }
        // The color slot records 131072 only when the color was passed and has changed; otherwise
        // it records 65536.
        int i4 = 131072;
        if ((196608 & i) == 0) {
            if ((i2 & 32) == 0 && composerImpl.changed(j)) {
                i4 = 131072;
            } else {
                i4 = 65536;
            }
            i3 |= i4;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        color = j;
        if (composerImpl.shouldExecute((599187 & i3) != 599186, i3 & 1)) {
            composerImpl.startDefaults();
            // Defaults are recomputed on a first run or when the composer marks them invalid; a
            // restart with bit 1 of i set keeps the passed values instead.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    str3 = null;
                }
                if ((i2 & 4) != 0) {
                    str4 = null;
                }
                if ((i2 & 8) != 0) {
                    supplier3 = null;
                }
                // Omitted padding is built from 10 for each of its four values.
                padding2 = (i2 & 16) != 0 ? app.compose.jvm.PaddingJvm.paddingValues(10, 10, 10, 10, 0) : padding2;
                if ((i2 & 32) != 0) {
                    // -458753 is the complement of 458752, so it clears bits 16 to 18, the color
                    // slot, once the default red accent replaces j.
                    i3 &= -458753;
                    color = ThemeColors.redAccent;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            }
            composerImpl.endDefaults();
            MessageBubbleKt2.MessageBubble(n, ColorJvm.WHITE, null, true, color, MessageBubbleKt2.minBubbleWidth(composerImpl), MessageBubbleKt2.minBubbleWidth(composerImpl), padding2, true, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1845371841, true, new ComposeContentLambda(str3, content, str4, supplier3), composerImpl, 54), composerImpl, (i3 & 14) | 100666416 | ((i3 >> 3) & 57344) | ((i3 << 9) & 29360128), 516);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposableLambda(n, str3, str4, supplier3, padding2, color, content, i, i2));
        }
    }
}
