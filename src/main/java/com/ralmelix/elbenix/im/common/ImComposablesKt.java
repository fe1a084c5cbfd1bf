/*
 * Shared Compose pieces for the im screens: looping Lottie faces, a round profile avatar, a
 * tappable bordered bar, a dot loading animation, a retry error view, a dialog wrapper, two push
 * lifecycle observers and a canvas drawn from a ScrollState, plus drawing and text-style helpers.
 * Each composable wraps its body in a restart group, skips the body when its change flags report
 * nothing new, and hands updateScope a block that Compose runs to recompose that one call.
 * DotLoadingIndicator feeds an endless 0-to-1 animation into a remembered draw lambda, while
 * drawDotLoading and drawProgressRing paint a frame for a given progress. ObservePushStatus, and
 * ObservePushState for a non-blank key, throw unless ElbeNixInstanceHolder.instance is set before
 * they compose. The short-named methods at the end only forward to the main ones with their
 * arguments in the same order.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;
import com.ralmelix.elbenix.im.conversation.AvatarColors;
import com.ralmelix.elbenix.impl.StartupCoordinator;
import com.ralmelix.elbenix.impl.push.RangeUtils;
import com.ralmelix.elbenix.impl.push.PushRegistry;

import app.im.host.ElbeNixInstanceHolder;
import app.compose.item.ComposeItemKt;
import lambdas.SingletonContentLambda;
import rows.ListTextRowContent;
import app.ui.theme.FontFamilies;
import app.ui.theme.ThemeColors;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.DrawJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Im Compose UI 컴포넌트 모음.
 */
