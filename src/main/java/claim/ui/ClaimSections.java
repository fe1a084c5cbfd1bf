package claim.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.W_2;
import androidx.compose.ui.text.font.o_2;
import androidx.compose.ui.text.h_2;
import androidx.compose.ui.text.z_2;

import app.im.util.ImUtils;

import checks.ArgumentChecks;

import coil3.compose.n_2;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.claim.data.BulletListData;
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel;
import com.ebay.kr.vip.presentation.claim.data.MembershipBulletListData;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import nodes.NodeUpdater;

import app.ui.theme.ThemeColors;

import shape.RoundedCornerShapes;

import vip.claim.ItemClaimButtonData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Every c0 call here is closed by exactly one p(false), and every g0 by one p(true), on each path;
 * any added or removed branch must keep these counts matched.
 */
public abstract class ClaimSections {
    /**
     * One bullet row: a dot, the styled value, and a trailing icon only when the item has landing
     * info.
     */
    public static final void renderClaimItem(BulletListData.BulletListInfoData item, j_2 composer, int i) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1126722003);
        // Adds 4 when h reports item differs and 2 otherwise, ORed with the caller's i; e.g. i = 0
        // with h false gives 2, so (changed & 3) != 2 is false and the else branch calls W.
        int changed = (composerImpl.h(item) ? 4 : 2) | i;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            m_2 baseModifier = m_2.a;
            p_2 fillWidth = J0_2.c(baseModifier, 1.0F);
            float mediumSpacing = 8;
            p_2 paddedModifier = e_2.H(fillWidth, 0.0F, mediumSpacing, 0.0F, 0.0F, 13);
            p_2 clickModifier;
            // Only items with landing info get a click action; the rest use baseModifier as is.
            if (item.getLandingInfo() != null) {
                composerImpl.c0(-1005432472);
                // Plain | evaluates h on all three inputs every time, where || would skip later
                // calls.
                boolean inputsChanged = composerImpl.h(view) | composerImpl.h(item) | composerImpl.h(context);
                Object onClick = composerImpl.Q();
                // The stored action is rebuilt only when an input changed or Q returned i_2.a;
                // otherwise the earlier instance is reused.
                if (inputsChanged || onClick == i_2.a) {
                    onClick = new DetailDispatchAction(view, 8, item, context);
                    composerImpl.n0(onClick);
                }
                clickModifier = androidx.compose.foundation.i_2.l(baseModifier, false, null, null, (Function0) onClick, 15);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-448064779);
                composerImpl.p(false);
                clickModifier = baseModifier;
            }
            p_2 rowModifier = paddedModifier.o(clickModifier);
            d_2 horizontalArrangement = androidx.compose.foundation.layout.j_2.a;
            D0_2 rowPolicy = C0_2.a(horizontalArrangement, androidx.compose.ui.b_2.j, composerImpl, 0);
            // Fold the 64-bit composite key into an int hash
            long rowKey = composerImpl.T;
            // Example: rowKey 0x0000000100000002 XOR its top half 0x1 gives 0x0000000100000003,
            // and the int cast keeps 3.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            p0_2 rowLocals = composerImpl.l();
            p_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
            g_2.N0.getClass();
            Function0 constructor = f_2.b;
            // After g0 exactly one of k(constructor) or q0() runs, chosen by S, before any setter
            // below.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = f_2.f;
            // Policy, locals, key hash and modifier are written through the f_2 setters in this
            // order; each later node repeats the same order.
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocals = f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, rowLocals);
            Integer rowHash = rowKeyHash;
            Function2 setKeyHash = f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, rowHash);
            Function1 applyChildren = f_2.h;
            androidx.compose.runtime.g_2.S(applyChildren, composerImpl);
            Function2 setModifier = f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, rowMaterialized);
            p_2 dotPadding = e_2.H(baseModifier, 0.0F, 10, 0.0F, 0.0F, 13);
            // dotSize 2 is both the dot's size and the second padding value of the text row, so
            // changing it moves both.
            float dotSize = 2;
            q_2.a(androidx.compose.foundation.i_2.g(J0_2.j(dotPadding, dotSize), ThemeColors.colorOf(composerImpl, 2131099849),
                    RoundedCornerShapes.CIRCLE), composerImpl, 0);
            p_2 textPadding = e_2.H(baseModifier, mediumSpacing, dotSize, 0.0F, 0.0F, 12);
            D0_2 textRowPolicy = C0_2.a(horizontalArrangement, androidx.compose.ui.b_2.k, composerImpl, 48);
            long textRowKey = composerImpl.T;
            int textRowKeyHash = (int) (textRowKey ^ textRowKey >>> 32);
            p0_2 textRowLocals = composerImpl.l();
            p_2 textRowMaterialized = androidx.compose.ui.a_2.c(composerImpl, textPadding);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, textRowPolicy);
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, textRowLocals);
            NodeUpdater.setKeyHash(textRowKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, textRowMaterialized);
            h_2 text = TextSpanUtils.toStyledText(item.getValue(), null, false, false, composerImpl, 15);
            long packedLong = ImUtils.intToPackedLong(20);
            long packedLong2 = ImUtils.intToPackedLong(14);
            e2_2.c(text, null, ThemeColors.colorOf(composerImpl, 2131099854), packedLong2, null, 0L, null, packedLong, 0, false, 0,
                    0, null, null, null, composerImpl, 24576, 48, 522218);
            // Same landing-info test as the click action, so only clickable rows show the trailing
            // icon.
            if (item.getLandingInfo() != null) {
                composerImpl.c0(908495198);
                o0.a(androidx.camera.core.c_2.C(2131231539, composerImpl, 6), null, null,
                        ThemeColors.colorOf(composerImpl, 2131099854), composerImpl, 56, 4);
            } else {
                // Each branch passes its own key to c0; the single p(false) below closes either
                // one.
                composerImpl.c0(901719869);
            }
            composerImpl.p(false);
            // These two p(true) calls close the text row and then the outer row, innermost first.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // When t() returns null nothing is stored; the handler captures the caller's i, not
        // changed.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BubbleClickHandler(item, i, 10);
        }
    }

    /**
     * A bordered card: header row with optional icon, title and button, optional box text, then
     * one renderClaimItem per bullet.
     */
    public static final void renderBulletList(BulletListUiModel bulletUi, j_2 composer, int i) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(659250485);
        // Same bit scheme as renderClaimItem: 4 when h reports bulletUi differs, else 2, ORed with
        // i.
        int changed = i | (composerImpl.h(bulletUi) ? 4 : 2);
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            m_2 baseModifier = m_2.a;
            p_2 fillWidth = J0_2.c(baseModifier, 1.0F);
            float largeSpacing = 16;
            p_2 horizontalPadded = e_2.F(fillWidth, largeSpacing, 0.0F, 2);
            MembershipBulletListData.ThemeColor membershipGreen = MembershipBulletListData.ThemeColor.MEMBERSHIP_GREEN;
            MembershipBulletListData.ThemeColor themeColor = bulletUi.themeColor;
            long backgroundColor;
            // MEMBERSHIP_GREEN derives background and border from one color resource with factors
            // 0.08 and 0.2; every other theme, null included, reads fixed resources through a_2.j.
            if (themeColor == membershipGreen) {
                composerImpl.c0(-2115431320);
                backgroundColor = v_2.b(0.08F, ThemeColors.colorOf(composerImpl, 2131100526));
                composerImpl.p(false);
            } else {
                backgroundColor = androidx.fragment.app.a_2.j(composerImpl, -2115430212, 2131100704, composerImpl, false);
            }
            float mediumSpacing = 8;
            p_2 withBackground = androidx.compose.foundation.i_2.g(horizontalPadded, backgroundColor,
                    RoundedCornerShapes.rounded(mediumSpacing));
            // borderWidth 1 is reused for the button outline.
            float borderWidth = 1;
            long borderColor;
            if (themeColor == membershipGreen) {
                composerImpl.c0(-2115423033);
                borderColor = v_2.b(0.2F, ThemeColors.colorOf(composerImpl, 2131100526));
                composerImpl.p(false);
            } else {
                borderColor = androidx.fragment.app.a_2.j(composerImpl, -2115421954, 2131099849, composerImpl, false);
            }
            // Border and background share rounded(mediumSpacing), so changing mediumSpacing
            // reshapes both corners together.
            p_2 cardModifier = e_2.H(e_2.F(androidx.compose.foundation.i_2.i(withBackground, borderWidth, borderColor,
                    RoundedCornerShapes.rounded(mediumSpacing)), largeSpacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            d_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
            y_2 columnPolicy = x_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            // Fold the 64-bit composite key into an int hash
            long columnKey = composerImpl.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocals = composerImpl.l();
            p_2 columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, cardModifier);
            g_2.N0.getClass();
            Function0 constructor = f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, columnHash);
            Function1 applyChildren = f_2.h;
            androidx.compose.runtime.g_2.S(applyChildren, composerImpl);
            Function2 setModifier = f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, columnMaterialized);
            p_2 headerModifier = e_2.H(J0_2.c(baseModifier, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            D0_2 headerPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long headerKey = composerImpl.T;
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            p0_2 headerLocals = composerImpl.l();
            p_2 headerMaterialized = androidx.compose.ui.a_2.c(composerImpl, headerModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, headerPolicy);
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, headerLocals);
            NodeUpdater.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, headerMaterialized);
            String icon = bulletUi.icon;
            // The two icon branches pass keys one apart to c0, and each closes with its own
            // p(false).
            if (icon == null) {
                composerImpl.c0(585256833);
                composerImpl.p(false);
            } else {
                composerImpl.c0(585256834);
                // The 14 and 6 values apply only when icon is non-null; without an icon the title
                // starts with no gap.
                n_2.a(icon, "icon", J0_2.e(baseModifier, 14), null, null, null, 0.0F, composerImpl, 432, 2040);
                e_2.g(composerImpl, J0_2.n(baseModifier, 6));
                composerImpl.p(false);
            }
            h_2 title = TextSpanUtils.toStyledText(bulletUi.title, null, false, false, composerImpl, 15);
            // 1.0F is a constant, so this never throws as written; it only matters if the weight
            // is edited to zero or below.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            l0_2 weight = new l0_2(1.0F, true);
            long packedLong = ImUtils.intToPackedLong(14);
            androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.h;
            e2_2.c(title, weight, ThemeColors.colorOf(composerImpl, 2131099856), packedLong, fontWeight, 0L, null, 0L, 0, false,
                    0, 0, null, null, new W_2(0L, 0L, null, null, 0L, 0L, 0, 0L, new z_2(false), null, 0, 16252927),
                    composerImpl, 1597440, 0, 262056);
            // Without a button the header gets no outline box and no click action.
            ItemClaimButtonData button = bulletUi.button;
            if (button == null) {
                composerImpl.c0(585923581);
                composerImpl.p(false);
            } else {
                composerImpl.c0(585923582);
                long buttonBorderColor = ThemeColors.colorOf(composerImpl, 2131099850);
                float smallSpacing = 6;
                p_2 buttonBackground = androidx.compose.foundation.i_2.g(androidx.compose.foundation.i_2.i(baseModifier,
                        borderWidth, buttonBorderColor, RoundedCornerShapes.rounded(smallSpacing)),
                        ThemeColors.colorOf(composerImpl, 2131100704), RoundedCornerShapes.rounded(smallSpacing));
                // As in renderClaimItem, the action is rebuilt only when view, button or context
                // changed or Q returned i_2.a.
                boolean inputsChanged = composerImpl.h(view) | composerImpl.h(button) | composerImpl.h(context);
                Object onClick = composerImpl.Q();
                if (inputsChanged || onClick == i_2.a) {
                    onClick = new DetailDispatchAction(context, 7, button, view);
                    composerImpl.n0(onClick);
                }
                p_2 buttonModifier = e_2.E(androidx.compose.foundation.i_2.l(buttonBackground, false, null, null,
                        (Function0) onClick, 15), mediumSpacing, smallSpacing);
                X_2 buttonPolicy = q_2.d(androidx.compose.ui.b_2.e, false);
                long buttonKey = composerImpl.T;
                int buttonKeyHash = (int) (buttonKey ^ buttonKey >>> 32);
                p0_2 buttonLocals = composerImpl.l();
                p_2 buttonMaterialized = androidx.compose.ui.a_2.c(composerImpl, buttonModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, buttonPolicy);
                androidx.compose.runtime.g_2.W(setLocals, composerImpl, buttonLocals);
                NodeUpdater.setKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, buttonMaterialized);
                String buttonText = button.getText();
                androidx.compose.ui.text.font.i_2[] fonts = {ImUtilsKt.createFontWithWeight(2131296260, null, 14)};
                o_2 fontFamily = new o_2(Arrays.asList(fonts));
                long buttonTextSize = ImUtils.intToPackedLong(12);
                e2_2.b(buttonText, null, ThemeColors.colorOf(composerImpl, 2131099856), buttonTextSize, null, fontFamily, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        new W_2(0L, 0L, null, null, 0L, 0L, 0, 0L, new z_2(false), null, 0, 16252927), composerImpl,
                        12607488, 0, 130922);
                // p(true) closes the button node, then p(false) closes the c0 group opened for the
                // non-null button.
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // Closes the header row opened before the icon.
            composerImpl.p(true);
            String boxText = bulletUi.boxText;
            // An empty boxText is treated like null, so no empty box is drawn.
            if (boxText == null || boxText.length() <= 0) {
                boxText = null;
            }
            if (boxText == null) {
                composerImpl.c0(-1824375923);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1824375922);
                p_2 boxFill = J0_2.c(baseModifier, 1.0F);
                float boxSpacing = 12;
                p_2 boxModifier = e_2.E(androidx.compose.foundation.i_2.g(e_2.H(boxFill, 0.0F, boxSpacing, 0.0F, 0.0F, 13),
                        ThemeColors.colorOf(composerImpl, 2131099845), RoundedCornerShapes.rounded(mediumSpacing)),
                        largeSpacing, boxSpacing);
                X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, false);
                long boxKey = composerImpl.T;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                p0_2 boxLocals = composerImpl.l();
                p_2 boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
                androidx.compose.runtime.g_2.W(setLocals, composerImpl, boxLocals);
                NodeUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, boxMaterialized);
                long boxTextSize = ImUtils.intToPackedLong(14);
                e2_2.b(boxText, null, ThemeColors.colorOf(composerImpl, 2131099856), boxTextSize, null, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        new W_2(0L, 0L, null, null, 0L, 0L, 0, 0L, new z_2(false), null, 0, 16252927), composerImpl,
                        24576, 0, 131050);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            p_2 listModifier = e_2.H(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
            y_2 listPolicy = x_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            long listKey = composerImpl.T;
            int listKeyHash = (int) (listKey ^ listKey >>> 32);
            p0_2 listLocals = composerImpl.l();
            p_2 listMaterialized = androidx.compose.ui.a_2.c(composerImpl, listModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, listPolicy);
            androidx.compose.runtime.g_2.W(setLocals, composerImpl, listLocals);
            NodeUpdater.setKeyHash(listKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, listMaterialized);
            List<BulletListData.BulletListInfoData> list = bulletUi.bulletListInfo;
            // A null list draws no items but still opens and closes the list node; an empty list
            // likewise draws none.
            if (list == null) {
                composerImpl.c0(245121271);
            } else {
                composerImpl.c0(245121272);
                Iterator<BulletListData.BulletListInfoData> it = list.iterator();
                while (it.hasNext()) {
                    // Each item gets i = 0, so its changed bits come only from its own h check.
                    renderClaimItem(it.next(), composerImpl, 0);
                }
            }
            // Closes whichever c0 branch ran above; the next two p(true) close the list and then
            // the card column.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BubbleClickHandler(bulletUi, i, 9);
        }
    }
}
