package com.ralmelix.elbenix.im.message.report;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;

import java.util.WeakHashMap;

import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;

/**
 * Popup body made of three parts: a dimmed background whose click calls onBackgroundClick, a draw
 * callback for the target bounds, and the report button placed beside the target.
 */
public final class MessageReportPopupContent implements Function3 {
    public final androidx.compose.ui.unit.Density density;
    public final MessageReportTarget reportTarget;
    public final kotlin.jvm.functions.Function0 onBackgroundClick;
    public final kotlin.jvm.functions.Function0 onReport;
    public final MutableState popupSize;

    public MessageReportPopupContent(androidx.compose.ui.unit.Density density, MessageReportTarget reportTarget, kotlin.jvm.functions.Function0 onBackgroundClick, kotlin.jvm.functions.Function0 onReport, MutableState popupSize$delegate) {
        this.density = density;
        this.reportTarget = reportTarget;
        this.onBackgroundClick = onBackgroundClick;
        this.onReport = onReport;
        this.popupSize = popupSize$delegate;
    }

    @Override
    public final Object invoke(Object $this$AndroidPopup, Object $composer, Object $changed) {
        w_2 $this$AndroidPopup2 = (w_2) $this$AndroidPopup;
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $changed2 = (Integer) $changed;
        // When the caller set neither bit 2 nor bit 4, one is filled in: 4 if the receiver
        // changed, 2 if not.
        if (($changed2 & 6) == 0) {
            $changed2 |= ((ComposerImpl) $composer2).f($this$AndroidPopup2) ? 4 : 2;
        }
        boolean shouldCompose = ($changed2 & 0x13) != 18;
        int forceFlag = $changed2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer2;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            int maxHeight = q1.a_2.g($this$AndroidPopup2.b);
            int topInset = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current($composer2, 0).getStatusBars().getInsets$foundation_layout().top;
            // The larger of the two bottom insets is taken, so the button clears whichever one is
            // taller.
            int bottomInset = Math.max(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current($composer2, 0).getNavigationBars().getInsets$foundation_layout().bottom,
                    androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current($composer2, 0).getIme().getInsets$foundation_layout().bottom);
            MessageReportTarget messageReportTarget = reportTarget;
            // Negates both packed coordinates to move the target bounds into popup space
            long negatedPopupOffset = ((S0.b_2) this.popupSize.getValue()).a ^ 0x8000000080000000L;
            S0.c_2 localBounds = messageReportTarget.boundsInRoot.j(negatedPopupOffset);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier dimmedBackground = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ColorJvm.copy(0.3F, ColorJvm.BLACK), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            boolean invalid = composerImpl.changedInstance(messageReportTarget) | composerImpl.changed(localBounds);
            Object drawCallback = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || drawCallback == empty) {
                drawCallback = new SwitchingCallback(messageReportTarget, 21, localBounds);
                composerImpl.updateRememberedValue(drawCallback);
            }
            Modifier overlayModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(dimmedBackground, (kotlin.jvm.functions.Function1) drawCallback);
            Object interactionSource = composerImpl.rememberedValue();
            androidx.compose.foundation.layout.BoxKt.Box(ClickableJvm.clickable(overlayModifier,
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSource == empty ? androidx.camera.camera2.internal.C_2.v(composerImpl)
                    : interactionSource), null, false, null, onBackgroundClick, 28), $composer2, 0);
            // ReportIconSize is also the button's fixed height, so placement and drawn size stay
            // in step.
            float buttonSize = MessageReportComposables.ReportIconSize;
            androidx.compose.ui.unit.Density densityScope = density;
            int iconSidePx = app.compose.jvm.DpJvm.roundToPx(densityScope, buttonSize);
            int spacingPx = app.compose.jvm.DpJvm.roundToPx(densityScope, MessageReportComposables.ReportSpacingSmall);
            int paddingPx = app.compose.jvm.DpJvm.roundToPx(densityScope, MessageReportComposables.ReportSpacingLarge);
            // The button keeps at least paddingPx from the left edge. The right edge is not
            // clamped.
            float iconX = Math.max(localBounds.a, paddingPx);
            // Lowest allowed bottom edge for the button. For example, maxHeight 2000, bottomInset
            // 100 and paddingPx 36 give 1864.
            int maxY = maxHeight - bottomInset - paddingPx;
            float spacing = spacingPx;
            float y = localBounds.d + spacing;
            float buttonHeight = iconSidePx;
            // Place the button below the target, else above it, else at the bottom limit
            if (y + buttonHeight > maxY) {
                y = localBounds.b - spacing - buttonHeight;
                // Because the test is written as a negated >=, a NaN y also falls through to the
                // bottom fallback.
                if (!(y >= topInset + paddingPx)) {
                    // In a short popup this fallback can still overlap the target or rise above
                    // topInset.
                    y = maxY - iconSidePx;
                }
            }
            int x = Eh.a_2.q(iconX);
            // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
            // sign-extending over x, so x 36 and y -10 give 0x00000024FFFFFFF6.
            long packedOffset = Eh.a_2.q(y) & 0xffffffffL | (long) x << 32;
            boolean changedOffset = composerImpl.changed(packedOffset);
            Object offsetCallback = composerImpl.rememberedValue();
            if (changedOffset || offsetCallback == empty) {
                offsetCallback = new androidx.compose.foundation.text.c_2(packedOffset, 4);
                composerImpl.updateRememberedValue(offsetCallback);
            }
            Modifier buttonModifier = androidx.compose.foundation.layout.OffsetKt.offset(companion, (kotlin.jvm.functions.Function1) offsetCallback);
            MessageReportComposables.ReportButton(0, onReport, $composer2, buttonModifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