public abstract class ImComposablesKt {
    /**
     * Constant content lambdas built once in the static block: lambda1 is the Separator surface's
     * content, lambda2 the ErrorContent retry button's, and lambda4 and lambda5 are exposed again
     * as filledButtonContent and outlinedButtonContent.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;

    static {
        // Each ComposableLambdaImpl gets a fixed key and false for tracking, so every call site
        // shares one wrapper; the wrapped objects differ only by their class and the number passed
        // to the constructor.
        DetailComposeLambda content1 = new DetailComposeLambda(4);
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(716279240, false, content1);
        DetailComposeLambda content2 = new DetailComposeLambda(5);
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1988710279, false, content2);
        DetailComposeLambda content3 = new DetailComposeLambda(6);
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1786629481, false, content3);
        SingletonContentLambda content4 = new SingletonContentLambda(16);
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-67227067, false, content4);
        SingletonContentLambda content5 = new SingletonContentLambda(17);
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(477413703, false, content5);
    }

    /**
     * Plays the neutral_face.json Lottie asset inside the given modifier, repeating
     * Integer.MAX_VALUE times. Only the low two bits of changed are read: when changed & 3 equals
     * 2 and Compose allows skipping, the body is skipped.
     */
    public static final void showNeutralFace(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2009447491);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // rememberLottieComposition loads the asset once for this call site; its value stays
            // null until loading ends, and reading it here makes this scope recompose once the
            // composition arrives.
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation((com.airbnb.lottie.LottieComposition) com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.assetSpec("neutral_face.json"), null, null, null, null, null, composerImpl, 6, 62).getValue(), modifier, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composerImpl, 1572912, 0, 0, 4194236);
        } else {
            // Skipping keeps this group's previous contents, so the animation already placed keeps
            // running undisturbed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it; otherwise
        // the block given to updateScope is what Compose calls to recompose this call alone, with
        // the same modifier and changed.
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new PreviewLambda(modifier, changed, 0));
        }
    }

    /**
     * Same as showNeutralFace with the confused_face_with_sweat.json asset; ErrorContent shows it
     * at size 112.
     */
    public static final void showConfusedFace(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1155967731);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation((com.airbnb.lottie.LottieComposition) com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.assetSpec("confused_face_with_sweat.json"), null, null, null, null, null, composerImpl, 6, 62).getValue(), modifier, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composerImpl, 1572912, 0, 0, 4194236);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new PreviewLambda(modifier, changed, 1));
        }
    }

    /**
     * Draws a circular avatar of the given size: an initial on a colored disc, or a placeholder
     * icon when there is no initial, with the image from imageUrl laid over it when the URL is not
     * blank, and an optional circular border. With colorKey set, AvatarColors supplies both the
     * initial and the disc color; without it the initial is the first letter of the trimmed name
     * and the disc uses backgroundColor.
     */
    public static final void ProfileAvatar(String imageUrl, String name, float size, androidx.compose.ui.Modifier modifier,
            long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long backgroundColor, long textColor, androidx.compose.ui.graphics.Color borderColor, float borderWidth,
            int placeholderRes, String colorKey, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(736074436);
        // dirty starts from changed and, for each parameter whose slot the caller left at 0, adds
        // 4 when composerImpl.changed reports a difference and 2 when it reports the same value;
        // imageUrl uses the lowest slot, name 0x30, size 0x180.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(name) ? 32 : 16;
        }
        // Several slots are filled here and below with fixed bits rather than comparisons; of all
        // the parameters, only imageUrl, name, size, fontSize, borderColor, borderWidth and
        // colorKey are ever passed to composerImpl.changed.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(size) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(fontSize) ? 16384 : 8192;
        }
        int dirty3 = ((changed & 0x180000) == 0 ? dirty2 | 0xb0000 : dirty2 | 0x30000) | 0x6c00000;
        if ((changed & 0x30000000) == 0) {
            dirty3 |= composerImpl.changed(borderColor) ? 536870912 : 268435456;
        }
        // borderWidth and colorKey live in the second flags word changed1; 0x1b0 fills two of its
        // slots with fixed bits.
        int dirty1 = ((changed1 & 6) == 0 ? (composerImpl.changed(borderWidth) ? 4 : 2) | changed1 : changed1) | 0x1b0;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(colorKey) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier modifier1;
        androidx.compose.ui.text.font.FontWeight fontWeight1;
        androidx.compose.ui.text.font.FontFamily fontFamily1;
        // 0x12492493 picks the 'same' bit of each slot plus bit 0, and 306783378 is 0x12492492,
        // that mask without bit 0, so the test is true when any selected slot is not marked same
        // or the force bit 0 is set; 0x493 against 1170 (0x492) does the same for dirty1.
        if (composerImpl.shouldExecute((dirty3 & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty3 & 1)) {
            // Defaulted parameters are resolved between startDefaults and endDefaults; when bit 0
            // of changed is set and the stored defaults are still valid, the passed values are
            // kept as they are.
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            int dirty4;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                fontWeight1 = fontWeight;
                fontFamily1 = fontFamily;
                dirty4 = dirty3 & ~0x380000;
                modifier1 = modifier;
            } else {
                // This branch assigns semi-bold weight, the family provided by
                // FontFamilies.localFontFamily, the LoadingColors background and icon, white text
                // and the bare Modifier.
                fontWeight1 = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                fontFamily1 = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(FontFamilies.localFontFamily);
                backgroundColor = LoadingColors.loadingColor;
                textColor = ColorJvm.WHITE;
                placeholderRes = LoadingColors.iconRes;
                dirty4 = dirty3 & ~0x380000;
                modifier1 = companion;
            }
            composerImpl.endDefaults();
            String initial;
            // Example with colorKey null: name "  kim " trims to "kim", whose first char 'k'
            // becomes "K" under Locale.ROOT; a null, empty or all-blank name gives "", which later
            // selects the placeholder icon instead of text.
            if (colorKey == null) {
                int defaultPlaceholder = LoadingColors.iconRes;
                if (name != null) {
                    String trimmed = kotlin.text.StringsKt.trim(name).toString();
                    if (trimmed == null) {
                        initial = "";
                    } else {
                        Character firstOrNull = trimmed.isEmpty() ? null : Character.valueOf(trimmed.charAt(0));
                        if (firstOrNull != null) {
                            initial = String.valueOf(firstOrNull.charValue()).toUpperCase(Locale.ROOT);
                        } else {
                            initial = "";
                        }
                    }
                } else {
                    initial = "";
                }
            } else {
                // With a colorKey, AvatarColors.initialOf(name) supplies the initial and, on the
                // next line, AvatarColors.colorFor(colorKey) the disc color, so backgroundColor
                // goes unused.
                initial = AvatarColors.initialOf(name);
            }
            long avatarColor = colorKey == null ? backgroundColor : AvatarColors.colorFor(colorKey);
            // 1 when imageUrl is null, empty or only whitespace; 0 means an image layer is
            // composed on top.
            int imageMissing = imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl) ? 0 : 1;
            androidx.compose.ui.Modifier sized = SizeJvm.size(modifier1, size);
            // The border is added before the clip, as a circle of borderWidth, and only when a
            // color is given and the width is greater than zero.
            if (borderColor != null && app.compose.jvm.DpJvm.compareTo(borderWidth, 0) > 0) {
                androidx.compose.foundation.shape.RoundedCornerShape circle = ShapeJvm.CIRCLE;
                sized = BackgroundJvm.border(sized, borderWidth, app.compose.jvm.ColorJvm.rawValue(borderColor), circle);
            }
            // Clipping to the circle before the background makes the rectangle-shaped fill show as
            // round, and the clip also crops the text, placeholder and image composed inside the
            // box.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, ShapeJvm.CIRCLE);
            // The background is only painted when there is an initial to show on it.
            androidx.compose.ui.Modifier boxModifier = initial.length() != 0
                    ? BackgroundJvm.background(clipped, avatarColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()) : clipped;
            // A center-aligned Box policy, so the initial, placeholder and image all sit centered
            // on the avatar; false means children do not receive the box's minimum constraints.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its two halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emits the Box layout node by hand: a node is created only while inserting, otherwise
            // the existing one is reused, and then its measure policy, composition locals, key
            // hash and modifier are set in that order before any child is composed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(hashCode));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            int length = initial.length();
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // Distinct replace-group keys for the placeholder and text branches let Compose tell
            // the two layouts apart when the initial switches between empty and non-empty.
            if (length == 0) {
                composerImpl.startReplaceGroup(-1878052648);
                // Placeholder branch: ItemCard gets no URL, placeholderRes as its image and the
                // same size with crop scaling.
                ComposeItemKt.ItemCard(null, SizeJvm.size(companion, size), placeholderRes, null, contentScale, null, null, null, composerImpl,
                        dirty1 >> 3 & 0x70 | 0x30006 | dirty1 << 6 & 0x1c00, 464);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1877757435);
                TextStyle textStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new androidx.compose.ui.text.PlatformTextStyle(false), null, 0,
                        16252927);
                // The initial is drawn in textColor at fontSize with the resolved weight and
                // family, using a style whose only set part is PlatformTextStyle(false).
                TextJvm.text(initial, null, textColor, fontSize, null, fontWeight1, fontFamily1, 0L, null, app.compose.jvm.TextJvm.textAlign(3), 0L, 0, false, 1, 0, null, textStyle, composerImpl,
                        dirty4 >> 18 & 0x380 | dirty4 & 0xe000 | 0x380000 & dirty4 << 3, 24576, 113450);
                composerImpl.endReplaceGroup();
            }
            // The image ItemCard is composed after the initial or placeholder, so inside the Box
            // it draws above them; the empty else group keeps the group structure matching in both
            // cases.
            if (imageMissing == 0) {
                composerImpl.startReplaceGroup(-1877287134);
                ComposeItemKt.ItemCard(imageUrl, SizeJvm.size(companion, size), null, null, contentScale, null, null, null, composerImpl,
                        dirty4 & 0xe | 0x36c00 | dirty1 >> 3 & 0x70, 448);
            } else {
                composerImpl.startReplaceGroup(-1881700232);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the Box node that startReusableNode opened; every child above is
            // composed into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
            fontWeight1 = fontWeight;
            fontFamily1 = fontFamily;
        }
        // The restart block captures the resolved modifier, weight and family and the current
        // colors and placeholder, not the raw arguments, so a recomposition of this scope calls
        // again with those values.
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new TextLambda(imageUrl, name, size, modifier1, fontSize, fontWeight1, fontFamily1, backgroundColor, textColor, borderColor, borderWidth, placeholderRes, colorKey, changed, changed1));
        }
    }

    /**
     * Draws a 48-high surface with corner radius 8 and a 1-wide border, with lambda1 as content,
     * on top of the given modifier after PaddingJvm padding; it is clickable only when supplier is
     * not null, and a click runs supplier. Here changed comes first and modifier last, unlike most
     * composables in this class.
     */
    public static final void Separator(int changed, kotlin.jvm.functions.Function0 supplier, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(298256387);
        if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // 8 serves both as the padding amount and as the corner radius of the surface below.
            float f2 = 8;
            androidx.compose.ui.Modifier bar = SizeJvm.height(PaddingJvm.padding(modifier, 0.0f, f2, 1), 48);
            if (supplier != null) {
                bar = ClickableJvm.clickable(bar, false, null, null, supplier, 15);
            }
            SurfaceJvm.surface(bar, ShapeJvm.roundedCornerShape(f2), androidx.compose.ui.graphics.ColorKt.Color(4294964725L), 0L, 0.0f, 0.0f, BackgroundJvm.borderStroke(1, androidx.compose.ui.graphics.ColorKt.Color(4294957787L)), (kotlin.jvm.functions.Function2) lambda1, composerImpl, 14156160, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new SnackbarHostContent(supplier, modifier, changed));
        }
    }

    /**
     * Shows the dot loading animation in a Canvas of DotLoadingDefaults.dotSize, colored by
     * dotLoadingPalette.
     */
    public static final void DotLoadingIndicator(androidx.compose.ui.Modifier modifier, DotLoadingPalette dotLoadingPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1579583701);
        // Bit 0 of defaults means modifier was omitted: its slot is then marked settled with 6
        // instead of being compared, and the body substitutes the bare Modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.Modifier.Companion;
            }
            // An infinite transition labeled dotLoading animates progress from 0 to 1 with
            // tween(1333, ...) and linear easing, restarting from 0 each cycle instead of
            // reversing.
            androidx.compose.runtime.State progress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("dotLoading",
                    composerImpl, 0, 0), 0.0f, 1.0f,
                    AnimationJvm.infiniteRepeatable(AnimationJvm.tween(1333, 2,
                    androidx.compose.animation.core.EasingKt.getLinearEasing()), RepeatMode.Restart, 0L, 4), "dotLoadingProgress", composerImpl, 29112,
                    0);
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(modifier1, DotLoadingDefaults.dotSize);
            // Keyed on the State object from animateFloat, not on its current float, so the
            // remembered draw lambda survives across frames and is rebuilt only when a different
            // State arrives.
            boolean progressChanged = composerImpl.changed(progress);
            Object Q4 = composerImpl.rememberedValue();
            if (progressChanged || Q4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Q4 = new ComposeCallbackLambda(dotLoadingPalette, 1, progress);
                composerImpl.updateRememberedValue(Q4);
            }
            androidx.compose.foundation.CanvasKt.Canvas(sizedModifier, (kotlin.jvm.functions.Function1) Q4, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            // The restart block gets modifier1, which is the bare Modifier when the argument was
            // defaulted, together with the same defaults mask.
            t4.updateScope(new ListTextRowContent(changed, modifier1, dotLoadingPalette, defaults, 27));
        }
    }

    /**
     * Builds a centered column: the confused face at 112, a title and subtitle each at most 328
     * wide, and, when supplier is not null, a 44-high button with lambda2 as content that runs
     * supplier on click.
     */
    public static final void ErrorContent(int changed, kotlin.jvm.functions.Function0 supplier, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1457469531);
        // supplier's slot is always compared by instance, while modifier is compared only when the
        // caller left its slot at 0.
        int dirty = (composerImpl.changedInstance(supplier) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // 16 is both the padding applied to modifier and the height of the spacer above the
            // retry button.
            float padding = 16;
            androidx.compose.ui.Modifier padded = PaddingJvm.padding(modifier, padding, 0.0f, 2);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                    horizontalAlignment, composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(hashCode));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            showConfusedFace(SizeJvm.size(companion, 112), composerImpl, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, 24), composerImpl, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
            float maxWidth = 328;
            // The title says the connection failed because of a temporary error, in 16 sp on a 22
            // sp line height.
            TextJvm.text("일시적인 오류로 연결할 수 없습니다.", SizeJvm.widthIn(companion, 0.0f, maxWidth, 1), titleColor, titleSize, null, null, null, 0L, null, app.compose.jvm.TextJvm.textAlign(3), lineHeight, 0, false, 0, 0, null, null, composerImpl, 25014, 48, 259048);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, 8), composerImpl, 0);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long subtitleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long subtitleColor = androidx.compose.ui.graphics.ColorKt.Color(4284572001L);
            // The subtitle asks the user to try again shortly, in 14 sp on a 20 sp line height,
            // with the same 328 width cap.
            TextJvm.text("잠시 후 다시 시도해주세요.", SizeJvm.widthIn(companion, 0.0f, maxWidth, 1), subtitleColor, subtitleSize, null, null, null, 0L, null, app.compose.jvm.TextJvm.textAlign(3), subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl, 25014, 48, 259048);
            // The retry button and its spacer exist only with a supplier; separate replace-group
            // keys keep the two shapes apart when supplier switches between null and non-null.
            if (supplier != null) {
                composerImpl.startReplaceGroup(-704877528);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, padding), composerImpl, 0);
                // A radius of 22 on a 44-high surface is half its height, so the button's ends are
                // full semicircles.
                androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(22);
                androidx.compose.foundation.BorderStroke border = BackgroundJvm.borderStroke(1,
                        androidx.compose.ui.graphics.ColorKt.Color(4292927712L));
                SurfaceJvm.surface(ClickableJvm.clickable(SizeJvm.height(companion, 44), false, null, null, supplier, 15), shape, ColorJvm.WHITE, 0L, 0.0f, 0.0f, border, (kotlin.jvm.functions.Function2) lambda2, composerImpl, 14156160, 56);
            } else {
                composerImpl.startReplaceGroup(-707598925);
            }
            composerImpl.endReplaceGroup();
            C0.c_2.U(companion, 44, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new ListTextRowContent(supplier, modifier, changed, 28));
        }
    }

    /**
     * Shows a platform Dialog whose dismiss request runs supplier2 and whose content is an
     * ImDialogContent built from supplier2 and supplier, remembered as a composable lambda under a
     * fixed key.
     */
    public static final void ShowDialog(kotlin.jvm.functions.Function0 supplier, kotlin.jvm.functions.Function0 supplier2, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1203416050);
        int dirty = (composerImpl.changedInstance(supplier) ? 4 : 2) | changed | (composerImpl.changedInstance(supplier2) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty >> 3 & 0xe moves supplier2's slot (32 or 16) into the Dialog's first slot (4
            // or 2), e.g. 32 >> 3 = 4; 0x1b0 fills the other two slots with fixed bits.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(supplier2,
                    app.compose.jvm.DialogJvm.dialogProperties(false, false, null, false, false, 231),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2098413623, true, new ImDialogContent(supplier2, supplier), composerImpl, 54), composerImpl,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            // The restart block takes the callbacks in this call's own order, supplier first, plus
            // changed.
            t4.updateScope(new ImDialogContent(supplier, supplier2, changed));
        }
    }

    /**
     * Binds the push registry to the lifecycle for one key: LifecycleStartEffect, keyed on the
     * registry and the key, runs the remembered effect when the lifecycle reaches started and
     * restarts it when either key changes.
     */
    public static final void ObservePushState(String key, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-130560259);
        int dirty = (composerImpl.changed(key) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // For a key that fails the text check, the method returns before reading
            // ElbeNixInstanceHolder. Such a key therefore never reaches the not-installed
            // exception.
            if (kotlin.text.StringsKt.isBlank(key)) {
                // The early return still ends the restart group and registers a restart block, so
                // the start and end calls on the composer stay balanced.
                ScopeUpdateScope t4 = composerImpl.endRestartGroup();
                if (t4 != null) {
                    t4.updateScope(new CommonComposableLambda(key, changed, 0));
                    return;
                }
                return;
            }
            // The holder is read during composition; a null instance throws
            // IllegalArgumentException instead of composing nothing.
            StartupCoordinator orNull = ElbeNixInstanceHolder.instance;
            if (orNull == null) {
                throw new IllegalArgumentException("ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
            }
            PushRegistry pushRegistry = orNull.notificationHandler;
            // (dirty & 0xe) == 4 means key was reported changed; that or a different registry
            // instance rebuilds the remembered effect, so it is never left holding an outdated key
            // or registry.
            boolean invalid = composerImpl.changedInstance(pushRegistry) | (dirty & 0xe) == 4;
            Object onEffect = composerImpl.rememberedValue();
            if (invalid || onEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onEffect = new ComposeCallbackLambda(pushRegistry, 0, key);
                composerImpl.updateRememberedValue(onEffect);
            }
            // (dirty << 3) & 0x70 shifts key's slot into the effect call's second slot, e.g. 4
            // becomes 32.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(pushRegistry, key, null, (kotlin.jvm.functions.Function1) onEffect, composerImpl, (dirty << 3) & 0x70, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t5 = composerImpl.endRestartGroup();
        if (t5 != null) {
            t5.updateScope(new CommonComposableLambda(key, changed, 1));
        }
    }

    /**
     * The same lifecycle binding without a key: the effect, a HomeWidgetLambda over the registry,
     * is keyed only on the registry instance.
     */
    public static final void ObservePushStatus(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2144591538);
        // With no parameters, changed is the only input: a value of 0 lets Compose skip the body.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            StartupCoordinator orNull = ElbeNixInstanceHolder.instance;
            if (orNull == null) {
                throw new IllegalArgumentException("ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
            }
            PushRegistry pushRegistry = orNull.notificationHandler;
            boolean registryChanged = composerImpl.changedInstance(pushRegistry);
            Object onEffect = composerImpl.rememberedValue();
            if (registryChanged || onEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onEffect = new HomeWidgetLambda(pushRegistry, 11);
                composerImpl.updateRememberedValue(onEffect);
            }
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(pushRegistry, null, (kotlin.jvm.functions.Function1) onEffect, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            t4.updateScope(new DetailComposeLambda(changed, 3));
        }
    }

    /**
     * Paints a Canvas over modifier with a remembered ArcProgressDrawer built from length,
     * strokeWidth, color and the ScrollState; the defaults are 2 for stroke width, 12 for length
     * and ThemeColors.peachColor.
     */
    public static final void ClickableBox(ScrollState state, androidx.compose.ui.Modifier modifier, float strokeWidth, float length, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1024981392);
        // 0x2d80 fills the strokeWidth, length and color slots with fixed bits, so only state and
        // modifier are compared here; color is compared separately when deciding whether to
        // rebuild the drawer.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | 0x2d80;
        float length1;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int dirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0xe000;
            } else {
                strokeWidth = 2;
                length = 12;
                color = ThemeColors.peachColor;
                dirty1 = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            // The drawer is rebuilt when the state's slot reads 4 (changed) or color differs from
            // the previous composition; otherwise the remembered instance is reused.
            boolean stateChanged = (dirty1 & 0xe) == 4;
            boolean invalid = composerImpl.changed(color) | stateChanged;
            Object Q4 = composerImpl.rememberedValue();
            Object onDraw;
            if (!invalid && Q4 != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDraw = Q4;
                length1 = length;
            } else {
                onDraw = new ArcProgressDrawer(length1 = length, strokeWidth, color, state);
                composerImpl.updateRememberedValue(onDraw);
            }
            // (dirty1 >> 3) & 0xe moves modifier's slot, 32 or 16, into Canvas's first slot as 4
            // or 2.
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) onDraw, composerImpl, (dirty1 >> 3) & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
            length1 = length;
        }
        ScopeUpdateScope t4 = composerImpl.endRestartGroup();
        if (t4 != null) {
            // length1 carries the length actually used, default or passed, into the restart block.
            t4.updateScope(new ContentLambda(state, modifier, strokeWidth, length1, color, changed));
        }
    }

    /**
     * Draws one dot of radius 4.31 centered at x = centerX, y = 6.0 with the given alpha, and
     * nothing at alpha 0 or below. The center is packed as an Offset long with x's float bits in
     * the high 32 and y's in the low 32; 6.0f contributes 0x40C00000 to the low word.
     */
    public static final void drawProgressRing(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float centerX, float alpha) {
        if (alpha <= 0.0f) {
            return;
        }
        DrawJvm.drawCircle(drawScope, color, 4.31f, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L), alpha, null, 112);
    }

    /**
     * Paints one frame for progress in 0..1: a gradient track, then five dots, drawn in an order
     * that leaves the moving primary dot on top. The first half of progress drives firstHalf and
     * the second half drives secondHalf, each clamped to 0..1 and then eased.
     */
    public static final void drawDotLoading(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, float progress, DotLoadingPalette palette) {
        androidx.compose.animation.core.CubicBezierEasing easing = DotLoadingDefaults.easing;
        // Example at progress 0.25: firstHalf = easing(0.5), and secondHalf = easing(0) because
        // (0.25 - 0.5) / 0.5 = -0.5 clamps to 0; at 0.75, firstHalf is easing(1) and secondHalf is
        // easing(0.5).
        float firstHalf = easing.transform(RangeUtils.coerceIn(progress / 0.5f, 0.0f, 1.0f));
        float secondHalf = easing.transform(RangeUtils.coerceIn((progress - 0.5f) / 0.5f, 0.0f, 1.0f));
        // The rest positions 6.7, 24 and 41.3 are 17.3 apart; one secondary dot travels from 24 to
        // 41.3 in the first half and stays there, while the other waits at 6.7 and travels to 24
        // in the second half.
        float middleToRightX = androidx.compose.ui.util.MathHelpersKt.lerp(24.0f, 41.3f, firstHalf);
        float leftToMiddleX = androidx.compose.ui.util.MathHelpersKt.lerp(6.7f, 24.0f, secondHalf);
        // The moving primary dot goes from 6.7 to 24 in the first half and from 24 to 41.3 in the
        // second, meeting at 24 at progress 0.5 from both sides.
        float primaryDotX = progress < 0.5f ? androidx.compose.ui.util.MathHelpersKt.lerp(6.7f, 24.0f, firstHalf) : androidx.compose.ui.util.MathHelpersKt.lerp(24.0f, 41.3f, secondHalf);
        // The right primary dot fades out just before the halfway point.
        float rightAlpha;
        // Between 0.4875 and 0.5 the alpha falls linearly over a width of about 0.0125; e.g.
        // progress 0.49375 gives 1 - 0.00625 / 0.0125 = 0.5.
        if (progress <= 0.4875f) {
            rightAlpha = 1.0f;
        } else if (progress >= 0.5f) {
            rightAlpha = 0.0f;
        } else {
            rightAlpha = 1.0f - (progress - 0.4875f) / 0.012499988f;
        }
        // The left primary dot at 6.7 is shown from 0.5 on, by which point the right one at 41.3
        // has faded out.
        float leftAlpha = progress < 0.5f ? 0.0f : 1.0f;
        // Each palette ordinal goes through PaletteWhenMappings to case 1 or 2, and any other
        // value throws NoWhenBranchMatchedException; the same lookup chooses the primary color,
        // the secondary color and the gradient.
        int[] mapping = PaletteWhenMappings.$EnumSwitchMapping$0;
        long primaryColor;
        switch (mapping[palette.ordinal()]) {
            case 1:
                primaryColor = ThemeColors.dotLoadingPrimary;
                break;
            case 2:
                primaryColor = ThemeColors.dotLoadingAltPrimary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long secondaryColor;
        switch (mapping[palette.ordinal()]) {
            case 1:
                secondaryColor = ThemeColors.dotLoadingSecondary;
                break;
            case 2:
                secondaryColor = ThemeColors.dotLoadingAltSecondary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        androidx.compose.ui.graphics.LinearGradient brush;
        switch (mapping[palette.ordinal()]) {
            case 1:
                {
                    long edgeColor = ThemeColors.dotLoadingPrimary;
                    long centerColor = ThemeColors.dotLoadingSecondary;
                    Pair stop0 = new Pair<>(0.0f, app.compose.jvm.ColorJvm.box(edgeColor));
                    Pair stop1 = new Pair<>(0.25f, app.compose.jvm.ColorJvm.box(centerColor));
                    Pair stop2 = new Pair<>(0.75f, app.compose.jvm.ColorJvm.box(centerColor));
                    Pair stop3 = new Pair<>(1.0f, app.compose.jvm.ColorJvm.box(edgeColor));
                    // Stops run edge, center, center, edge across x 2.73 to 45.12, which is the
                    // track's left edge 2.73 plus its width 42.39.
                    brush = app.compose.jvm.GradientJvm.horizontalGradient(new Pair[]{stop0, stop1, stop2, stop3}, 2.73f, 45.12f, 8);
                    break;
                }
            case 2:
                {
                    long edgeColor = ThemeColors.dotLoadingAltPrimary;
                    long middleColor = ThemeColors.dotLoadingAltMiddle;
                    long centerColor = ThemeColors.dotLoadingAltSecondary;
                    Pair stop0 = new Pair<>(0.0f, app.compose.jvm.ColorJvm.box(edgeColor));
                    // The second palette adds a middle color, giving five stops symmetric about
                    // 0.5.
                    Pair stop1 = new Pair<>(0.25f, app.compose.jvm.ColorJvm.box(middleColor));
                    Pair stop2 = new Pair<>(0.5f, app.compose.jvm.ColorJvm.box(centerColor));
                    Pair stop3 = new Pair<>(0.75f, app.compose.jvm.ColorJvm.box(middleColor));
                    Pair stop4 = new Pair<>(1.0f, app.compose.jvm.ColorJvm.box(edgeColor));
                    brush = app.compose.jvm.GradientJvm.horizontalGradient(new Pair[]{stop0, stop1, stop2, stop3, stop4}, 2.73f, 45.12f, 8);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Track rectangle: top-left (2.73, 1.69) and size 42.39 by 8.62, each packed with x or
        // width in the high 32 bits; its vertical center 1.69 + 8.62 / 2 = 6.0 matches the dots'
        // y.
        long topLeft = (long) Float.floatToRawIntBits(2.73f) << 32 | Float.floatToRawIntBits(1.69f) & 0xffffffffL;
        long trackSize = (long) Float.floatToRawIntBits(42.39f) << 32 | Float.floatToRawIntBits(8.62f) & 0xffffffffL;
        long radiusBits = Float.floatToRawIntBits(4.31f);
        // Corner radius 4.31 in both directions is half the track height 8.62, so the ends are
        // round, and it equals the dot radius, so each dot fills the track's height.
        app.compose.jvm.DrawJvm.drawRoundRect(drawScope, brush, topLeft, trackSize, Float.floatToRawIntBits(4.31f) & 0xffffffffL | radiusBits << 32, null, 224);
        // Drawing order: the right primary, both secondary dots and the left primary first, then
        // the moving primary last so it covers any dot it passes.
        drawProgressRing(drawScope, primaryColor, 41.3f, rightAlpha);
        drawProgressRing(drawScope, secondaryColor, middleToRightX, 1.0f);
        drawProgressRing(drawScope, primaryColor, 6.7f, leftAlpha);
        drawProgressRing(drawScope, secondaryColor, leftToMiddleX, 1.0f);
        drawProgressRing(drawScope, primaryColor, primaryDotX, 1.0f);
    }

    /**
     * Starts from material3's LocalTextStyle as provided at this point in the composition and
     * overrides font size, line height, a 0 sp value, PlatformTextStyle(false) for no font padding
     * and a simple line break; everything else comes from the current style.
     */
    public static final TextStyle createTextStyle(long fontSize, long lineHeight, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();
        return TextStyleJvm.copy((TextStyle) ((androidx.compose.runtime.ComposerImpl) composer).consume(localTextStyle), 0L, fontSize, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, lineHeight, new androidx.compose.ui.text.PlatformTextStyle(false), null, app.compose.jvm.TextStyleJvm.getSimpleLineBreak(), 14024573);
    }

    /**
     * The empty conversation list's image (AttachImageAdapter's "no conversations yet" state): the
     * neutral face, as the error states show the confused one.
     */
    public static final void EmptyStateImage(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // changed passes through unchanged, since both methods take modifier as their only
        // parameter.
        showNeutralFace(modifier, composer, changed);
    }

    /** createTextStyle under the name the chat notice text (MessageTextDefaults) calls. */
    public static final TextStyle textStyleOf(long fontSize, long lineHeight, androidx.compose.runtime.Composer composer) {
        return createTextStyle(fontSize, lineHeight, composer);
    }

    /** createTextStyle under the name the order bubble's date and order number texts call. */
    public static final TextStyle textStyle(long fontSize, long lineHeight, androidx.compose.runtime.Composer composer) {
        return createTextStyle(fontSize, lineHeight, composer);
    }

    /** createTextStyle under the name the report screen calls. */
    public static final TextStyle m(long fontSize, long lineHeight, androidx.compose.runtime.Composer composer) {
        return createTextStyle(fontSize, lineHeight, composer);
    }

    /** ErrorContent (the retry view) under the name the report screen calls. */
    public static final void f(int changed, kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The argument order matches ErrorContent, so the caller's changed bits keep their slots.
        ErrorContent(changed, onRetry, composer, modifier);
    }

    /**
     * The dialog's button contents under the names ImDialogContent reads them by: lambda4 the filled
     * button's, lambda5 the outlined button's (the order the dialog draws them in). Declared after
     * the static block that builds them, so they hold the built lambdas.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda filledButtonContent = lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda outlinedButtonContent = lambda5;

    /**
     * The chat screen's error bar (Separator: the 48-high "no connection" banner) under the name the
     * bar's animated slot (ChatInputPanelContent kind 1) calls it by, with the bar's retry click.
     */
    public static final void ActionBar(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // A null onClick leaves the bar without a click handler, since Separator adds clickable
        // only for a non-null supplier.
        Separator(changed, onClick, composer, modifier);
    }

    /**
     * The chat screen's full-screen load error (ErrorContent: the message with its retry button)
     * under the name the screen's scaffold body (ChatInputPanelContent kind 0) calls it by, with
     * the retry click.
     */
    public static final void AccessoryPanel(int changed, kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // A null onRetry gives the message without the retry button and its spacer.
        ErrorContent(changed, onRetry, composer, modifier);
    }

    /** ShowDialog under the name the dialog content's restart calls. */
    public static final void ImDialog(kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, androidx.compose.runtime.Composer composer, int changed) {
        // onPrimaryClick becomes ShowDialog's supplier and onSecondaryClick its supplier2, which
        // is also the Dialog's dismiss request.
        ShowDialog(onPrimaryClick, onSecondaryClick, composer, changed);
    }
}
