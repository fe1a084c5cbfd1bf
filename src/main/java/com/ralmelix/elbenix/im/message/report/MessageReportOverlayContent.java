package com.ralmelix.elbenix.im.message.report;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * One lambda class with two roles picked by mode. Mode 0 builds the overlay body, and mode 1 calls
 * MessageReportOverlay again with the stored arguments.
 */
public final class MessageReportOverlayContent implements Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final MessageReportTarget reportState;
    public final kotlin.jvm.functions.Function0 onReport;

    /**
     * Builds the mode-0 body. onDismiss reaches only dismissEffect, while the popup gets onReport
     * and the flag-setting onBack as its background click.
     */
    public MessageReportOverlayContent(kotlin.jvm.functions.Function0 onDismiss, MessageReportTarget reportState, kotlin.jvm.functions.Function0 onReport) {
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
                    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
                    int $changed2 = (Integer) $changed;
                    // Skipping is possible only when the low two bits equal 2. Any other pattern
                    // composes.
                    boolean shouldCompose = ($changed2 & 3) != 2;
                    int forceFlag = $changed2 & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer2;
                    boolean compose = composerImpl.shouldExecute(shouldCompose, forceFlag);
                    Unit unit = Unit.INSTANCE;
                    if (compose) {
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (rememberedValue == empty) {
                            // The flag starts false. onBack, which is MessageReportCallback mode
                            // 2, sets it to true.
                            rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        MutableState visible$delegate = (MutableState) rememberedValue;
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new MessageReportCallback(visible$delegate, 2);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedValue2;
                        androidx.activity.compose.d_2.a(false, onBack, $composer2, 48, 1);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (rememberedValue3 == empty) {
                            // Alpha starts at 0. The mode-1 offset lambda reads its current value
                            // each time it runs.
                            rememberedValue3 = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        androidx.compose.animation.core.Animatable alpha = (androidx.compose.animation.core.Animatable) rememberedValue3;
                        boolean changedInstance = composerImpl.changedInstance(alpha);
                        Object showEffect = composerImpl.rememberedValue();
                        if (changedInstance || showEffect == empty) {
                            showEffect = new MessageReportOverlayKt$MessageReportOverlay$1$1$1(alpha, null);
                            composerImpl.updateRememberedValue(showEffect);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) showEffect, $composer2, 0);
                        Boolean visible = (Boolean) visible$delegate.getValue();
                        boolean inverted = composerImpl.changedInstance(alpha);
                        kotlin.jvm.functions.Function0 dismissCallback = this.onDismiss;
                        // The non-short-circuit | makes both change checks run on every pass.
                        boolean invalid = inverted | composerImpl.changed(dismissCallback);
                        Object dismissEffect = composerImpl.rememberedValue();
                        if (invalid || dismissEffect == empty) {
                            // The effect gets the flag holder itself, and its current value is
                            // passed as the key, so a new visible value means a new key.
                            dismissEffect = new MessageReportOverlayKt$MessageReportOverlay$1$2$1(alpha, dismissCallback, visible$delegate, null);
                            composerImpl.updateRememberedValue(dismissEffect);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(visible, (Function2) dismissEffect, $composer2, 0);
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (rememberedValue4 == empty) {
                            // Holds the zero offset until the mode-0 offset lambda writes the
                            // recorded root position.
                            rememberedValue4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new S0.b_2(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        MutableState popupSize$delegate = (MutableState) rememberedValue4;
                        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new MessageReportOffsetLambda(popupSize$delegate, 0);
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        // The mode-0 lambda writes into popupSize$delegate, and the popup
                        // subtracts that value from the target bounds.
                        androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, (kotlin.jvm.functions.Function1) rememberedValue5);
                        boolean changedInstance2 = composerImpl.changedInstance(alpha);
                        Object alphaLayer = composerImpl.rememberedValue();
                        if (changedInstance2 || alphaLayer == empty) {
                            alphaLayer = new MessageReportOffsetLambda(alpha, 1);
                            composerImpl.updateRememberedValue(alphaLayer);
                        }
                        androidx.compose.foundation.layout.e_2.a(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(positionedModifier, (kotlin.jvm.functions.Function1) alphaLayer), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1422969850, true, new MessageReportPopupContent(density, reportState, onBack, onReport, popupSize$delegate), $composer2, 54),
                                $composer2, 3072, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) $composer;
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    // This restart path repeats the overlay call with the same three arguments.
                    MessageReportComposables.MessageReportOverlay(reportState, this.onDismiss, onReport, $composer4, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode-1 constructor used as the restart block. Its $changed argument is not stored.
     */
    public MessageReportOverlayContent(MessageReportTarget reportState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onReport, int $changed) {
        mode = 1;
        this.reportState = reportState;
        this.onDismiss = onDismiss;
        this.onReport = onReport;
    }
}
