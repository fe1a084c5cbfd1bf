/*
 * Lays out each string from a GuideData's detail texts, in list order, inside one container built
 * from an arrangement made by j_2.g(8). Each string goes to its own b_2.a call with every other
 * argument left at zero or null. The constructor's int selects the mode. Mode 0 and every other
 * value run the same steps and differ only in the key passed to c0. As in the other composable
 * lambdas, the caller's flags decide through a gate whether anything is emitted.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.p0_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VipDetailTextListLambda implements Function2 {
    public final int mode;
    /**
     * This is read on each invoke. A null result from getDetailTexts() makes iterator() throw
     * NullPointerException, while an empty list still builds the container with no items.
     */
    public final com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData data;

    public VipDetailTextListLambda(com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData guideData, int i) {
        this.mode = i;
        this.data = guideData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The gate receives bit 0 of the flags and whether bits 0 and 1 differ from 2. For
                // example, flags 2 give (0, false) and flags 6 also give (0, false), because 6 & 3
                // is 2. When the gate returns false, only W() runs.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.foundation.layout.h_2 arrangement = androidx.compose.foundation.layout.j_2.g(8);
                    androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
                    // The policy is made from the spaced arrangement and b_2.m. The 6 passed here
                    // differs from the 0 that the bullet list passes for its column.
                    androidx.compose.foundation.layout.y_2 f2 = androidx.compose.foundation.layout.x_2.a(arrangement, androidx.compose.ui.b_2.m, composer, 6);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                    // example, 0x0000000500000003 gives 5 ^ 3 = 6.
                    int insertionIndex = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 compositionLocalMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, companion);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    // Exactly one of k(factory) or q0() runs, and it must come before the g_2
                    // calls.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    // These calls pass, in this order: the policy, the local map, the folded key,
                    // an h step that takes no value, and finally the materialized modifier.
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, f2);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, compositionLocalMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(insertionIndex));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    composerImpl.c0(854969848);
                    // There is one b_2.a call per string, so a list of three strings yields three
                    // calls in that order.
                    Iterator it = ((Iterable) this.data.getDetailTexts()).iterator();
                    while (it.hasNext()) {
                        com.taobao.analysis.v3.b_2.a((String) it.next(), 0.0f, 0L, null, 0.0f, null, composer, 0);
                    }
                    // p(false) matches the c0 opened before the loop and p(true) matches the g0
                    // setup. This reverse order has to be kept if code is added after the loop.
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            // Every mode other than 0 runs this copy, which repeats mode 0 step for step.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    androidx.compose.foundation.layout.h_2 arrangement2 = androidx.compose.foundation.layout.j_2.g(8);
                    androidx.compose.ui.m_2 companion2 = androidx.compose.ui.m_2.a;
                    androidx.compose.foundation.layout.y_2 f3 = androidx.compose.foundation.layout.x_2.a(arrangement2, androidx.compose.ui.b_2.m, composer2, 6);
                    long keyHash2 = composerImpl2.T;
                    int insertionIndex2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    p0_2 compositionLocalMap2 = composerImpl2.l();
                    androidx.compose.ui.p_2 materialized2 = androidx.compose.ui.a_2.c(composer2, companion2);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory2 = androidx.compose.ui.node.f_2.b;
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.k(factory2);
                    } else {
                        composerImpl2.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer2, f3);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer2, compositionLocalMap2);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer2, Integer.valueOf(insertionIndex2));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer2);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer2, materialized2);
                    // This key differs from mode 0's, and it is the only difference between the
                    // two branches.
                    composerImpl2.c0(7760739);
                    // Same iteration as mode 0: one b_2.a call per string, and nothing at all for
                    // an empty list.
                    Iterator it2 = ((Iterable) this.data.getDetailTexts()).iterator();
                    while (it2.hasNext()) {
                        com.taobao.analysis.v3.b_2.a((String) it2.next(), 0.0f, 0L, null, 0.0f, null, composer2, 0);
                    }
                    composerImpl2.p(false);
                    composerImpl2.p(true);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
