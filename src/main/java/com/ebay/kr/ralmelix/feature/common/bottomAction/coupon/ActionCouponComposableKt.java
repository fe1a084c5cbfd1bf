/*
 * Draws a full-width coupon action button whose look follows an ActionCouponStateHolder, which is
 * created once and then kept on the passed CouponState. A LaunchedEffect keyed on the UI state and
 * the coupon state runs a block that receives that holder and the UI state. The composable then
 * reads the holder's state, count, showCount, isIdle and isActive snapshot values, so changes to
 * any of them cause recomposition. Colors, texts and the animation URL come from the UI state cast
 * to CouponActionData, with fallbacks when a color does not parse. The outer row takes clicks only
 * while the holder is idle, and a click goes through an ActionDispatcher built from
 * composableFunction2 and both state arguments. Inside the row, a loading state shows a Lottie
 * animation, and any other state shows an icon, an optional count badge and a label.
 */
package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import app.compose.jvm.ShapeJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import typography.TypographyKey;
import typography.TypographyStyle;

import app.action.ComposableSlotLambda;
import app.action.CouponState;
import app.compose.layout.ActionDispatcher;
import app.coupon.CouponStateMapping;
import color.ColorParser;
import androidx.fragment.app.a_2;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.ebay.kr.ralmelix.ComposeValueSupplier;
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import kotlin.NoWhenBranchMatchedException;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.TextStyleJvm;

