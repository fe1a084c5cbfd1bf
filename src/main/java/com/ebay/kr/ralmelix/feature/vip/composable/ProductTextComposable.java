/*
 * Composable body that takes a layout scope, a composer and a changed-flags integer, and draws up
 * to three stored texts. When showTitle is set, it first emits a row node that holds the footer
 * text; the body text comes next, and the subtitle comes last with its own text style. A text is
 * skipped when its b field has length zero, so passing an empty text hides that part. When
 * composerImpl.T returns false, nothing is drawn and W() runs instead.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.b1_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductTextComposable implements Function3 {
        public final boolean showTitle;
        public final androidx.compose.ui.text.h_2 body;
        public final androidx.compose.ui.text.h_2 subtitle;
        public final androidx.compose.ui.text.h_2 footer;

        public ProductTextComposable(boolean showTitle, androidx.compose.ui.text.h_2 body,
                androidx.compose.ui.text.h_2 subtitle, androidx.compose.ui.text.h_2 footer) {
            this.showTitle = showTitle;
            this.body = body;
            this.subtitle = subtitle;
            this.footer = footer;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            androidx.compose.foundation.layout.W_2 scope = (androidx.compose.foundation.layout.W_2) scopeArg;
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
            int intValue = (Integer) changedArg;
            // When neither bit of mask 6 is set, f(scope) decides the flags: 4 is added if it
            // returns true, 2 if it returns false.
            if ((intValue & 6) == 0) {
                intValue |= ((androidx.compose.runtime.F_2) composer).f(scope) ? 4 : 2;
            }
            // Masking with 0x13 keeps the values 1, 2 and 16, and only the exact result 18 makes
            // shouldRun false. For example, 18 or 22 give false, while 19 or 20 give true.
            boolean shouldRun = (intValue & 0x13) != 18;
            int forceFlag = intValue & 1;
            androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
            if (composerImpl.T(forceFlag, shouldRun)) {
                androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                androidx.compose.ui.f_2 k = androidx.compose.ui.b_2.k;
                // The footer is drawn only inside this row, so a false showTitle hides the footer
                // even when its text is non-empty.
                if (this.showTitle) {
                    composerImpl.c0(-541022660);
                    androidx.compose.ui.layout.p_2 alignmentLine = androidx.compose.ui.layout.b_2.a;
                    androidx.compose.ui.p_2 rowModifier = scope.b(androidx.compose.foundation.layout.e_2.H(
                            new b1_2(alignmentLine), 0.0F, 0.0F, 2, 0.0F, 11), k);
                    D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, k, composer, 48);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit value into an int by xoring its high half into its low
                    // half. For 0x0000000100000002 the shift gives 1, the xor gives
                    // 0x0000000100000003, and the cast keeps 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = androidx.compose.ui.node.f_2.b;
                    // Emit the row node, creating it when inserting
                    composerImpl.g0();
                    // Whichever way the node is obtained, the five g_2 calls that follow run in
                    // both cases, each pairing an f_2 member with a value computed above.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, rowPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    Integer keyValue = compositeKey;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, keyValue);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    composerImpl.c0(-84701100);
                    androidx.compose.ui.text.h_2 footer = this.footer;
                    if (footer.b.length() != 0) {
                        androidx.compose.ui.p_2 footerModifier = J0_2.q(J0_2.b(new b1_2(alignmentLine), 0.0F, 14, 1), k, 2);
                        // A new E0_2 is built only when the value read by Q equals the sentinel
                        // empty, and is then passed to n0. The body and subtitle repeat this
                        // pattern with their own reads.
                        Object remembered = composerImpl.Q();
                        if (remembered == empty) {
                            remembered = new E0_2(16);
                            composerImpl.n0(remembered);
                        }
                        e2_2.c(footer, androidx.compose.ui.semantics.s_2.a(footerModifier, (Function1) remembered), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
                    }
                    androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                } else {
                    // With showTitle false, no row or footer is emitted; this branch only calls c0
                    // with a different constant and then p(false).
                    composerImpl.c0(-554278260);
                    composerImpl.p(false);
                }
                // The body is drawn whether or not showTitle is set, between this c0 call and the
                // p(false) after it.
                composerImpl.c0(2060786460);
                androidx.compose.ui.text.h_2 body = this.body;
                if (body.b.length() != 0) {
                    // Unlike the footer and subtitle modifiers, the body modifier starts from
                    // scope.c applied to a base modifier rather than from an alignment line.
                    androidx.compose.ui.p_2 bodyModifier = J0_2.q(J0_2.b(scope.c(androidx.compose.foundation.layout.e_2.H(
                            androidx.compose.ui.m_2.a, 0.0F, 0.0F, 4, 0.0F, 11)), 0.0F, 14, 1), k, 2);
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new E0_2(16);
                        composerImpl.n0(remembered);
                    }
                    e2_2.c(body, androidx.compose.ui.semantics.s_2.a(bodyModifier, (Function1) remembered), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
                }
                composerImpl.p(false);
                androidx.compose.ui.text.h_2 subtitle = this.subtitle;
                if (subtitle.b.length() != 0) {
                    // Only the subtitle builds a style object. It goes in the slot where the
                    // footer and body calls pass null, and this call also ends with different
                    // integer arguments.
                    androidx.compose.ui.text.W_2 subtitleStyle = new androidx.compose.ui.text.W_2(0L, 0L, null, null, 0L,
                            0L, 0, 0L, null, null, 0, 16773119);
                    androidx.compose.ui.layout.p_2 alignmentLine = androidx.compose.ui.layout.b_2.a;
                    androidx.compose.ui.p_2 subtitleModifier = J0_2.q(J0_2.b(new b1_2(alignmentLine), 0.0F, 14, 1), k, 2);
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new E0_2(16);
                        composerImpl.n0(remembered);
                    }
                    e2_2.c(subtitle, androidx.compose.ui.semantics.s_2.a(subtitleModifier, (Function1) remembered), 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 100663296,
                            262140);
                }
            } else {
                // When T returns false, W() runs and none of the three texts is drawn.
                composerImpl.W();
            }
            return Unit.INSTANCE;
        }
    }
