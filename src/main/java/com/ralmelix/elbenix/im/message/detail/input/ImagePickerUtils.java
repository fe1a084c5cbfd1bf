/*
 * Provides a Compose plus button and a synchronous check that a picked image URI is usable.
 * PlusButton draws a circular bordered Box with a click handler and, when the build or network
 * environment allows, a long-click copy action. Inside it shows a crossfade between two drawable
 * icons, or a canvas plus glyph rotated toward 45 degrees when expanded. validateImage runs three
 * checks in order, detectable format, size limit and decodable bounds, and returns the first
 * failing ImagePickerError or null. The two static composable lambdas are built once when the
 * class loads.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.ContextAction;
import callbacks.ClickAction;
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;
import com.ralmelix.elbenix.base.config.NetworkEnv;
import common.CommonService;
import logging.AppLogger;
import app.image3.ImageFormatResolver;
import logging.ImLogger;
import servicemanager.ServiceRegistry;
import strings.StringConcat;
import theme.ImColors;

import java.io.InputStream;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class ImagePickerUtils {
    /**
     * Composable wrappers over DetailComposeLambda variants 23 and 24, created once in the static
     * block with fixed group keys and tracking off.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda plusButtonLambdaOff;
    public static final androidx.compose.runtime.internal.ComposableLambda plusButtonLambdaOn;

    static {
        DetailComposeLambda offContent = new DetailComposeLambda(23);
        plusButtonLambdaOff = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1845628468, false, offContent);
        DetailComposeLambda onContent = new DetailComposeLambda(24);
        plusButtonLambdaOn = new androidx.compose.runtime.internal.ComposableLambdaImpl(200279729, false, onContent);
    }

    /**
     * Emits the button. It resolves defaults, decides whether the long-click copy action is
     * offered, animates rotation and builds the clickable circle modifier. It then creates or
     * reuses a Box node and fills it with the icon content. If either icon id is null, the canvas
     * glyph is drawn instead of the crossfade.
     */
    public static final void PlusButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size, boolean expanded,
            boolean enabled, Integer collapsedIcon, Integer expandedIcon, long backgroundColor, long borderColor,
            long iconColor, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1427248377);
        // Change mask: the caller's bits from changed, plus, for each tracked parameter, one bit
        // value if it differs from the last composition and another if it matches; this decides
        // whether the group body runs.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x1b0 | (composerImpl.changed(expanded) ? 2048 : 1024)
                | (composerImpl.changed(enabled) ? 16384 : 8192) | (composerImpl.changed(collapsedIcon) ? 131072 : 65536)
                | (composerImpl.changed(expandedIcon) ? 1048576 : 524288) | 0x12c00000;
        androidx.compose.ui.Modifier resolvedModifier;
        // The body is skipped only when nothing relevant changed and bit 0 does not force
        // execution.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier iconBaseModifier;
            int finalDirty;
            // Defaults are skipped when bit 0 is set and the defaults are still valid, so the
            // caller's modifier and values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finalDirty = dirty & 0x81ffffff;
                resolvedModifier = modifier;
                iconBaseModifier = companion;
            } else {
                // Defaults branch: size 44, a white background, ImColors border and icon colors,
                // and the plain Modifier in place of the passed one.
                size = 44;
                backgroundColor = ColorJvm.WHITE;
                borderColor = ImColors.borderColor;
                iconColor = ImColors.iconColor;
                finalDirty = dirty & 0x81ffffff;
                resolvedModifier = companion;
                iconBaseModifier = resolvedModifier;
            }
            composerImpl.endDefaults();
            // LocalContext is read on every execution; it feeds the debuggable check and the
            // long-click action.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The UTDID copy action is offered on debuggable builds (FLAG_DEBUGGABLE) or outside the ONLINE environment
            int showDebugCopy;
            if ((context.getApplicationInfo().flags & 2) == 0) {
                Object result;
                try {
                    // A missing CommonService throws here; the catch turns that into a failure,
                    // which the fallback below reads as false.
                    CommonService commonService = AppLogger.commonService;
                    if (commonService == null) {
                        throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
                    }
                    result = ResultJvm.constructor_impl((NetworkEnv) commonService.networkEnv.value != NetworkEnv.ONLINE);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A failure or the ONLINE environment both give 0, which hides the long-click; any
                // other environment gives 1.
                if (!(Boolean) (ResultJvm.isFailure_impl(result) ? fallback : result)) {
                    showDebugCopy = 0;
                } else {
                    showDebugCopy = 1;
                }
            } else {
                showDebugCopy = 1;
            }
            // The target angle is 45 when expanded and 0 when collapsed, animated by a tween of
            // 500 with fast-out-slow-in easing; only the canvas branch reads it.
            float rotation = expanded ? 45.0F : 0.0F;
            State rotationState = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(rotation,
                    AnimationJvm.tween(500, 2, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0F,
                    "PlusButtonRotation", null, composerImpl, 3072, 20);
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(resolvedModifier, size);
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.CIRCLE;
            // The background is applied before the border of width 1, both in the same circle
            // shape, so the ring draws over the fill.
            androidx.compose.ui.Modifier decoratedModifier = BackgroundJvm.border(BackgroundJvm.background(sizedModifier, backgroundColor, shape), 1, borderColor, shape);
            String longClickLabel = showDebugCopy != 0 ? "Copy UTDID" : null;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlin.jvm.functions.Function0 onLongClick;
            if (showDebugCopy != 0) {
                // Distinct replace-group keys for the two branches keep the slot table aligned
                // when showDebugCopy flips between compositions.
                composerImpl.startReplaceGroup(1021584462);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object cachedLongClick = composerImpl.rememberedValue();
                // The long-click action is rebuilt only when the context instance changes or
                // nothing is remembered yet.
                if (contextChanged || cachedLongClick == empty) {
                    cachedLongClick = new ContextAction(context, 7);
                    composerImpl.updateRememberedValue(cachedLongClick);
                }
                onLongClick = (kotlin.jvm.functions.Function0) cachedLongClick;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1022218070);
                composerImpl.endReplaceGroup();
                onLongClick = null;
            }
            Object role = app.compose.jvm.SemanticsJvm.role(0);
            // Bits 1 to 3 of the mask equal 4 when onClick changed; only then is the remembered
            // ClickAction rebuilt.
            int onClickChanged = (finalDirty & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composerImpl.rememberedValue();
            if (onClickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickAction(onClick, 22);
                composerImpl.updateRememberedValue(cachedClick);
            }
            // enabled gates both clicks; the label and the long-click are null when the copy
            // action is hidden.
            androidx.compose.ui.Modifier clickableModifier = app.compose.jvm.ClickableJvm.combinedClickable(decoratedModifier, enabled, role,
                    longClickLabel, onLongClick, (kotlin.jvm.functions.Function0) cachedClick);
            // A Box with centered content; the steps below create a layout node on first insertion
            // or reuse the existing one, then set its measure policy, locals, key hash and
            // modifier.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves, the
            // same value Long.hashCode gives.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, boxedKeyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // The crossfade needs both icon ids. Icons render at 0.54545456 of the button size, so
            // size 44 gives 24.
            if (collapsedIcon != null && expandedIcon != null) {
                composerImpl.startReplaceGroup(-1319163233);
                // The content lambda receives expanded and shows expandedIcon when it is true and
                // collapsedIcon when it is false.
                app.compose.jvm.ComposerCalls.crossfade(expanded, null, null, "PlusButtonIconCrossfade",
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(714085351, true,
                        new PickerItemContent(expandedIcon, collapsedIcon, 0.54545456F * size, enabled), composerImpl, 54),
                        composerImpl, finalDirty >> 9 & 0xe | 0x6c00, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1318269658);
                float iconSize = size * 0.54545456F;
                long tint;
                // When disabled, the glyph keeps iconColor but at 0.4 alpha.
                if (enabled) {
                    tint = iconColor;
                } else {
                    tint = ColorJvm.copy(0.4F, iconColor);
                }
                androidx.compose.ui.Modifier iconModifier = SizeJvm.size(iconBaseModifier, iconSize);
                float rotationValue = ((Number) rotationState.getValue()).floatValue();
                // The rotate modifier is added only once the animated angle is nonzero.
                androidx.compose.ui.Modifier rotatedModifier = rotationValue != 0.0F
                        ? androidx.compose.ui.draw.RotateKt.rotate(iconModifier, rotationValue) : iconModifier;
                boolean tintChanged = composerImpl.changed(tint);
                Object cachedDraw = composerImpl.rememberedValue();
                // The draw lambda is remembered per tint, so a color change creates a new one.
                if (tintChanged || cachedDraw == empty) {
                    cachedDraw = new PlusGlyphDraw(tint);
                    composerImpl.updateRememberedValue(cachedDraw);
                }
                androidx.compose.foundation.CanvasKt.Canvas(rotatedModifier, (kotlin.jvm.functions.Function1) cachedDraw, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Skipped group: nothing is emitted and the caller's modifier goes to the restart
            // scope.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Recomposition reruns the button through this holder with the resolved modifier, the
        // current values and the original changed bits.
        if (scope != null) {
            scope.updateScope(new ComposableFunction2Holder(onClick, resolvedModifier, size, expanded, enabled, collapsedIcon,
                    expandedIcon, backgroundColor, borderColor, iconColor, changed));
        }
    }

    /**
     * Checks a picked image in order and returns the first error, or null when it passes: an
     * undetectable format, then a file over 100,000,000 bytes, then header bounds that fail to
     * read or are not both positive. Failures while reading the bounds are logged and reported as
     * UNSUPPORTED_FORMAT. Exceptions from format detection, from opening the descriptor or from
     * reading its size propagate unchanged.
     */
    public static final ImagePickerError validateImage(Context context, Uri uri) {
        try {
            if (ImageFormatResolver.detectFormat(context, uri) == null) {
                return ImagePickerError.UNSUPPORTED_FORMAT;
            }
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            long statSize;
            // A null descriptor leaves the size at 0, so the size check passes and the decode step
            // decides.
            if (descriptor != null) {
                try {
                    statSize = descriptor.getStatSize();
                } catch (Throwable e) {
                    // On a getStatSize failure the descriptor is closed, with the error attached,
                    // before the error is rethrown.
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(descriptor, e);
                    }
                }
                descriptor.close();
            } else {
                statSize = 0L;
            }
            if (statSize >= 0L && statSize > 100000000L) {
                return ImagePickerError.FILE_SIZE_EXCEEDED;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels; the
            // returned bitmap is expected to be null.
            options.inJustDecodeBounds = true;
            Object result;
            // The labeled blocks collect every failure from opening, decoding or closing the
            // stream into one failure result.
            readResult: {
                Throwable failure;
                failed: {
                    Bitmap bitmap;
                    decoded: {
                        InputStream stream;
                        try {
                            stream = context.getContentResolver().openInputStream(uri);
                            // A null stream counts as success with no bitmap; the bounds stay
                            // unset, so the image ends as UNSUPPORTED_FORMAT.
                            if (stream == null) {
                                bitmap = null;
                                break decoded;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        try {
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                // A decode failure still closes the stream, and the decode error
                                // is the one recorded.
                                try {
                                    kotlin.io.CloseableKt.closeFinally(stream, e);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        try {
                            stream.close();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        result = ResultJvm.constructor_impl(bitmap);
                        break readResult;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                result = kotlin.ResultKt.createFailure(failure);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(result);
            if (error != null) {
                String message = StringConcat.concat("read image bounds failed: ", error.getMessage());
                ImLogger logger = ServiceRegistry.logger;
                if (logger != null) {
                    logger.warn("ImagePickerLauncher", message, error);
                }
                return ImagePickerError.UNSUPPORTED_FORMAT;
            }
            // Both dimensions must be positive: 1x1 passes, while 0 or -1 on either side, as left
            // by a failed or empty decode, is unsupported.
            if (options.outWidth > 0 && options.outHeight > 0) {
                return null;
            }
            return ImagePickerError.UNSUPPORTED_FORMAT;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; it never
     * returns, and the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
