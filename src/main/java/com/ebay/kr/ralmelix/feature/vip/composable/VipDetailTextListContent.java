/*
 * Implements a two-argument composable function whose work is chosen by mode. In mode 0 it lays
 * out the detail texts of the data, which it casts to ShippingModuleResponse.GuideData, as one
 * column of rows. Each row is a painter image, a gap and the text. In mode 1 it forwards the data
 * to VipDetailComposableKt.h. The one-argument constructor selects mode 0 and the two-argument one
 * selects mode 1. The outer column and every row are set up with the same sequence: g0, then k or
 * q0, then five g_2 calls.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.p0_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VipDetailTextListContent implements Function2 {
    public final int mode;
    public final entity.DetailTextSource data;

    /**
     * Selects mode 1, which only forwards data to VipDetailComposableKt.h.
     */
    public VipDetailTextListContent(entity.DetailTextSource detailTextSource, int marker) {
        this.mode = 1;
        this.data = detailTextSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The gate receives bit 0 of the flags and whether bits 0 and 1 differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true). When it returns
                // false, only the W() call in the else branch runs.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    int i10 = 0;
                    androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
                    // Column holding one bullet row per detail text.
                    androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composer, 0);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit T into an int by XOR-ing its high and low halves. For
                    // example, 0x0000000200000007 gives 2 ^ 7 = 5.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, companion);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    // Exactly one of k(factory) or q0() runs per pass, and it must come before the
                    // five g_2 calls that follow.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(compositeKeyHash));
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    composerImpl.c0(850037866);
                    // This cast means any instance built for mode 0 must wrap a GuideData; another
                    // DetailTextSource throws ClassCastException here.
                    Iterator it = ((Iterable) ((com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData) this.data).getDetailTexts()).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i12 = i10 + 1;
                        // The index starts at 0 and only grows, so this branch is reached only
                        // after the counter wraps past Integer.MAX_VALUE. It then ends in throw
                        // null.
                        if (i10 < 0) {
                            androidx.camera.core.impl.utils.n_2.Q();
                            throw null;
                        }
                        String str2 = (String) next;
                        // Index 0 uses one c0 key and emits nothing before its row. Every later
                        // index uses another key and first passes an 8 modifier to e_2.g, so n
                        // texts produce n − 1 of these calls.
                        if (i10 != 0) {
                            composerImpl.c0(-1825308931);
                            androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(companion, 8));
                        } else {
                            composerImpl.c0(-1848913075);
                        }
                        // Whichever key was opened, the same p(false) follows it before the row
                        // setup begins.
                        composerImpl.p(false);
                        androidx.compose.ui.p_2 rowModifier = J0_2.c(companion, 1.0F);
                        // The row policy is built from j_2.a and b_2.j, unlike the column's j_2.c
                        // and b_2.m.
                        D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, composer, 0);
                        long rowKeyHash = composerImpl.T;
                        int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        p0_2 rowLocalMap = composerImpl.l();
                        androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        Function0 rowFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, rowPolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, rowLocalMap);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(rowCompositeKeyHash));
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, rowMaterialized);
                        androidx.compose.ui.graphics.painter.c_2 bulletPainter = androidx.camera.core.c_2.C(2131232005, composer, 0);
                        // The same 8 is used twice: as the second float argument to e_2.H for the
                        // image's modifier, and as the argument to J0_2.n right after the image.
                        float spacing = 8;
                        androidx.compose.foundation.i_2.c(bulletPainter, "", androidx.compose.foundation.layout.e_2.H(companion, 0.0F, spacing, 0.0F, 0.0F, 13), null, null, 0.0F, null, composer, 440, 120);
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(companion, spacing));
                        // The weight must be greater than zero. It is the literal 1.0 here, so the
                        // error call is never reached.
                        if (!(1.0F > 0.0)) {
                            y0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The 1.0 weight checked above goes to l0_2 with true as its second
                        // argument. The colour and text sizes are looked up through the composer
                        // from fixed resource values.
                        e2_2.b(str2, new l0_2(1.0F, true), a.a_2.I(composer, 2131099856), k.b_2.E(composer, 14), null, null, 0L, null, null, 0L, 0, false, 0, 0, androidx.compose.ui.text.W_2.a(androidx.compose.ui.text.W_2.d, 0L, 0L, null, null, 0L, null, k.b_2.E(composer, 20), null, new p1.i_2(0, p1.f_2.b, 0), 0, 15597567), composer, 0, 0, 131048);
                        // p(true) ends each row, matching the g0 that began its setup, before the
                        // counter moves on.
                        composerImpl.p(true);
                        i10 = i12;
                    }
                    // After the loop the same pattern is kept: p(false) for the c0 opened before
                    // iterating, then p(true) for the column setup begun with g0.
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flags for h come from g_2.Z(1), not from the caller's int.
                int changed = androidx.compose.runtime.g_2.Z(1);
                VipDetailComposableKt.h(this.data, composer2, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects mode 0, the list-rendering branch.
     */
    public VipDetailTextListContent(entity.DetailTextSource detailTextSource) {
        this.mode = 0;
        this.data = detailTextSource;
    }
}
