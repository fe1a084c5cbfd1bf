/*
 * Provides the report overlay entry point, the report button it shows, and the size constants the
 * popup uses for placement. MessageReportOverlay wraps a mode 0 MessageReportOverlayContent in
 * CompatUtils.ProvideContent and registers a mode 1 instance that calls it again with the same
 * arguments. ReportButton lays out a row holding an icon and a label and forwards clicks to
 * onClick, while MessageReportPopupContent positions it using these constants.
 */
package com.ralmelix.elbenix.im.message.report;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.W_2;

import com.ebay.kr.ralmelix.feature.common.itemcard.ComposeBlockLambda;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.compat.common.CompatUtils;
import com.ralmelix.elbenix.im.common.ImComposablesKt;

public abstract class MessageReportComposables {

    /**
     * Passed to J0_2.e as the button's height, and used by MessageReportPopupContent as the button
     * height when it picks a vertical position.
     */
    public static final float ReportIconSize = ((float) 36);

    /**
     * Margin MessageReportPopupContent keeps from the left edge and from the top and bottom
     * limits.
     */
    public static final float ReportSpacingLarge = ((float) 12);

    public static final float ReportSpacingSmall = ((float) 8);

    public static final t_2 ReportDefaults;

    public static final void MessageReportOverlay(MessageReportTarget reportState, Ch.a_2 onDismiss, Ch.a_2 onReport, androidx.compose.runtime.j_2 $composer, int $changed) {
        F_2 $composer2 = (F_2) $composer;
        $composer2.e0(-790105850);
        // Adds 4 or 2 for reportState and 256 or 128 for onReport, depending on h; onDismiss is
        // not checked, so its bits come only from $changed.
        int $dirty = ($composer2.h(reportState) ? 4 : 2) | $changed | ($composer2.h(onReport) ? 256 : 128);
        // With mask 0x93 the body is skipped only when bits 1, 4 and 7 are set and bit 0 is clear,
        // as in $dirty 146.
        if ($composer2.T($dirty & 1, ($dirty & 0x93) != 146)) {
            CompatUtils.ProvideContent(androidx.compose.runtime.internal.h_2.c(-1151609444, new MessageReportOverlayContent(onDismiss, reportState, onReport), $composer2), $composer2, 6);
        } else {
            $composer2.W();
        }
        u0_2 scope = $composer2.t();
        if (scope != null) {
            // Stores a mode 1 content object so the block can be run again with the original
            // arguments.
            scope.d = new MessageReportOverlayContent(reportState, onDismiss, onReport, $changed);
        }
    }

    public static final void ReportButton(int $changed, Ch.a_2 onClick, androidx.compose.runtime.j_2 $composer, p_2 modifier) {
        F_2 $composer2 = (F_2) $composer;
        $composer2.e0(1138148532);
        int $dirty = $changed | ($composer2.h(onClick) ? 4 : 2) | ($composer2.f(modifier) ? 32 : 16);
        // Mask 0x13 skips the row only when h gave 2 for onClick, f gave 16 for modifier, and bit
        // 0 is clear.
        if ($composer2.T($dirty & 1, ($dirty & 0x13) != 18)) {
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            z0.e_2 shape = z0.f_2.b(8);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            // Shadow, background, border and click handling with a fixed height
            p_2 buttonModifier = J0_2.e(androidx.compose.foundation.i_2.l(androidx.compose.foundation.i_2.i(androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.i(modifier,
                    4, shape, 0L, 0L, 24), C_2.e(4294964725L), shape), 1, C_2.e(4294950847L), shape), false, null, null, onClick, 15),
                    ReportIconSize);
            // The same 16 is passed to e_2.F on the button modifier and, through J0_2.j, as the
            // icon size.
            float contentSize = 16;
            p_2 paddedModifier = androidx.compose.foundation.layout.e_2.F(buttonModifier, contentSize, 0.0F, 2);
            D0_2 rowMeasurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, $composer2, 48);
            long compositeKey = $composer2.T;
            // Folds the 64-bit key into an int by XOR of its halves; key 0x0000000100000002 gives
            // 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            p0_2 localMap = $composer2.l();
            p_2 materializedModifier = androidx.compose.ui.a_2.c($composer2, paddedModifier);
            Ch.a_2 factory = androidx.compose.ui.node.f_2.b;
            $composer2.g0();
            // Goes through k with the factory when S is set, otherwise through q0; the W calls
            // that follow then write the measure policy, locals, key hash and modifier in that
            // order.
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, $composer2, rowMeasurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, $composer2, localMap);
            Integer keyHash = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, $composer2, keyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, $composer2);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, $composer2, materializedModifier);
            androidx.compose.ui.graphics.painter.c_2 icon = androidx.camera.core.c_2.C(2131231411, $composer2, 0);
            long primaryContainer = v_2.i;
            o0.a(icon, null, J0_2.j(companion, contentSize), primaryContainer, $composer2, 3512, 0);
            androidx.compose.foundation.layout.e_2.g($composer2, J0_2.n(companion, 2));
            W_2 textItemStyle = ImComposablesKt.createTextStyle(m.b_2.x(14), m.b_2.x(20), $composer2);
            androidx.compose.ui.text.font.k_2 defaultFontFamily = (androidx.compose.ui.text.font.k_2) $composer2.j(Yc.e_2.a);
            androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.g;
            e2_2.b("신고하기", null, C_2.e(4293864234L), 0L, fontWeight, defaultFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    textItemStyle, $composer2, 1573254, 0, 130874);
            $composer2.p(true);
        } else {
            $composer2.W();
        }
        u0_2 scope = $composer2.t();
        if (scope != null) {
            scope.d = new ComposeBlockLambda(onClick, modifier, $changed);
        }
    }

    static {
        AppInitSupplier appInitSupplier = new AppInitSupplier(18);
        ReportDefaults = new t_2(appInitSupplier);
    }
}
