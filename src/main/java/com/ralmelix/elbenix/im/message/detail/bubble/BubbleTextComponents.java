package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.material3.e2_2;
import androidx.compose.runtime.u0_2;
import com.ralmelix.elbenix.im.common.CommonComposableLambda;
import app.chat.render.TextRenderModel;

public abstract class BubbleTextComponents {
    public static final long bodyFontSize = m.b_2.x(15);
    public static final long headingFontSize = m.b_2.x(22);
    public static final long primaryColor = androidx.compose.ui.graphics.C_2.e(4280427042L);
    public static final long secondaryColor = androidx.compose.ui.graphics.C_2.e(4293848814L);
    public static final int textAlign = p1.e_2.b;
    /**
     * Built once when the class loads and shared by every ChatText call. It reads textAlign, so
     * textAlign must stay declared above it; otherwise static initialisation order would hand it
     * 0.
     */
    public static final androidx.compose.ui.text.W_2 bubbleTextStyle = new androidx.compose.ui.text.W_2(0L, 0L, null, null, 0L, 0L, 0,
            0L, new androidx.compose.ui.text.z_2(false), new p1.i_2(0, p1.f_2.b, 0), BubbleTextComponents.textAlign, 13107199);

    public static final void ChatCard(TextRenderModel renderModel, androidx.compose.runtime.j_2 composer, int $changed) {
        androidx.compose.runtime.F_2 elComposerImpl = (androidx.compose.runtime.F_2) composer;
        elComposerImpl.e0(838326123);
        // $dirty adds 4 or 2 to the incoming bits. The restart lambda below captures the original
        // $changed, not $dirty.
        int $dirty = (elComposerImpl.f(renderModel) ? 4 : 2) | $changed;
        if (elComposerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            // Only renderModel.text is forwarded, and 0 is passed rather than this call's $dirty.
            BubbleTextComponents.ChatText(renderModel.text, elComposerImpl, 0);
        } else {
            elComposerImpl.W();
        }
        u0_2 scopeUpdateScope = elComposerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ChatCardRestartLambda(renderModel, $changed);
        }
    }

    public static final void ChatText(String text, androidx.compose.runtime.j_2 composer, int $changed) {
        androidx.compose.runtime.F_2 elComposerImpl = (androidx.compose.runtime.F_2) composer;
        elComposerImpl.e0(1004653603);
        int $dirty = $changed | (elComposerImpl.f(text) ? 4 : 2);
        if (elComposerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            androidx.compose.ui.text.W_2 style = BubbleTextComponents.bubbleTextStyle;
            // $dirty & 0xE keeps bits 1 to 3 of $dirty. For example, $dirty 4 gives 4 | 0x6180 =
            // 0x6184 as the first flags argument.
            e2_2.b(text, null, primaryColor, bodyFontSize, null, null, 0L, null, null, headingFontSize, 0, false, 0, 0, style, elComposerImpl, $dirty & 0xE | 0x6180, 12582960, 129002);
        } else {
            elComposerImpl.W();
        }
        u0_2 scopeUpdateScope = elComposerImpl.t();
        if (scopeUpdateScope != null) {
            // The restart captures text and the incoming $changed, not $dirty.
            scopeUpdateScope.d = new CommonComposableLambda(text, $changed, 6);
        }
    }
}
