/*
 * Builds one grouping-item card as a column: an image box that may carry a cart button, an
 * optional tag row, a title, a price-with-coupon line, card info and an optional ad tag. The
 * card-wide click runs through an ActionInvoker built from composableFunction3. oneArgFunction
 * feeds both the semantics lambda on the column and the cart button's click. Each callback object
 * is kept between passes and rebuilt only when the flag bits computed from the arguments mark its
 * inputs as changed. A GroupingContentWrapper holding the same arguments is stored on the scope at
 * the end.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.W_2;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailActionLambda;

import java.util.Collection;

public abstract class GroupingItemViews {
    /**
     * i carries the caller's change flags and is ORed into i2 with one pair of bits per parameter,
     * each picked by the result of f or h on that argument: 4 or 2 for the data, 32 or 16 for
     * composableFunction3, and 256 or 128 for oneArgFunction.
     */
    public static final void GroupingItemContent(GroupingItemItemCardViewData groupingItemItemCardViewData, Ch.q_2 composableFunction3, Ch.l oneArgFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1424781358);
        int i2 = (composerImpl.f(groupingItemItemCardViewData) ? 4 : 2) | i | (composerImpl.h(composableFunction3) ? 32 : 16) | (composerImpl.h(oneArgFunction) ? 256 : 128);
        // 147 masks bit 1 and the three fallback bits 2, 16 and 128. With i = 0 and every check
        // false, i2 = 2|16|128 = 146, so T gets false as its second argument. If T returns false,
        // the whole card is skipped and only W runs.
        if (composerImpl.T(i2 & 1, (i2 & 147) != 146)) {
            String contentDescription = androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131886123);
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            // f = 8 feeds z0.f_2.d and z0.f_2.b, the cart button's padding and the spacer after
            // the image box, so changing it moves all four.
            float f = 8;
            androidx.compose.ui.p_2 modifierD = androidx.compose.ui.draw.c_2.c(J0_2.q(J0_2.n(companion, 128), null, 3), z0.f_2.d(f, f, 0.0f, 0.0f, 12));
            int dataChanged = i2 & 14;
            // The ActionInvoker is rebuilt when bit 32 (composableFunction3 flagged) or data bit 4
            // is set, or when Q returns the marker i_2.a; otherwise the object from Q is reused.
            // Dropping either check would leave the click bound to a stale card or callback.
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | (dataChanged == 4 ? 1 : 0);
            Object objQ = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (i3 != 0 || objQ == empty) {
                objQ = new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker(composableFunction3, 8, groupingItemItemCardViewData);
                composerImpl.n0(objQ);
            }
            androidx.compose.ui.p_2 clickableModifier = androidx.compose.foundation.i_2.l(modifierD, false, null, null, (Ch.a_2) objQ, 15);
            int i4 = i2 & 896;
            // The semantics lambda also depends on contentDescription, so the result of f on that
            // string is ORed in. A change in the resolved text also forces a new
            // DetailActionLambda.
            boolean z = dataChanged == 4 | i4 == 256 | composerImpl.f(contentDescription);
            Object objQ2 = composerImpl.Q();
            if (z || objQ2 == empty) {
                objQ2 = new DetailActionLambda(groupingItemItemCardViewData, 9, oneArgFunction, contentDescription);
                composerImpl.n0(objQ2);
            }
            androidx.compose.ui.p_2 modifierB = androidx.compose.ui.semantics.s_2.b(clickableModifier, false, (Ch.l) objQ2);
            // Column holding the image box, tags, title, price, card info and ad tag
            y_2 columnMeasurePolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long j = composerImpl.T;
            // j ^ (j >>> 32) folds the 64-bit T into an int the same way Long.hashCode does; the
            // box below repeats this for its own key i9.
            int i8 = (int) (j ^ (j >>> 32));
            p0_2 compositionLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 modifierC = androidx.compose.ui.a_2.c(composerImpl, modifierB);
            androidx.compose.ui.node.g_2.N0.getClass();
            Ch.a_2 supplier2 = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(supplier2);
            } else {
                composerImpl.q0();
            }
            // These setter values are fetched once here and reused for the box node below, so the
            // box sequence relies on this column code having run first.
            Ch.p_2 composableFunction2 = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(composableFunction2, composerImpl, columnMeasurePolicy);
            Ch.p_2 composableFunction22 = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(composableFunction22, composerImpl, compositionLocalMap);
            Ch.p_2 composableFunction23 = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(composableFunction23, composerImpl, Integer.valueOf(i8));
            Ch.l oneArgFunction4 = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(oneArgFunction4, composerImpl);
            Ch.p_2 composableFunction24 = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(composableFunction24, composerImpl, modifierC);
            // Image box with the optional cart button on top
            androidx.compose.ui.p_2 modifierC2 = J0_2.c(companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
            long j2 = composerImpl.T;
            int i9 = (int) (j2 ^ (j2 >>> 32));
            p0_2 compositionLocalMap2 = composerImpl.l();
            androidx.compose.ui.p_2 modifierC3 = androidx.compose.ui.a_2.c(composerImpl, modifierC2);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(supplier2);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(composableFunction2, composerImpl, boxMeasurePolicy);
            androidx.compose.runtime.g_2.W(composableFunction22, composerImpl, compositionLocalMap2);
            // q.l.y receives the box's folded key i9 together with composableFunction23 and
            // oneArgFunction4, the two values the column passed to W and S in separate calls.
            q.l.y(i9, composerImpl, composableFunction23, composerImpl, oneArgFunction4);
            androidx.compose.runtime.g_2.W(composableFunction24, composerImpl, modifierC3);
            v_2 boxScope = v_2.a;
            String str = groupingItemItemCardViewData.imageUrl;
            String emptyText = "";
            // With a null imageUrl the box holds only the optional cart button, though a group is
            // still opened and closed.
            if (str == null) {
                composerImpl.c0(-1029813659);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1029813658);
                // When the Boolean read from r0_2.a is true, imageUrl is not loaded and a fixed
                // drawable resource fills the box instead.
                if ((Boolean) composerImpl.j(r0_2.a)) {
                    composerImpl.c0(-1525775049);
                    androidx.compose.foundation.i_2.c(androidx.camera.core.c_2.C(2131230914, composerImpl, 6), null, androidx.compose.ui.draw.c_2.c(J0_2.c(companion, 1.0f), z0.f_2.b(f)), null, null, 0.0f, null, composerImpl, 8, 120);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(-1525391083);
                    // The size 128 is the same value given to J0_2.n for the whole card.
                    Cc.e_2 imageSize = new Cc.e_2(128);
                    String str2 = groupingItemItemCardViewData.imageDescription;
                    if (str2 == null) {
                        // A missing imageDescription is passed on as an empty string rather than
                        // null.
                        str2 = "";
                    }
                    com.ebay.kr.main.domain.home.content.section.ResourceCloseKt.c(null, null, imageSize, str, null, null, groupingItemItemCardViewData.imageOption, groupingItemItemCardViewData.imageSubOption, groupingItemItemCardViewData.imageState, str2, null, null, null, null, null, null, composerImpl, 0, 0, 64563);
                    composerImpl.p(false);
                }
                // This closes the outer imageUrl group after either inner branch has closed its
                // own group.
                composerImpl.p(false);
            }
            // Only Boolean.TRUE shows the cart button; FALSE leaves the box with just the image.
            if (groupingItemItemCardViewData.isCartVisible.equals(Boolean.TRUE)) {
                composerImpl.c0(-1028863136);
                androidx.compose.ui.graphics.painter.c_2 cartPainter = androidx.camera.core.c_2.C(2131231687, composerImpl, 6);
                androidx.compose.ui.p_2 modifierA = boxScope.a(J0_2.j(androidx.compose.foundation.layout.e_2.D(companion, f), 32), androidx.compose.ui.b_2.i);
                Object objQ3 = composerImpl.Q();
                // This semantics lambda has no inputs, so it is built once and reused on every
                // later pass.
                if (objQ3 == empty) {
                    objQ3 = new E0_2(16);
                    composerImpl.n0(objQ3);
                }
                androidx.compose.ui.p_2 modifierA2 = androidx.compose.ui.semantics.s_2.a(modifierA, (Ch.l) objQ3);
                // The cart click is rebuilt when the data or oneArgFunction flag is set. It does
                // not depend on composableFunction3, which drives only the card-wide click.
                int i6 = (dataChanged == 4 ? 1 : 0) | (i4 == 256 ? 1 : 0);
                Object objQ4 = composerImpl.Q();
                if (i6 != 0 || objQ4 == empty) {
                    objQ4 = new OptionalItemCallback(oneArgFunction, groupingItemItemCardViewData, 0);
                    composerImpl.n0(objQ4);
                }
                androidx.compose.foundation.i_2.c(cartPainter, null, androidx.compose.foundation.i_2.l(modifierA2, false, null, null, (Ch.a_2) objQ4, 15), null, null, 0.0f, null, composerImpl, 56, 120);
            } else {
                composerImpl.c0(-1033929776);
            }
            // This close is shared by both cart branches.
            composerImpl.p(false);
            composerImpl.p(true);
            androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.j(companion, f));
            float f4 = 4;
            // The tag row is composed when any of four checks holds: H is true for tagText or for
            // tagLabel, tagInfo is non-null, or d_2.v(0, tagList) is true. It is skipped only when
            // all four fail.
            if (!k.b_2.H(groupingItemItemCardViewData.tagText) && groupingItemItemCardViewData.tagInfo == null && !com.bumptech.glide.d_2.v(0, (Collection) groupingItemItemCardViewData.tagList) && !k.b_2.H(groupingItemItemCardViewData.tagLabel)) {
                composerImpl.c0(289892202);
                composerImpl.p(false);
            } else {
                composerImpl.c0(295876721);
                com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker.a(new rc.d_2(androidx.compose.foundation.layout.e_2.f(0.0f, 0.0f, 0.0f, 2, 7), null, null, androidx.compose.runtime.internal.h_2.c(1002287060, new GroupingItemLayout(f4, 0, groupingItemItemCardViewData), composerImpl), 14), null, composerImpl, 0, 2);
                composerImpl.p(false);
            }
            String originalTitle = groupingItemItemCardViewData.originalTitle;
            // A null originalTitle is shown as the empty string; otherwise U is applied to it
            // first.
            String str3 = originalTitle != null ? k.b_2.U(originalTitle) : emptyText;
            androidx.compose.ui.p_2 titleModifier = androidx.compose.foundation.layout.e_2.H(companion, f4, 0.0f, 0.0f, 0.0f, 14);
            long fontSize = m.b_2.x(14);
            W_2 titleStyle = new W_2(0L, 0L, null, null, 0L, 0L, 0, m.b_2.x(18), null, new p1.i_2(0, p1.f_2.b, 0), 0, 15597567);
            e2_2.b(str3, titleModifier, a.a_2.I(composerImpl, 2131099856), fontSize, null, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 24624, 24960, 110568);
            a.a_2 priceWithCouponInfo = groupingItemItemCardViewData.priceWithCouponInfo;
            composerImpl.c0(298549727);
            Y5.c_2.b(priceWithCouponInfo, J0_2.c(J0_2.q(androidx.compose.foundation.layout.e_2.H(companion, f4, f4, 0.0f, 0.0f, 12), null, 3), 1.0f), composerImpl, 0, 0);
            composerImpl.p(false);
            ia.a_2 cardInfo = groupingItemItemCardViewData.cardInfo;
            composerImpl.c0(298882140);
            Pg.a_2.c(androidx.compose.foundation.layout.e_2.H(companion, f4, f4, 0.0f, 0.0f, 12), cardInfo, composerImpl, 0, 28);
            composerImpl.p(false);
            qa.c_2 adTag = groupingItemItemCardViewData.adTag;
            // With no adTag nothing is composed, and the close after the if/else serves both
            // branches.
            if (adTag == null) {
                composerImpl.c0(299125241);
            } else {
                composerImpl.c0(299125242);
                androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.o;
                androidx.camera.core.impl.utils.executor.g_2.e(adTag, androidx.compose.foundation.layout.e_2.H(new androidx.compose.foundation.layout.X_2(horizontalAlignment), 0.0f, f4, f4, 0.0f, 9), composerImpl, 0);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Re-invoke this composable with the same arguments on recomposition
        u0_2 scope = composerImpl.t();
        // When t returns null, no wrapper is stored.
        if (scope != null) {
            scope.d = new GroupingContentWrapper(groupingItemItemCardViewData, composableFunction3, oneArgFunction, i);
        }
    }
}