public abstract class ActionCouponComposableKt {
    /**
     * The last parameter packs per-argument change flags into three-bit slots: values 2 and 4 for
     * actionCouponUiState, 16 and 32 for couponState, 128 and 256 for modifier, 1024 and 2048 for
     * actionButtonSize, and 8192 and 16384 for composableFunction2, with bit 0 forcing a run.
     * couponState and actionButtonSize must be non-null, because both are dereferenced below.
     */
    public static final void ActionCouponComposable(final ActionCouponUiState actionCouponUiState, final CouponState couponState, final Modifier modifier, final ActionButtonSize actionButtonSize, final Function2 composableFunction2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1068853991);
        int dirty;
        // When the caller leaves a slot empty, the composer compares the argument with its last
        // value and records the upper value for changed or the lower one for unchanged, for
        // example 4 or 2 here; each later slot repeats this shifted by three bits.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(actionCouponUiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(couponState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // actionButtonSize is compared by its ordinal, with -1 standing for null, so only a
            // different enum constant counts as a change.
            dirty |= composerImpl.changed(actionButtonSize == null ? -1 : actionButtonSize.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // The lambda is compared by instance, so a new lambda object counts as changed even if
            // it behaves the same.
            dirty |= composerImpl.changedInstance(composableFunction2) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. For
        // example, all unchanged gives 2+16+128+1024+8192 = 9362, so it skips; a changed
        // couponState puts 32 in place of 16, so dirty & 9363 is 9346 and the body runs.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The holder lives on the CouponState object rather than in a remembered slot, so it
            // is created on first use and reused by every later composition that receives the same
            // CouponState.
            ActionCouponStateHolder actionCouponStateHolder = couponState.couponState;
            if (actionCouponStateHolder == null) {
                actionCouponStateHolder = new ActionCouponStateHolder();
                couponState.couponState = actionCouponStateHolder;
            }
            boolean holderChanged = composerImpl.changed(actionCouponStateHolder);
            int uiStateBits = dirty & 14;
            // The effect block is rebuilt when the holder instance differs or when the UI state
            // was flagged changed (slot value 4); otherwise the remembered block is reused.
            boolean effectInvalid = holderChanged | uiStateBits == 4;
            Object effect = composerImpl.rememberedValue();
            // The empty sentinel marks a slot that has never been written, so first composition
            // always builds the value.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                effect = new ActionCouponComposableKt$ActionCouponComposable$1$1(actionCouponStateHolder, actionCouponUiState, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            int couponStateBits = dirty & 112;
            // LaunchedEffect cancels and restarts its block whenever actionCouponUiState or
            // couponState differs from the previous composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(actionCouponUiState, couponState, effectBlock, composerImpl, 0);
            // The UI state must be a CouponActionData; its color strings, texts and Lottie URL are
            // all read from it below.
            CouponActionData data = (CouponActionData) actionCouponUiState;
            // The background color stays nullable, because a missing one switches the button to
            // the bordered look further down.
            Color backgroundColor = ColorJvm.parse(data.backgroundColor);
            Color parsedContentColor = ColorJvm.parse(data.contentColor);
            long contentColor;
            // If the content color string does not parse, contentColor is taken from a_2.j
            // instead; the border color below falls back the same way.
            if (parsedContentColor == null) {
                contentColor = androidx.fragment.app.a_2.j(composerImpl, 671527728, 2131099856, composerImpl, false);
            } else {
                // The parsed branch opens and closes an empty replace group so that it keeps its
                // own group key, distinct from the fallback branch.
                composerImpl.startReplaceGroup(671525837);
                composerImpl.endReplaceGroup();
                contentColor = ColorJvm.rawValue(parsedContentColor);
            }
            Color parsedBorderColor = ColorJvm.parse(data.borderColor);
            long borderColor;
            if (parsedBorderColor == null) {
                borderColor = androidx.fragment.app.a_2.j(composerImpl, 671530928, 2131099856, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(671528820);
                composerImpl.endReplaceGroup();
                borderColor = ColorJvm.rawValue(parsedBorderColor);
            }
            TypographyKey typographyKey = (TypographyKey) GDSDataFactoryImpl.instance.create(TypographyKey.class);
            // isActive is false only for COMPLETED and ERROR, so those states draw the whole
            // button at 40% opacity, while LOADING, IDLE and a null state stay fully opaque.
            float alpha = ((Boolean) actionCouponStateHolder.isActive.getValue()).booleanValue() ? 1.0F : 0.4F;
            // A border is drawn only when no background color is given.
            Modifier borderModifier;
            if (backgroundColor == null) {
                // The border is 1 wide and uses the same 8-radius rounded shape as the background,
                // so the outline follows the same corners.
                borderModifier = BackgroundJvm.border(modifierCompanion, 1, borderColor, ShapeJvm.roundedCornerShape(8));
            } else {
                borderModifier = modifierCompanion;
            }
            Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
            // Without a background color the background is transparent, which leaves only the
            // border visible.
            long backgroundArgb = backgroundColor != null ? ColorJvm.rawValue(backgroundColor) : ColorJvm.TRANSPARENT;
            float eightDp = 8;
            // Order matters here: alpha wraps everything after it, the rounded background is drawn
            // before the border, and heightIn takes actionButtonSize's height as its first bound
            // before the width is filled.
            Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeJvm.heightIn(BackgroundJvm.background(alphaModifier, backgroundArgb, ShapeJvm.roundedCornerShape(eightDp)).then(borderModifier),
                    actionButtonSize.getHeight_D9Ej5fM(), 0.0F, 2), 1.0F);
            boolean isIdle = (Boolean) actionCouponStateHolder.isIdle.getValue();
            // The click lambda is rebuilt when composableFunction2 (16384), the UI state (4) or
            // couponState (32) was flagged changed, so the dispatcher never keeps old arguments;
            // otherwise the remembered one is reused.
            int clickChanged = ((dirty & 57344) == 16384 ? 1 : 0) | (uiStateBits == 4 ? 1 : 0) | (couponStateBits == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new ActionDispatcher(composableFunction2, 15, actionCouponUiState, couponState);
                composerImpl.updateRememberedValue(onClick);
            }
            // Clicks are enabled only while the holder is IDLE; in LOADING, COMPLETED, ERROR or a
            // null state the row ignores taps.
            Modifier clickableModifier = ClickableJvm.clickable(sizedModifier, isIdle, null, null, (Function0) onClick, 14);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The outer row centers its children on both axes, and the inner row reuses the same
            // arrangement and alignment.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves; for
            // example 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the composer creates a new layout node; on recomposition it
            // reuses the node already in the tree, and the setters below apply the policy, locals,
            // key hash and modifier to it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, Integer.valueOf(compositeKeyHash));
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rowModifier);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float thirtyTwoDp = 32;
            // The inner row fills the width and is padded by 32, so the icon and label keep clear
            // of the button's edges.
            Modifier paddedModifier = PaddingJvm.padding(fullWidthModifier, thirtyTwoDp, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54);
            long innerKeyHash = composerImpl.getCompositeKeyHashCode();
            int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, innerRowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, innerLocalMap);
            a_2.v(innerCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, innerRowModifier);
            // A LOADING state swaps the icon and label for an animation; every other state,
            // including null, takes the icon-and-label branch.
            if (actionCouponStateHolder.getCouponState() != ActionCouponState.CouponState.LOADING) {
                composerImpl.startReplaceGroup(-1358064782);
                // Icon shown for the current coupon state.
                ActionCouponState.CouponState state = actionCouponStateHolder.getCouponState();
                int iconCase;
                // A null state maps to -1 before the mapping table is indexed, since calling
                // ordinal() on null would throw.
                if (state == null) {
                    iconCase = -1;
                } else {
                    iconCase = CouponStateMapping.$EnumSwitchMapping$0[state.ordinal()];
                }
                Number iconRes;
                // Mapping value 1 gives one drawable, 3 and 4 give others, 2 and -1 give no icon,
                // and any other value throws NoWhenBranchMatchedException. The label below is
                // chosen from the same value, so 1 pairs with idleText, 3 with completedText and 4
                // with errorText.
                if (iconCase != -1) {
                    if (iconCase == 1) {
                        iconRes = 2131231301;
                    } else if (iconCase != 2) {
                        if (iconCase != 3) {
                            if (iconCase != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            iconRes = 2131231242;
                        } else {
                            iconRes = 2131231269;
                        }
                    } else {
                        iconRes = null;
                    }
                } else {
                    iconRes = null;
                }
                // Without an icon, neither the count badge nor the 4-wide spacer is emitted, so
                // the label starts flush.
                if (iconRes == null) {
                    composerImpl.startReplaceGroup(-1358019678);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1358019677);
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes.intValue(), composerImpl, 0);
                    float iconSize = 16;
                    // The icon is 16 square and tinted with contentColor.
                    IconJvm.icon(painter, null, SizeJvm.size(modifierCompanion, iconSize), contentColor, composerImpl, 440, 0);
                    MutableIntState count = actionCouponStateHolder.count;
                    // The badge needs all three conditions: a count above 1, showCount set, and an
                    // IDLE state. For example, count 1 shows no badge, and count 5 passes 5 into
                    // the formatted string.
                    if (count.getIntValue() > 1 && (Boolean) actionCouponStateHolder.showCount.getValue() && actionCouponStateHolder.getCouponState() == ActionCouponState.CouponState.IDLE) {
                        composerImpl.startReplaceGroup(335704856);
                        String countText;
                        // Any count above 99, such as 100 or 150, uses one fixed string with no
                        // argument, so all such counts read the same.
                        if (count.getIntValue() > 99) {
                            composerImpl.startReplaceGroup(335763291);
                            countText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886247, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(335880874);
                            countText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886246, new Object[]{count.getIntValue()}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The caption style is recolored with contentColor so that the count
                        // matches the icon.
                        TextJvm.text(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleJvm.copy(((TypographyStyle) typographyKey).getCaption(false, composerImpl), contentColor, 0L, null, null, 0L, null, 0L, null, null, 0,
                                16777214), composerImpl, 0, 0, 131070);
                        // A 16-tall vertical divider in contentColor at 0.3 alpha separates the
                        // count text from the label.
                        DividerJvm.verticalDivider(PaddingJvm.padding(SizeJvm.height(modifierCompanion, iconSize), eightDp, 0.0F, 4, 0.0F, 10), 0.0F,
                                ColorJvm.copy(0.3F, contentColor), composerImpl, 6, 2);
                    } else {
                        // Opens an empty group for the no-badge case; the shared endReplaceGroup
                        // below closes whichever group was opened.
                        composerImpl.startReplaceGroup(330477512);
                    }
                    composerImpl.endReplaceGroup();
                    // A 4-wide gap separates the icon, and any badge, from the label.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, 4), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                ActionCouponState.CouponState labelState = actionCouponStateHolder.getCouponState();
                int labelCase;
                if (labelState == null) {
                    labelCase = -1;
                } else {
                    labelCase = CouponStateMapping.$EnumSwitchMapping$0[labelState.ordinal()];
                }
                String label;
                if (labelCase != -1) {
                    if (labelCase == 1) {
                        label = data.idleText;
                    } else if (labelCase != 2) {
                        if (labelCase != 3) {
                            if (labelCase != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            label = data.errorText;
                        } else {
                            label = data.completedText;
                        }
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                }
                // A null label, which comes from a null state or mapping value 2, emits no text.
                if (label == null) {
                    composerImpl.startReplaceGroup(-1356501670);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1356501669);
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 without fill lets the label use at most the row's width left
                    // over after the icon group.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, false);
                    TextStyle labelStyle;
                    // SMALL buttons use the medium label style and every other size uses the large
                    // one; either style is then recolored with contentColor.
                    if (actionButtonSize == ActionButtonSize.SMALL) {
                        composerImpl.startReplaceGroup(-801295974);
                        labelStyle = ((TypographyStyle) typographyKey).getLabelMedium(composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-801294054);
                        labelStyle = ((TypographyStyle) typographyKey).getLabelLarge(false, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    TextJvm.text(label, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TextStyleJvm.copy(labelStyle, contentColor, 0L, null, null, 0L, null, 0L, null, null, 0, 16777214), composerImpl, 0, 24960, 110588);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1355939980);
                // In inspection mode, such as a tooling preview, a static 20-tall icon is drawn
                // instead of the animation, so no Lottie composition is loaded.
                if (composerImpl.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode())) {
                    composerImpl.startReplaceGroup(-1355922341);
                    IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231332, composerImpl, 0), null, SizeJvm.height(modifierCompanion, 20), contentColor, composerImpl, 440, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1355601181);
                    // Uses the remote animation when a URL is set, the bundled one otherwise.
                    String lottieUrl = data.lottieUrl;
                    com.airbnb.lottie.compose.LottieCompositionSpec spec;
                    resolveSpec: {
                        // A URL that is null or blank falls back to the bundled raw resource; for
                        // example, a string of spaces is blank, so rawResSpec is used.
                        if (lottieUrl != null) {
                            if (kotlin.text.StringsKt.isBlank(lottieUrl)) {
                                lottieUrl = null;
                            }
                            if (lottieUrl != null) {
                                spec = app.compose.jvm.LottieJvm.urlSpec(lottieUrl);
                                break resolveSpec;
                            }
                        }
                        spec = app.compose.jvm.LottieJvm.rawResSpec(2131820567);
                    }
                    composerImpl.startReplaceGroup(-1355229832);
                    // The composition is remembered per spec and its value stays null until
                    // loading finishes; the animation state and LottieAnimation below both take
                    // that possibly null value.
                    LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composerImpl, 0, 62);
                    com.airbnb.lottie.compose.LottieAnimationState animationState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(compositionResult.getValue(),
                            false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 0, 958);
                    com.airbnb.lottie.LottieComposition composition = compositionResult.getValue();
                    boolean animationStateChanged = composerImpl.changed(animationState);
                    Object progressSupplier = composerImpl.rememberedValue();
                    // The supplier that wraps animationState is rebuilt only when animationState
                    // changes, so LottieAnimation gets a stable progress lambda across
                    // recompositions.
                    if (animationStateChanged || progressSupplier == empty) {
                        progressSupplier = new ComposeValueSupplier(animationState, 2);
                        composerImpl.updateRememberedValue(progressSupplier);
                    }
                    // The animation is drawn 32 square.
                    com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (Function0) progressSupplier, SizeJvm.size(modifierCompanion, thirtyTwoDp), false, false, false, false,
                            null, false, null, null, null, false, false, null, null, false, composerImpl, 384, 0, 131064);
                    // Closes the Lottie group first and then the non-inspection group, in reverse
                    // of how they were opened.
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the inner row node and then the outer one, in reverse of how they were
            // opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed and no forced run was requested, so the output from the previous
            // composition is kept.
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a restart scope, it receives a ComposableSlotLambda built from
        // the same arguments and flags, which the runtime can call to recompose this function on
        // its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSlotLambda(actionCouponUiState, couponState, modifier, actionButtonSize, composableFunction2, i, 9));
        }
    }
}
