/*
 * Compose screens for an image search flow: a blurred bitmap backdrop hosted in an Android view, a
 * scrollable preview screen whose coroutine effects are tied to the callbacks and an error event,
 * a looping Lottie overlay with a round bottom button, a retry error view, a canvas overlay for
 * one detected object, and a horizontal list of detected objects fed by an uncached load of the
 * image at imageUri. All six functions follow the same restart-group shape: each argument's change
 * is folded into a bit set, the body is skipped when nothing changed, lambdas and state are cached
 * in remember slots keyed on those bits, and the function registers itself to rerun with the same
 * arguments. Where layout nodes are built by hand, a node is created or reused, then given its
 * measure policy, locals, key hash and modifier before its children, and each node is closed with
 * endNode in reverse order of opening.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import coil3.BitmapImage;
import coil3.Image;
import coil3.compose.AsyncImagePainter;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

import com.ebay.kr.ralmelix.ComposeValueSupplier;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;

import compose.ui.ActionWrapper;
import util.ViewUtils;
import app.compose.component.ContainerColors;
import app.compose.component.Custom;
import app.device.CommonUtils;
import composeutil.IndexedRestartLambda;
import app.search.DetectedObject;
import app.arch.event.ErrorEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import lambdas.IndexedComposeLambda;
import nodes.ComposeNodeHelper;
import preview.ImagePreviewBoxContent;
import app.action2.ComposableContentLambda;
import shapes.CornerShapes;
import app.ui2.AttachImageAdapter;
import theme.ButtonSizes;
import app.ui.theme2.Dimens;
import typography.TypographyKey;
import typography.TypographyLocals;
import typography.TypographyStyle;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

public abstract class SearchImageComposablesKt {

    /**
     * Built once when the class loads and shared by every caller; the integer is the composable
     * group key and false is passed as the tracked flag.
     */
    public static final ComposableLambdaImpl BitmapPreviewContent = new ComposableLambdaImpl(-984620408, false, new app.ad.expandable.ComposableLambdaWrapper(28));
    public static final ComposableLambdaImpl ImagePreviewContent = new ComposableLambdaImpl(1632402797, false, new app.ad.expandable.ComposableLambdaWrapper(29));
    public static final ComposableLambdaImpl LottieEmptyContent = new ComposableLambdaImpl(-1290482432, false, new AttachImageAdapter(14));
    public static final ComposableLambdaImpl ErrorStateContent = new ComposableLambdaImpl(-1258655625, false, new AttachImageAdapter(15));

    /*
     * The slots under the names the thumbnail action bar (ThumbnailActionBar) reads them by: its
     * popover's text is the label-styled ImagePreviewContent; the re-search button shows the bar's
     * 32-unit icon in the bar's tint (ErrorStateContent, described by string 2131886209 beside the
     * bar's own icon strings 2131886210-2131886212); the tool button shows LottieEmptyContent's
     * image (string 2131886213).
     */
    public static final ComposableLambdaImpl popoverContent = ImagePreviewContent;
    public static final kotlin.jvm.functions.Function3 researchButtonContent = (kotlin.jvm.functions.Function3) ErrorStateContent;
    public static final kotlin.jvm.functions.Function3 toolButtonContent = (kotlin.jvm.functions.Function3) LottieEmptyContent;

    /**
     * Shows bitmap inside a full-size, blurred AndroidView whose update callback binds the bitmap
     * with ratio.
     */
    public static final void BitmapView(final Bitmap bitmap, final float ratio, float radius, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-257845068);
        // Each argument owns a 3-bit slot: 4/2 mark bitmap as changed or same by identity, 32/16
        // do the same for ratio by equality, and 0x180 presets radius's slot so it always counts
        // as unchanged and a new radius alone never reruns the body.
        int $dirty = ($composer.changedInstance(bitmap) ? 4 : 2) | $changed | ($composer.changed(ratio) ? 32 : 16) | 0x180;
        // 0x93 keeps bit 0 and the "same" bit of each slot; 146 = 2 + 16 + 128 means every slot
        // reads "same". A new bitmap sets 4 instead of 2, so the masked value drops to 144 and the
        // body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The blur always uses 16, replacing the argument; when this branch runs, the restart
            // lambda below also receives 16.
            radius = 16;
            Modifier modifier = app.compose.jvm.DrawJvm.blur(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), radius);
            // The view factory has no inputs, so it is remembered once per call site and reused on
            // every recomposition.
            Object factory$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (factory$iv == empty) {
                factory$iv = new CartRecommenderItemPredicate(11);
                $composer.updateRememberedValue(factory$iv);
            }
            Function1 factory$iv2 = (Function1) factory$iv;
            // The update callback captures ratio and bitmap, so it is rebuilt when the bitmap
            // instance changes or ratio's slot reads "changed" (32); otherwise the cached callback
            // is handed back to AndroidView.
            boolean invalid$iv = $composer.changedInstance(bitmap) | ($dirty & 0x70) == 32;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == empty) {
                it$iv = new ImageBindingLambda(ratio, 0, bitmap);
                $composer.updateRememberedValue(it$iv);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory$iv2, modifier, (Function1) it$iv, $composer, 6, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state; otherwise the registered
        // lambda reruns this function with the same arguments when it is invalidated.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageContentLambda(bitmap, ratio, radius, $changed));
        }
    }

    /**
     * Vertically scrolling column holding a full-width BoxWithConstraints that receives the screen
     * height, the image size state, imageUri and errorState, followed by a black spacer, plus two
     * LaunchedEffect coroutines built from the feedback callback and from the error event with the
     * share callback.
     */
    public static final void ImagePreViewScreen(final Uri imageUri, final ErrorEvent errorEvent, final Function0 onSendFeedBackButtonClick, final Function0 onShareButtonClick, final ComposableLambdaImpl errorState, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-142720444);
        // Only the first four arguments are probed here; errorState's slot comes from the caller's
        // $changed alone.
        int $dirty = $changed | ($composer.changedInstance(imageUri) ? 4 : 2) | ($composer.changedInstance(errorEvent) ? 32 : 16) | ($composer.changedInstance(onSendFeedBackButtonClick) ? 256 : 128) | ($composer.changedInstance(onShareButtonClick) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the "same" bit of five slots; 9362 = 2 + 16 + 128 + 1024 + 8192
        // means all five read "same".
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // Keyed on Unit, so this effect starts once when the call site enters composition and
            // is never restarted; a block rebuilt after the feedback callback changes (slot 0x380
            // equal to 256) replaces the remembered one but is not relaunched.
            Unit key1 = Unit.INSTANCE;
            boolean invalid$iv = ($dirty & 0x380) == 256;
            Object it$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                it$iv = new ImageScreenKt$ImagePreViewScreen$1$1(onSendFeedBackButtonClick, null);
                $composer.updateRememberedValue(it$iv);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, (Function2) it$iv, $composer, 0);
            // Rebuilt when the share callback's slot reads "changed" (2048) or errorEvent differs;
            // the effect below restarts, cancelling the previous run, only when errorEvent changes
            // by equality.
            boolean invalid$iv2 = ($dirty & 0x1c00) == 2048 | (($dirty & 0x70) == 32 || $composer.changedInstance(errorEvent));
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ImageScreenKt$ImagePreViewScreen$2$1(errorEvent, onShareButtonClick, null);
                $composer.updateRememberedValue(it$iv2);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(errorEvent, (Function2) it$iv2, $composer, 0);
            // The image size starts as a null state and is replaced by a fresh null state whenever
            // imageUri changes by equality; the state object is handed to the box content.
            boolean invalid$iv3 = $composer.changed(imageUri);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv3);
            }
            MutableState imageSize$delegate = (MutableState) it$iv3;
            // Reading the configuration through the composition local makes a configuration change
            // recompose this screen; screenHeightDp is a whole number of dp.
            float screenHeight = ((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
            // Spacer height is a quarter of the screen plus the system bars' bottom inset: for
            // example 800 dp and a 24 dp inset give 200 + 24 = 224.
            float bottomSpacerHeight = 0.25F * screenHeight
                    + app.compose.jvm.MeasureJvm.bottomPadding(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current($composer, 0).getSystemBars(), $composer, 0));
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The scroll state starts at 0 and survives recomposition; the whole column, spacer
            // included, scrolls as one.
            Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(modifierCompanion, androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            long keyHash = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int hash
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When the composer is inserting, a new layout node is created; otherwise the node
            // already in this slot is reused, and the setters below then apply measure policy,
            // locals, key hash and modifier to it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer, materializedModifier);
            // rememberComposableLambda keeps one lambda instance for this call site and gives it
            // the newly captured values on each recomposition, so the box content sees the current
            // screenHeight, size state, imageUri and errorState.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(359616528, true, new ImagePreviewBoxContent(screenHeight, imageSize$delegate, imageUri, errorState), $composer, 54), $composer, 3078, 6);
            // Black full-width box of bottomSpacerHeight placed under the preview inside the
            // column.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), bottomSpacerHeight), ColorJvm.BLACK, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
            // Closes the scrolling column opened above.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentLambda(imageUri, errorEvent, onSendFeedBackButtonClick, onShareButtonClick, errorState, $changed, 8));
        }
    }

    /**
     * Full-screen black overlay at 50% alpha holding a centered column with a 72-size Lottie
     * animation above a text line, and a 64-size clipped, clickable button at the bottom center
     * holding a canvas and a 28-size icon; the click lambda wraps
     * onBestPriceSearchTextButtonClick.
     */
    public static final void LottieEmptyState(final Function0 onBestPriceSearchTextButtonClick, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(865902103);
        int $dirty = $changed | ($composer.changedInstance(onBestPriceSearchTextButtonClick) ? 4 : 2);
        // With one argument, mask 3 keeps bit 0 and the "same" bit, so the body is skipped only
        // when the callback's slot reads "same" and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The system bars' bottom inset is used later to lift the bottom button above it.
            PaddingValues paddingItem = androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current($composer, 0).getSystemBars(), $composer, 0);
            // The composition loads asynchronously, so getValue is null until it is parsed; both
            // the animation state and LottieAnimation take a nullable composition and show nothing
            // until then.
            LottieCompositionResult composition = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.rawResSpec(2131820569), null, null, null, null, null, $composer, 6, 62);
            // Integer.MAX_VALUE iterations is the value Lottie treats as repeating indefinitely.
            LottieAnimationState progress = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) composition.getValue(),
                    false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, $composer, 0, 958);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier modifier = BackgroundJvm.background(fillMaxSize, ColorJvm.copy(0.5F, ColorJvm.BLACK), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = $composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, $composer, measurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, $composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, $composer, compositeKeyHashValue);
            Function1 nodeCheck = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeCheck, $composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, $composer, materializedModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Wrapping the content width lets align(center) place the column in the middle of the
            // overlay rather than stretching it across.
            Modifier wrappedModifier = SizeJvm.wrapContentWidth(modifierCompanion, 3);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier centeredModifier = boxScope.align(wrappedModifier, center);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            long keyHash2 = $composer.getCompositeKeyHashCode();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, centeredModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            UpdaterJvm.set(setLocalMap, $composer, localMap2);
            ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, nodeCheck);
            UpdaterJvm.set(setModifier, $composer, materializedModifier2);
            LottieComposition composition2 = (LottieComposition) composition.getValue();
            // The progress provider is rebuilt only when the animation state object changes, and
            // LottieAnimation receives it as a function rather than as a progress value.
            boolean invalid$iv = $composer.changed(progress);
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv || it$iv7 == empty) {
                it$iv7 = new ComposeValueSupplier(progress, 3);
                $composer.updateRememberedValue(it$iv7);
            }
            Function0 progressProvider = (Function0) it$iv7;
            Modifier animationSize = SizeJvm.size(modifierCompanion, 72);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition2, progressProvider, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(animationSize, horizontalAlignment), false,
                    false, false, false, null, false, null, null, null, false, false, null, null, false, $composer, 0, 0, 131064);
            ((TypographyStyle) (TypographyKey) $composer.consume(TypographyLocals.LocalTypography)).getClass();
            $composer.startReplaceGroup(-1100697861);
            // The text style comes from a style resource inside its own replace group, so the
            // group's slots stay isolated from the rest of the body.
            TextStyle textStyle = TypographyStyle.fromResource(2131952537, false, $composer);
            $composer.endReplaceGroup();
            long textColor = CommonUtils.resolveColor($composer, 2131100704);
            TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887309, $composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0,
                    131066);
            // Closes the centered column, so the button built next is a direct child of the
            // overlay box.
            $composer.endNode();
            // Button box: aligned bottom center, bottom padding of the bottom inset plus 32 (for
            // example 24 + 32 = 56), size 64 and clipped to CornerShapes.defaultShape; clipping
            // comes before clickable, so the touch indication stays inside the shape.
            Modifier buttonBackgroundLayer = androidx.compose.ui.draw.ClipKt.clip(SizeJvm.size(PaddingJvm.padding(boxScope.align(modifierCompanion,
                    androidx.compose.ui.Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, app.compose.jvm.MeasureJvm.bottomPadding(paddingItem) + 32, 7), 64), CornerShapes.defaultShape);
            // The click lambda is rebuilt only when the callback's slot reads "changed" (4).
            boolean invalid$iv2 = ($dirty & 0xe) == 4;
            Object it$iv9 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv9 == empty) {
                it$iv9 = new ActionWrapper(onBestPriceSearchTextButtonClick, 17);
                $composer.updateRememberedValue(it$iv9);
            }
            Modifier clickableModifier = ClickableJvm.clickable(buttonBackgroundLayer, false, null, null, (Function0) it$iv9, 15);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long keyHash3 = $composer.getCompositeKeyHashCode();
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, clickableModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, measurePolicy2);
            UpdaterJvm.set(setLocalMap, $composer, localMap3);
            ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash, $composer, nodeCheck);
            UpdaterJvm.set(setModifier, $composer, materializedModifier3);
            // The canvas draw block has no inputs and is remembered once; fillMaxSize is the same
            // modifier value built for the overlay, here filling the 64-size button.
            Object it$iv14 = $composer.rememberedValue();
            if (it$iv14 == empty) {
                it$iv14 = new CartRecommenderItemPredicate(12);
                $composer.updateRememberedValue(it$iv14);
            }
            androidx.compose.foundation.CanvasKt.Canvas(fillMaxSize, (Function1) it$iv14, $composer, 54);
            Painter internalSearchIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, $composer, 6);
            long internalSearchIconColor = CommonUtils.resolveColor($composer, 2131100704);
            // The icon is tinted with the same color resource as the text line above.
            IconJvm.icon(internalSearchIcon, null, SizeJvm.size(modifierCompanion, 28), internalSearchIconColor, $composer, 440, 0);
            // The first endNode closes the button box and the second closes the overlay box.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Reruns this overlay with the same callback and flags when invalidated.
            scope.updateScope(new ThumbnailRowFunction2(onBestPriceSearchTextButtonClick, $changed, 0));
        }
    }

    /**
     * Full-screen box with a background color and a centered column spaced 16 apart, holding a
     * message text and a filled button that receives onRetryErrorButtonClick.
     */
    public static final void ErrorStateView(final Function0 onRetryErrorButtonClick, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-836191533);
        int $dirty = $changed | ($composer.changedInstance(onRetryErrorButtonClick) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Typography is read once here and used below for the message's default style.
            TypographyKey appTheme = (TypographyKey) $composer.consume(TypographyLocals.LocalTypography);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier modifier = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), CommonUtils.resolveColor($composer, 2131099682), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = $composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, $composer, measurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, $composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, $composer, compositeKeyHashValue);
            Function1 nodeCheck = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeCheck, $composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, $composer, materializedModifier);
            Modifier modifier2 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter());
            // Children are separated by 16 and centered horizontally inside the column.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(16), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 54);
            long keyHash2 = $composer.getCompositeKeyHashCode();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier2);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            UpdaterJvm.set(setLocalMap, $composer, localMap2);
            ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, nodeCheck);
            UpdaterJvm.set(setModifier, $composer, materializedModifier2);
            TextStyle failedWordsTextStyle = ((TypographyStyle) appTheme).defaultStyle(false, $composer);
            TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887306, $composer, 0), null, CommonUtils.resolveColor($composer, 2131100704), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, failedWordsTextStyle, $composer, 0, 0, 131066);
            // copy$default overrides two colors of the theme's default button colors; the flags
            // shift the callback's change bits (0xe) up by 12 into 0xe000, the slot of the
            // button's fifth argument where the callback is passed, so the button sees whether it
            // changed.
            ViewUtils.FilledButton(null, new Custom(ContainerColors.copy$default(Dimens.createColors($composer), CommonUtils.resolveColor($composer, 2131099856), CommonUtils.resolveColor($composer, 2131100704), 12)),
                    ButtonSizes.regular, false, onRetryErrorButtonClick, $composer, 0x30000 | $dirty << 12 & 0xe000);
            // The first endNode closes the column and the second the background box.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Reruns the error view with the same callback and flags when invalidated.
            scope.updateScope(new ThumbnailRowFunction2(onRetryErrorButtonClick, $changed, 1));
        }
    }

    /**
     * Draws a full-size canvas over a graphics layer; the draw block is built from
     * animatablePosition and detectedObject.
     */
    public static final void FloatingActionContent(final DetectedObject detectedObject, final Float animatablePosition, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(784104232);
        int $dirty;
        // Arguments are probed only when the caller left their slot uncertain (0); for
        // detectedObject, bit 8 of $changed switches the comparison from equality to identity.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(detectedObject) : $composer.changedInstance(detectedObject)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(animatablePosition) ? 32 : 16;
        }
        // The body is skipped when both slots read "same" (2 + 16 = 18) and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The graphics layer block has no inputs and is remembered once per call site.
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it$iv$iv == empty) {
                it$iv$iv = new CartRecommenderItemPredicate(13);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Modifier highlightHalfOverlayModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) it$iv$iv);
            // The draw block is rebuilt when the position slot reads "changed", when the object
            // slot reads "changed", or when the object is compared by identity and a new instance
            // arrived.
            boolean invalid$iv$iv2 = ($dirty & 0x70) == 32 | (($dirty & 0xe) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(detectedObject)));
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv2 == empty) {
                it$iv$iv2 = new SwitchingCallback(animatablePosition, 8, detectedObject);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            androidx.compose.foundation.CanvasKt.Canvas(highlightHalfOverlayModifier, (Function1) it$iv$iv2, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Reruns this overlay with the same object, position and flags when invalidated.
            scope.updateScope(new IndexedRestartLambda(detectedObject, animatablePosition, $changed, 24));
        }
    }

    /**
     * Horizontal lazy list of detected objects whose content receives objects, imageRef, the list
     * state, a coroutine scope, the click callback and the bitmap decoded from imageUri once it
     * has loaded.
     */
    public static final void ImageLazyList(final List objects, final String imageRef, final Uri imageUri, final Function1 onDetectedObjectClick, final Modifier modifier, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1770572196);
        int $dirty = $changed | ($composer.changedInstance(objects) ? 4 : 2) | ($composer.changed(imageRef) ? 32 : 16) | ($composer.changedInstance(imageUri) ? 256 : 128) | ($composer.changedInstance(onDetectedObjectClick) ? 2048 : 1024)
                | ($composer.changed(modifier) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // The list state starts at the first item with offset 0 and survives recomposition;
            // the scope is created once and tied to this call site's time in composition.
            LazyListState lazyState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            Object it$iv3 = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it$iv3 == empty) {
                it$iv3 = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv3;
            // The request reads the current Context through the composition local.
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            imageRequestBuilder.data(imageUri);
            // The memory and disk caches are both turned off for this one-off picture.
            imageRequestBuilder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED);
            // Decoding goes through Android's BitmapFactory, which yields a bitmap-backed image.
            imageRequestBuilder.decoderFactory(new coil3.decode.BitmapFactoryDecoder.Factory());
            // Collecting the painter's state makes this function recompose as the load moves on,
            // for example from loading to success or error.
            AsyncImagePainter.State state = (AsyncImagePainter.State) ComposerCalls.collectAsState(ComposerCalls.rememberAsyncImagePainter(imageRequestBuilder.build(), $composer).getState(),
                    $composer).getValue();
            // Stays null unless the state is Success holding a BitmapImage with a bitmap; loading,
            // error and any image of another kind all leave it null, so the list first composes
            // without it.
            AndroidImageBitmap highlightedSeparatorImage = null;
            AsyncImagePainter.State.Success successState;
            if (state instanceof AsyncImagePainter.State.Success) {
                successState = (AsyncImagePainter.State.Success) state;
            } else {
                successState = null;
            }
            if (successState != null) {
                SuccessResult safeResult = successState.getResult();
                if (safeResult != null) {
                    Image image = safeResult.getImage();
                    if (image != null) {
                        BitmapImage bitmapImage;
                        if (image instanceof BitmapImage) {
                            bitmapImage = (BitmapImage) image;
                        } else {
                            bitmapImage = null;
                        }
                        if (bitmapImage != null) {
                            Bitmap androidBitmap = bitmapImage.getBitmap();
                            if (androidBitmap != null) {
                                highlightedSeparatorImage = new AndroidImageBitmap(androidBitmap);
                            }
                        }
                    }
                }
            }
            // For the LazyRow, horizontalAlignment is the items' vertical centering and
            // verticalArrangement the spacing of 8 between them.
            androidx.compose.ui.Alignment.Vertical horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ArrangementJvm.spacedBy(8);
            // The content is rebuilt when objects, imageRef's slot, the list state, the scope, the
            // callback's slot or the bitmap wrapper changes; a new AndroidImageBitmap is made on
            // every pass that sees Success, so those passes rebuild it as well, and imageUri
            // reaches it only through that bitmap.
            boolean invalid$iv = $composer.changedInstance(objects) | ($dirty & 0x70) == 32 | $composer.changed(lazyState) | $composer.changedInstance(coroutineScope) | ($dirty & 0x1c00) == 2048 | $composer.changedInstance(highlightedSeparatorImage);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv || it$iv5 == empty) {
                DetectedObjectListContent listContent = new DetectedObjectListContent(objects, imageRef, lazyState, coroutineScope, onDetectedObjectClick, highlightedSeparatorImage);
                $composer.updateRememberedValue(listContent);
                it$iv5 = listContent;
            }
            // Shifting $dirty right by 12 and masking 0xe moves modifier's change bits from slot
            // 0xe000 into LazyRow's first slot, where modifier is passed.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, lazyState, null, false, verticalArrangement, horizontalAlignment, null, false, null, (Function1) it$iv5, $composer,
                    $dirty >> 12 & 0xe | 0x36000, 460);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Reruns the list with the same five arguments and flags when invalidated.
            scope.updateScope(new ComposableContentLambda(objects, imageRef, imageUri, onDetectedObjectClick, modifier, $changed, 9));
        }
    }
}
