/*
 * Builds the report overlay body or re-runs the overlay entry point, depending on the mode each
 * constructor fixes. Mode 0 remembers a dismissing flag, a back action, an alpha animatable and
 * the overlay's root position, and starts two effects. It then draws a full-size box that records
 * its position and applies alpha before composing MessageReportPopupContent. Mode 1 calls
 * MessageReportComposables.MessageReportOverlay again with the stored arguments.
 */
package com.ralmelix.elbenix.im.message.report;

import Ch.p_2;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.J_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.platform.d0_2;

import kotlin.t_2;

public final class MessageReportOverlayContent implements p_2 {
    /**
     * 0 from the three-argument constructor, 1 from the four-argument one.
     */
    public final int mode;
    public final Ch.a_2 onDismiss;
    public final MessageReportTarget reportState;
    public final Ch.a_2 onReport;

    public MessageReportOverlayContent(Ch.a_2 onDismiss, MessageReportTarget reportState, Ch.a_2 onReport) {
        mode = 0;
        this.onDismiss = onDismiss;
        this.reportState = reportState;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.j_2 $composer2 = (androidx.compose.runtime.j_2) $composer;
                    int $changed2 = (Integer) $changed;
                    // shouldCompose is false only when the low two bits are exactly 2, as with
                    // $changed 2 or 6; T gets that flag together with bit 0 and decides between
                    // the body and W.
                    boolean shouldCompose = ($changed2 & 3) != 2;
                    int forceFlag = $changed2 & 1;
                    F_2 composerImpl = (F_2) $composer2;
                    boolean compose = composerImpl.T(forceFlag, shouldCompose);
                    t_2 unit = t_2.a;
                    if (compose) {
                        Object rememberedValue = composerImpl.Q();
                        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                        // Each remembered slot is created only when Q returns the empty marker and
                        // is then stored with n0, so later passes reuse the same object; this flag
                        // starts false.
                        if (rememberedValue == empty) {
                            rememberedValue = androidx.compose.runtime.g_2.N(Boolean.FALSE);
                            composerImpl.n0(rememberedValue);
                        }
                        b0_2 visible$delegate = (b0_2) rememberedValue;
                        Object rememberedValue2 = composerImpl.Q();
                        if (rememberedValue2 == empty) {
                            // onBack sets the flag to true; it is also passed down as the popup's
                            // background click.
                            rememberedValue2 = new MessageReportCallback(visible$delegate, 2);
                            composerImpl.n0(rememberedValue2);
                        }
                        Ch.a_2 onBack = (Ch.a_2) rememberedValue2;
                        androidx.activity.compose.d_2.a(false, onBack, $composer2, 48, 1);
                        Object rememberedValue3 = composerImpl.Q();
                        if (rememberedValue3 == empty) {
                            // Alpha starts at 0.0; the first effect receives it and is rebuilt
                            // only when h reports a new alpha instance.
                            rememberedValue3 = androidx.compose.animation.core.c_2.a(0.0F);
                            composerImpl.n0(rememberedValue3);
                        }
                        androidx.compose.animation.core.b_2 alpha = (androidx.compose.animation.core.b_2) rememberedValue3;
                        boolean changedInstance = composerImpl.h(alpha);
                        Object showEffect = composerImpl.Q();
                        if (changedInstance || showEffect == empty) {
                            showEffect = new MessageReportOverlayKt$MessageReportOverlay$1$1$1(alpha, null);
                            composerImpl.n0(showEffect);
                        }
                        androidx.compose.runtime.g_2.j((p_2) showEffect, $composer2, unit);
                        Boolean visible = (Boolean) visible$delegate.getValue();
                        boolean inverted = composerImpl.h(alpha);
                        Ch.a_2 dismissCallback = this.onDismiss;
                        // The dismiss effect is rebuilt when alpha or onDismiss changes, is given
                        // the flag's state, and receives visible, the value onBack turns true, as
                        // the third argument to g_2.j.
                        boolean invalid = inverted | composerImpl.f(dismissCallback);
                        Object dismissEffect = composerImpl.Q();
                        if (invalid || dismissEffect == empty) {
                            dismissEffect = new MessageReportOverlayKt$MessageReportOverlay$1$2$1(alpha, dismissCallback, visible$delegate, null);
                            composerImpl.n0(dismissEffect);
                        }
                        androidx.compose.runtime.g_2.j((p_2) dismissEffect, $composer2, visible);
                        q1.c_2 density = (q1.c_2) composerImpl.j(d0_2.h);
                        Object rememberedValue4 = composerImpl.Q();
                        if (rememberedValue4 == empty) {
                            // Stays at the zero offset until the box's lambda reports a position;
                            // MessageReportPopupContent shifts the target bounds by the negation
                            // of this value.
                            rememberedValue4 = androidx.compose.runtime.g_2.N(new S0.b_2(0L));
                            composerImpl.n0(rememberedValue4);
                        }
                        b0_2 popupSize$delegate = (b0_2) rememberedValue4;
                        J_2 fillMaxSize = J0_2.c;
                        Object rememberedValue5 = composerImpl.Q();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new MessageReportOffsetLambda(popupSize$delegate, 0);
                            composerImpl.n0(rememberedValue5);
                        }
                        // Through mode 0 of MessageReportOffsetLambda, the fillMaxSize box writes
                        // its own position into popupSize$delegate.
                        androidx.compose.ui.p_2 positionedModifier = B_2.o(fillMaxSize, (Ch.l) rememberedValue5);
                        boolean changedInstance2 = composerImpl.h(alpha);
                        Object alphaLayer = composerImpl.Q();
                        if (changedInstance2 || alphaLayer == empty) {
                            // Mode 1 feeds the animatable's current value to the layer and is
                            // remade whenever alpha is a new instance.
                            alphaLayer = new MessageReportOffsetLambda(alpha, 1);
                            composerImpl.n0(alphaLayer);
                        }
                        // The popup content receives density, the target, onBack as its background
                        // click, onReport and the position state.
                        androidx.compose.foundation.layout.e_2.a(C_2.p(positionedModifier, (Ch.l) alphaLayer), null,
                                androidx.compose.runtime.internal.h_2.c(-1422969850, new MessageReportPopupContent(density, reportState, onBack, onReport, popupSize$delegate), $composer2),
                                $composer2, 3072, 6);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.j_2 $composer4 = (androidx.compose.runtime.j_2) $composer;
                    // Runs the entry point again with g_2.Z(49) in place of the original $changed.
                    int updatedChanged = androidx.compose.runtime.g_2.Z(49);
                    MessageReportComposables.MessageReportOverlay(reportState, this.onDismiss, onReport, $composer4, updatedChanged);
                    return t_2.a;
                }
        }
    }

    public MessageReportOverlayContent(MessageReportTarget reportState, Ch.a_2 onDismiss, Ch.a_2 onReport, int $changed) {
        mode = 1;
        this.reportState = reportState;
        this.onDismiss = onDismiss;
        this.onReport = onReport;
    }
}
