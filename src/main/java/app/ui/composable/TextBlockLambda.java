/*
 * Renders a title with an optional subtitle as a column of texts, in three styles chosen by the
 * variant number. Each branch follows one pattern. It reads the changed flags and either calls
 * composerImpl.W or builds a node, applies five properties through g_2, emits the texts and ends
 * with composerImpl.p(true). Which lines appear depends on the strings. Variant 0 always shows the
 * title, variant 1 always shows the title and adds a non-null subtitle, and the default shows each
 * string only when n_2.A0 returns false for it.
 */
package app.ui.composable;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.v_2;

import functions.ComposableFunction2;
import functions.Producer;

import app.ui.theme.ThemeColors;
import app.im.util.ImUtils;

import kotlin.Unit;

public final class TextBlockLambda implements ComposableFunction2 {
    /**
     * Variant 0 draws in pink and green accents at sizes 13 and 12, and variant 1 uses sizes 14
     * and 20. Any other value uses sizes 16 and 11 and may leave out the title.
     */
    public final int variant;
    public final String title;
    public final String subtitle;

    public TextBlockLambda(int variant, String title, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // As in CardBubbleLambda, shouldCompose is false only when the low two bits equal
                // 2. composerImpl.T takes the force flag first and the boolean second.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                    y_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composer, 0);
                    long keyHash = composerImpl.T;
                    // The 64-bit value read from composerImpl.T is folded to an int by XORing its
                    // two halves. For example, 0x0000000500000001 gives 4.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Producer nodeFactory = androidx.compose.ui.node.f_2.b;
                    // composerImpl.S decides between passing the node factory to composerImpl.k
                    // and calling composerImpl.q0 with no argument. The five g_2 calls that follow
                    // (four W and one S) run in the same order in every branch.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compositeKeyHash));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    // In this variant the title is drawn unconditionally, even when it is empty.
                    e2_2.b(this.title, null, ThemeColors.pinkAccent, ImUtils.intToPackedLong(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String subtitle = this.subtitle;
                    // The subtitle, and the 4-unit element placed before it, are emitted only when
                    // n_2.A0 returns false for it. Each side of the test calls c0 with its own
                    // integer and then p(false), so the two call sequences differ only in that
                    // integer.
                    if (!kotlin.text.n_2.A0(subtitle)) {
                        composerImpl.c0(1366052165);
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 4));
                        e2_2.b(subtitle, null, ThemeColors.greenAccent, ImUtils.intToPackedLong(12), null, null, 0L, null, null, 0L, 0, false, 3, 0, null, composer, 24576, 24576, 245738);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1365012983);
                        composerImpl.p(false);
                    }
                    // In every branch, p(true) comes after all the conditional content and its c0
                    // and p(false) pairs.
                    composerImpl.p(true);
                } else {
                    // When composerImpl.T returns false, W is the only call made and no text is
                    // emitted.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.n;
                    androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                    // Unlike variant 0 and the default, this column passes b_2.n as the alignment
                    // and 48 instead of 0 as the last argument to x_2.a.
                    y_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composer, 48);
                    long keyHash = composerImpl.T;
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Producer nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compositeKeyHash));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    e2_2.b(this.title, null, v_2.e, ImUtils.intToPackedLong(14), androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    String subtitle = this.subtitle;
                    // Only null hides the subtitle here. An empty string is still emitted, along
                    // with the 4-unit element before it.
                    if (subtitle != null) {
                        composerImpl.c0(371955116);
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 4));
                        // Here the subtitle is larger than the title, 20 against 14. Its colour
                        // comes from C_2.e applied to a fixed constant rather than from
                        // ThemeColors.
                        e2_2.b(subtitle, null, C_2.e(4294956367L), ImUtils.intToPackedLong(20), androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(370630083);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                    y_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composer, 0);
                    long keyHash = composerImpl.T;
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Producer nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compositeKeyHash));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    String title = this.title;
                    // When n_2.A0 returns true for the title, nothing is drawn for it, so the
                    // column may begin with the subtitle or stay empty.
                    if (kotlin.text.n_2.A0(title)) {
                        // The same integer, 1812204155, is passed to c0 on the empty-subtitle path
                        // below, so both skipped paths in this branch use it.
                        composerImpl.c0(1812204155);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1813518741);
                        e2_2.b(title, null, ThemeColors.pinkAccent, ImUtils.intToPackedLong(16), androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        composerImpl.p(false);
                    }
                    String subtitle = this.subtitle;
                    // The subtitle is drawn in the blue accent at size 11, after a 4-unit element,
                    // only when n_2.A0 returns false for it.
                    if (!kotlin.text.n_2.A0(subtitle)) {
                        composerImpl.c0(1813692341);
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 4));
                        e2_2.b(subtitle, null, ThemeColors.blueAccent, ImUtils.intToPackedLong(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1812204155);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
