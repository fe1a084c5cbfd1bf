/*
 * Draws a caption row in Compose. When text is null it draws nothing; otherwise it shows the text
 * built by TextSpanUtils.buildText and rendered with textColor. A round dot follows when showDot
 * is true, and a thin bar when showDivider is true, each coloured from its own fixed colour
 * resource. At the end it stores a ComposableLambda holding the same four arguments in the current
 * scope; that lambda has classId 0, so invoking it calls renderCaption again.
 */
package app.view;

import androidx.compose.foundation.i_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;

import app.function.Supplier;
import app.resources.ColorResources;
import app.shape.RoundedCornerShapes;
import app.style.TextAttributes;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

public abstract class CaptionText {
    public static final void renderCaption(String textColor, DisplayText text, boolean showDot, boolean showDivider, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-35845785);
        // Marks which parameters changed since the last composition
        int dirty = changed | (composerImpl.f(textColor) ? 4 : 2) | (composerImpl.f(text) ? 32 : 16)
                | (composerImpl.g(showDot) ? 256 : 128) | (composerImpl.g(showDivider) ? 2048 : 1024);
        // dirty packs two bits per argument: 2 or 4 for textColor, 16 or 32 for text, 128 or 256
        // for showDot, and 1024 or 2048 for showDivider, taking the higher bit when the check
        // returns true. The mask 0x493 keeps bit 1 and each lower bit. Example: with changed 0 and
        // all four checks false, dirty is 1170, so the second argument to T is false; any true
        // check, or bit 1 of changed, makes it true.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (text == null) {
                // On every path, each c0 call is later matched by a p(false) call, including the
                // dot and divider branches. Keep that pairing when adding or removing a branch.
                composerImpl.c0(1565340479);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1565340480);
                // Row holding the caption text followed by the optional dot and divider
                f_2 alignment = androidx.compose.ui.b_2.k;
                m_2 modifier = m_2.a;
                D0_2 measurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerImpl, 48);
                long keyHash = composerImpl.T;
                // Folds the 64-bit value into an int by xoring its high half into its low half.
                // Example: 0x100000002 gives 1 ^ 2 = 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                p0_2 localMap = composerImpl.l();
                p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, modifier);
                Supplier nodeFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(compositeKey));
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
                ImReadinessChecker.renderText(TextSpanUtils.buildText(text, true, null, true, false, 0, composerImpl, 3120, 26),
                        new TextAttributes(null, null, textColor, null, 14, null, null, 235), 0.0F, null, composerImpl, 0, 12);
                if (showDot) {
                    composerImpl.c0(-1693189830);
                    // Small round dot after the text
                    float horizontal = 3;
                    p_2 padded = androidx.compose.foundation.layout.e_2.H(modifier, horizontal, 0.0F, horizontal, 0.0F, 10);
                    float size = 2;
                    androidx.compose.foundation.layout.e_2.g(composerImpl,
                            i_2.g(J0_2.k(padded, size, size), ColorResources.colorResource(composerImpl, 2131099850), RoundedCornerShapes.circle));
                } else {
                    // The dot and divider else branches pass the same value to c0, distinct from
                    // the values their true branches pass.
                    composerImpl.c0(-1694723059);
                }
                composerImpl.p(false);
                if (showDivider) {
                    composerImpl.c0(-1692751459);
                    // Thin vertical divider after the text
                    float horizontal = 4;
                    androidx.compose.foundation.layout.e_2.g(composerImpl,
                            i_2.g(J0_2.k(androidx.compose.foundation.layout.e_2.H(modifier, horizontal, 0.0F, horizontal, 0.0F, 10), 1, 8),
                            ColorResources.colorResource(composerImpl, 2131099849), C_2.b));
                } else {
                    composerImpl.c0(-1694723059);
                }
                composerImpl.p(false);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }
        // Lets this caption be recomposed with the same arguments
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // The lambda captures the caller's changed flags and the four arguments, not dirty.
            // Its invoke then calls renderCaption with subject as textColor and extra as text.
            scope.d = new ComposableLambda(textColor, text, showDot, showDivider, changed);
        }
    }
}
