/*
 * Draws the popup body: a dimmed full-size layer with a draw callback built from the target and
 * its local bounds, which calls onBackgroundClick when tapped, followed by ReportButton placed
 * next to the target. The target's root bounds are shifted by the negated overlay position held in
 * popupSize. The button then goes below the target, above it, or is pinned to the bottom limit,
 * using system insets and the spacing constants from MessageReportComposables.
 */
package com.ralmelix.elbenix.im.message.report;

import Ch.q_2;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.X0_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.p_2;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;

import java.util.WeakHashMap;

import kotlin.t_2;

public final class MessageReportPopupContent implements q_2 {
    public final q1.c_2 density;
    public final MessageReportTarget reportTarget;
    public final Ch.a_2 onBackgroundClick;
    public final Ch.a_2 onReport;
    /**
     * Holds the position written by MessageReportOffsetLambda mode 0, not a size; it is read on
     * each pass to shift the target bounds.
     */
    public final b0_2 popupSize;

    public MessageReportPopupContent(q1.c_2 density, MessageReportTarget reportTarget, Ch.a_2 onBackgroundClick, Ch.a_2 onReport, b0_2 popupSize$delegate) {
        this.density = density;
        this.reportTarget = reportTarget;
        this.onBackgroundClick = onBackgroundClick;
        this.onReport = onReport;
        this.popupSize = popupSize$delegate;
    }

    @Override
    public final Object invoke(Object $this$AndroidPopup, Object $composer, Object $changed) {
        w_2 $this$AndroidPopup2 = (w_2) $this$AndroidPopup;
        androidx.compose.runtime.j_2 $composer2 = (androidx.compose.runtime.j_2) $composer;
        int $changed2 = (Integer) $changed;
        // f on the receiver adds 4 or 2 only when the caller left bits 1 and 2 unset.
        if (($changed2 & 6) == 0) {
            $changed2 |= ((F_2) $composer2).f($this$AndroidPopup2) ? 4 : 2;
        }
        boolean shouldCompose = ($changed2 & 0x13) != 18;
        int forceFlag = $changed2 & 1;
        F_2 composerImpl = (F_2) $composer2;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            int maxHeight = q1.a_2.g($this$AndroidPopup2.b);
            WeakHashMap insetsHolders = X0_2.w;
            // The top limit comes from one inset's b, while the bottom inset is the larger d of
            // two insets.
            int topInset = androidx.compose.foundation.layout.d_2.f($composer2).f.e().b;
            int bottomInset = Math.max(androidx.compose.foundation.layout.d_2.f($composer2).e.e().d,
                    androidx.compose.foundation.layout.d_2.f($composer2).c.e().d);
            MessageReportTarget messageReportTarget = reportTarget;
            // Negates both packed coordinates to move the target bounds into popup space
            long negatedPopupOffset = ((S0.b_2) this.popupSize.getValue()).a ^ 0x8000000080000000L;
            S0.c_2 localBounds = messageReportTarget.boundsInRoot.j(negatedPopupOffset);
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            p_2 dimmedBackground = androidx.compose.foundation.i_2.g(J0_2.c, v_2.b(0.3F, v_2.b), C_2.b);
            // The draw callback is rebuilt whenever the target instance or its local bounds
            // change.
            boolean invalid = composerImpl.h(messageReportTarget) | composerImpl.f(localBounds);
            Object drawCallback = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (invalid || drawCallback == empty) {
                drawCallback = new SwitchingCallback(messageReportTarget, 21, localBounds);
                composerImpl.n0(drawCallback);
            }
            p_2 overlayModifier = androidx.compose.ui.draw.c_2.e(dimmedBackground, (Ch.l) drawCallback);
            Object interactionSource = composerImpl.Q();
            // Reuses the remembered interaction source unless the slot holds the empty marker, in
            // which case C_2.v creates one.
            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.k(overlayModifier,
                    (androidx.compose.foundation.interaction.m_2) (interactionSource == empty ? androidx.camera.camera2.internal.C_2.v(composerImpl)
                    : interactionSource), null, false, null, onBackgroundClick, 28), $composer2, 0);
            float buttonSize = MessageReportComposables.ReportIconSize;
            q1.c_2 densityScope = density;
            int iconSidePx = densityScope.m0(buttonSize);
            int spacingPx = densityScope.m0(MessageReportComposables.ReportSpacingSmall);
            int paddingPx = densityScope.m0(MessageReportComposables.ReportSpacingLarge);
            // Keeps the button's left edge at least paddingPx from the left side.
            float iconX = Math.max(localBounds.a, paddingPx);
            int maxY = maxHeight - bottomInset - paddingPx;
            float spacing = spacingPx;
            float y = localBounds.d + spacing;
            float buttonHeight = iconSidePx;
            // Place the button below the target, else above it, else at the bottom limit
            if (y + buttonHeight > maxY) {
                y = localBounds.b - spacing - buttonHeight;
                if (!(y >= topInset + paddingPx)) {
                    y = maxY - iconSidePx;
                }
            }
            int x = Eh.a_2.q(iconX);
            // Packs x into the high 32 bits and y into the low 32; masking y stops a negative y
            // from overwriting x's bits, so x 36 and y 1368 give (36 << 32) | 1368.
            long packedOffset = Eh.a_2.q(y) & 0xffffffffL | (long) x << 32;
            boolean changedOffset = composerImpl.e(packedOffset);
            Object offsetCallback = composerImpl.Q();
            if (changedOffset || offsetCallback == empty) {
                // The offset lambda is rebuilt only when the packed value changes.
                offsetCallback = new androidx.compose.foundation.text.c_2(packedOffset, 4);
                composerImpl.n0(offsetCallback);
            }
            p_2 buttonModifier = androidx.compose.foundation.layout.e_2.y(companion, (Ch.l) offsetCallback);
            MessageReportComposables.ReportButton(0, onReport, $composer2, buttonModifier);
        } else {
            composerImpl.W();
        }
        return t_2.a;
    }
}
