/*
 * Draws a pill-shaped live-deal badge in Jetpack Compose, written in the composer's explicit
 * calling form. DealLiveBadge builds one Box node. Its background is a solid or vertical-gradient
 * brush made from the given colors. The Box then holds either a Row with a looping Lottie
 * animation and an optional label, or the label alone. The changed and defaults masks decide
 * whether the body runs or is skipped. When a restart scope exists, it receives a
 * DealLiveBadgeLambda with the same arguments so the badge can recompose itself. Each node opened
 * with startReusableNode is closed by an endNode, and each group by its matching end call.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import ui.shape.PlatformBridge;
import kotlinx.collections.immutable.ImmutableList;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import app.ui3.UiHelpers;
import typography.TypographyKey;
import typography.TypographyStyle;
import util.AppUtils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class DealLiveBadgeKt {
    /**
     * Shared default palette of one boxed color, used whenever colors is null or empty; being a
     * single-element list, it always takes the solid-brush path below.
     */
    public static final List fallbackColors;

    static {
        // The long literal is turned into a Compose color and boxed so it can sit in a plain List
        // alongside caller-supplied colors.
        long color = androidx.compose.ui.graphics.ColorKt.Color(4294530574L);
        fallbackColors = Collections.singletonList(app.compose.jvm.ColorJvm.box(color));
    }

    /**
     * changed carries the caller's per-parameter stability bits and defaults marks omitted
     * arguments: bit 2 means large was omitted and becomes true, bit 0x10 means colors was omitted
     * and becomes null.
     */
    public static final void DealLiveBadge(boolean showLottie, boolean large, String label, String lottieUrl,
            ImmutableList colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets Compose re-run only this function; its key must stay the same
        // across compositions.
        composerImpl.startRestartGroup(445417786);
        // Each parameter owns a slot of bits in the dirty mask: 4 means changed and 2 means same
        // for showLottie, then 32/16, 256/128, 2048/1024 and 16384/8192 for large, label,
        // lottieUrl and colors.
        int dirty = changed | (composerImpl.changed(showLottie) ? 4 : 2);
        int largeDefault = defaults & 2;
        // An omitted large marks its slot as static (0x30) so it never forces a run; otherwise it
        // is compared only when the caller has not already reported its state.
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(large) ? 32 : 16;
        }
        int dirty2 = dirty | (composerImpl.changed(label) ? 256 : 128) | (composerImpl.changed(lottieUrl) ? 2048 : 1024);
        int colorsDefault = defaults & 0x10;
        int dirty3;
        ImmutableList currentColors;
        // An omitted colors is likewise marked static; currentColors is kept apart because it is
        // the value the restart lambda captures at the end.
        if (colorsDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            currentColors = colors;
        } else {
            currentColors = colors;
            dirty3 = dirty2 | (composerImpl.changed(colors) ? 16384 : 8192);
        }
        // 0x2493 picks the 'same' bit of all five slots plus bit 0; only when every slot reports
        // same (the pattern 9362) may the body be skipped.
        if (composerImpl.shouldExecute((dirty3 & 0x2493) != 9362, dirty3 & 1)) {
            // Defaults are applied only inside the executing branch, so a skipped run leaves the
            // previous composition untouched.
            if (largeDefault != 0) {
                large = true;
            }
            if (colorsDefault != 0) {
                currentColors = null;
            }
            // The same value, 8 when large and 6 otherwise, is handed to the rounded background
            // shape.
            float horizontalPadding;
            if (large) {
                horizontalPadding = 8;
            } else {
                horizontalPadding = 6;
            }
            // An empty or missing color list falls back to the default color.
            List colorList;
            if (currentColors != null) {
                if (!currentColors.isEmpty()) {
                    colorList = currentColors;
                } else {
                    colorList = null;
                }
                if (colorList == null) {
                    colorList = fallbackColors;
                }
            } else {
                colorList = fallbackColors;
            }
            // A one-element list gives a SolidColor brush from its raw color value; two or more
            // colors go to PlatformBridge.createVerticalGradient.
            androidx.compose.ui.graphics.Brush brush = colorList.size() == 1
                    ? app.compose.jvm.GradientJvm.solidColor(app.compose.jvm.ColorJvm.rawValue(colorList.get(0)))
                    : PlatformBridge.createVerticalGradient(colorList);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The badge height is 32 when large and 24 otherwise; the width is left to the
            // content.
            androidx.compose.ui.Modifier sized = SizeJvm.height(companion, large ? (float) 32 : 24);
            float verticalPadding = 0;
            // Two shape arguments take the 8 or 6 value and the other two are 0; the last argument
            // is the background alpha, 1.0 for large badges and 0.9 for small ones.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.background(sized, brush,
                    ShapeJvm.roundedCornerShape(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    large ? 1.0F : 0.9F);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The outer Box centers its content and does not pass minimum constraints down to it.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XOR of its two halves before it
            // is stored on the node.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, background);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new layout node is built with the ComposeUiNode
            // constructor, and later compositions reuse it; either way, the measure policy,
            // locals, key hash and modifier are then written onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, hashValue);
            Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // Animated variant: a Row is nested in the Box, with the animation box first and the
            // optional label after it.
            if (showLottie) {
                composerImpl.startReplaceGroup(1749675038);
                // Small badges give the Row its minimum intrinsic height so both children share
                // it; large badges add no size modifier here.
                androidx.compose.ui.Modifier rowModifier = large ? companion
                        : androidx.compose.foundation.layout.IntrinsicKt.height(companion, IntrinsicSize.Min);
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
                UiHelpers.updateCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, initNode);
                UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
                // Without a URL the bundled animation resource is used.
                com.airbnb.lottie.compose.LottieCompositionSpec urlSpec;
                // lottieUrl must not be null, since its length is read directly; a non-empty URL
                // is wrapped into a URL spec and unwrapped again to a string.
                if (lottieUrl.length() == 0) {
                    urlSpec = null;
                } else {
                    urlSpec = app.compose.jvm.LottieJvm.urlSpec(lottieUrl);
                }
                String url;
                if (urlSpec != null) {
                    url = app.compose.jvm.LottieJvm.url(urlSpec);
                } else {
                    url = null;
                }
                // rememberLottieComposition keeps the load result across recompositions; its value
                // is null until the composition has loaded.
                com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(url != null
                        ? app.compose.jvm.LottieJvm.urlSpec(url) : app.compose.jvm.LottieJvm.rawResSpec(2131820572), null, null, null, null, null,
                        composerImpl, 0, 62);
                // The animation starts playing at once, does not restart on play or reverse, and
                // repeats Integer.MAX_VALUE times at speed 1, which keeps it looping.
                com.airbnb.lottie.compose.LottieAnimationState animationState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                        (com.airbnb.lottie.LottieComposition) compositionResult.getValue(), true, false, false, null, 1.0F,
                        Integer.MAX_VALUE, null, false, false, composerImpl, 0, 924);
                androidx.compose.ui.Modifier lottieBoxModifier;
                // Large badges use 12 as the first padding value and 6 or 12 as the third, 6 only
                // when a label follows; small badges use 4 and 2.5.
                if (large) {
                    float startPadding = 12;
                    lottieBoxModifier = PaddingJvm.padding(companion, startPadding, 0.0F,
                            AppUtils.isNotNullOrEmpty(label) ? 6 : startPadding, 0.0F, 10);
                } else {
                    lottieBoxModifier = PaddingJvm.padding(companion, 4, 0.0F, (float) 2.5,
                            0.0F, 10);
                }
                MeasurePolicy lottieBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, lottieBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, lottieBoxPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, boxLocalMap);
                UiHelpers.updateCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, initNode);
                UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                // Large badges let the animation take its own width; small ones fix it at 30 by
                // 24.
                androidx.compose.ui.Modifier animationModifier = large ? SizeJvm.wrapContentWidth(companion, 3) : SizeJvm.size(companion, 30, 24);
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // The progress provider is stored in the slot table and rebuilt only when the
                // animation state object changes or no value has been stored yet.
                boolean stateChanged = composerImpl.changed(animationState);
                Object progress = composerImpl.rememberedValue();
                if (stateChanged || progress == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    progress = new LottieProgressProvider(animationState, 1);
                    composerImpl.updateRememberedValue(progress);
                }
                // The animation is drawn with crop scaling and centered alignment inside the
                // padded box.
                com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (Function0) progress, animationModifier, false, false,
                        true, false, null, false, null, center, contentScale, false, false, null, null, false,
                        composerImpl, 196608, 54, 127960);
                // Closes the animation box node so the label becomes the Row's next child.
                composerImpl.endNode();
                // Each branch opens a replace group with its own key, and the empty branch opens
                // one too, so the shared endReplaceGroup below always balances.
                if (AppUtils.isNotNullOrEmpty(label)) {
                    composerImpl.startReplaceGroup(-1082625084);
                    // The offset pulls the label 4 toward the animation before the padding is
                    // applied.
                    androidx.compose.ui.Modifier labelModifier = PaddingJvm.padding(app.compose.jvm.OffsetJvm.offset(companion, -4, 0.0F, 2), (float) 2.5, 0.0F, 8,
                            0.0F, 10);
                    composerImpl.startReplaceGroup(-173460956);
                    // The text style comes from the typography object registered under
                    // TypographyKey: largeStyle for large badges, smallStyle(true) otherwise.
                    TypographyKey typography = (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class);
                    TextStyle textStyle;
                    if (large) {
                        composerImpl.startReplaceGroup(-63126017);
                        textStyle = ((TypographyStyle) typography).largeStyle(composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-63124126);
                        textStyle = ((TypographyStyle) typography).smallStyle(true, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    // dirty3 >> 6 & 0xe moves label's changed bits into the text call's first
                    // parameter slot, so the text can skip when the label is unchanged.
                    TextJvm.text(label, labelModifier, ColorJvm.WHITE, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, textStyle, composerImpl, dirty3 >> 6 & 0xe | 0x1b0, 24576, 114680);
                } else {
                    composerImpl.startReplaceGroup(-1087068221);
                }
                composerImpl.endReplaceGroup();
                // Closes the Row node; the Box node is closed once for both variants at the end.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Static variant: the label goes straight into the Box with no Row, and the Box
                // stays empty when the label is null or empty.
                if (AppUtils.isNotNullOrEmpty(label)) {
                    composerImpl.startReplaceGroup(1751974959);
                    // Padding differs by size: large badges use the three-value form starting at
                    // 12, small ones the two values 4 and 6.
                    androidx.compose.ui.Modifier labelModifier = large
                            ? PaddingJvm.padding(companion, 12, 0.0F, 2)
                            : PaddingJvm.padding(companion, 4, 6);
                    composerImpl.startReplaceGroup(1996187117);
                    TypographyKey typography = (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class);
                    TextStyle textStyle;
                    if (large) {
                        composerImpl.startReplaceGroup(526736550);
                        textStyle = ((TypographyStyle) typography).largeStyle(composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(526738185);
                        textStyle = ((TypographyStyle) typography).smallStyle(true, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    TextJvm.text(label, labelModifier, ColorJvm.WHITE, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, textStyle, composerImpl, dirty3 >> 6 & 0xe | 0x180, 24576, 114680);
                } else {
                    // The empty group keeps the group structure the same as in the labelled case
                    // for the endReplaceGroup that follows.
                    composerImpl.startReplaceGroup(1746873506);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // A skipped run leaves the existing node and its children in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger a restart, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda calls DealLiveBadge again with currentColors, which is null when colors
            // was defaulted, and with the original changed and defaults masks.
            scope.updateScope(new DealLiveBadgeLambda(showLottie, large, label, lottieUrl, currentColors, changed, defaults));
        }
    }
}
