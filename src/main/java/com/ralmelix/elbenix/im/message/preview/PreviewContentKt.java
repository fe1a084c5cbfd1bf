/*
 * Draws the full-screen image preview. ImagePreviewContent fills a black box with either a
 * zoomable image or PreviewEmptyState, then overlays a top row holding a button that calls onTap
 * and a save button. Five values are remembered, in this order: scale, offset X, offset Y, an
 * is-empty flag and a saving flag. The gesture handlers write scale and offsets and graphicsLayer
 * reads them, a callback holding the is-empty flag is given to ItemCard, and SaveImageAction sets
 * the saving flag that disables the save button. remember slots are matched by call order, so
 * inserting or reordering any remember call shifts which value each read receives.
 */
package com.ralmelix.elbenix.im.message.preview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.gmarket.feature.vip.composable.TextActionLambda;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import com.ralmelix.elbenix.im.common.PreviewLambda;

import composeutil.ComposeNodeUpdates;
import app.compose.item.ComposeItemKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.Shapes;
import app.im.util.ImUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class PreviewContentKt {
    /**
     * Black at 35% alpha, used as the save button's container color whether the button is enabled
     * or not.
     */
    public static final long overlayColor = ColorJvm.copy(0.35f, app.compose.jvm.ColorJvm.BLACK);
    /**
     * Passed to SizeJvm.height as the save button's height.
     */
    public static final float iconSizeDp = 36;

    /**
     * Callers pass their change bits in $changed. A restart reruns this function through
     * TextActionLambda with the same URL, callback and bits.
     */
    public static final void ImagePreviewContent(String imageUrl, Function0 onTap, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1299718503);
        // For each parameter the composer adds 4 when the value differs from the last composition
        // and 2 when it is the same; onTap's pair sits three bits higher, at 32 and 16.
        int $dirty = $changed | ($composer.changed(imageUrl) ? 4 : 2) | ($composer.changedInstance(onTap) ? 32 : 16);
        // Mask 19 keeps bit 0 and both "same" bits, so 18 means both parameters are unchanged and
        // the body may be skipped. Example: a new URL with the same onTap and $changed 0 gives
        // dirty 4|16 = 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.skipToGroupEnd();
            ScopeUpdateScope skippedScope = $composer.endRestartGroup();
            if (skippedScope != null) {
                // Registering the restart lambda on the skipped path keeps later invalidations
                // able to rerun this function.
                skippedScope.updateScope(new TextActionLambda(imageUrl, onTap, $changed, 1));
            }
            return;
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object v = $composer.rememberedValue();
        if (v == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Scope owned by this composition, used later to launch the save coroutine; it is
            // cancelled when this remembered slot leaves the composition.
            v = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.updateRememberedValue(v);
        }
        CoroutineScope coroutineScope = (CoroutineScope) v;
        Object rememberedScale = $composer.rememberedValue();
        if (rememberedScale == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Scale 1 with both offsets at 0 is the untransformed image.
            rememberedScale = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
            $composer.updateRememberedValue(rememberedScale);
        }
        MutableFloatState scaleState = (MutableFloatState) rememberedScale;
        Object rememberedOffsetX = $composer.rememberedValue();
        if (rememberedOffsetX == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedOffsetX = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            $composer.updateRememberedValue(rememberedOffsetX);
        }
        MutableFloatState offsetXState = (MutableFloatState) rememberedOffsetX;
        Object rememberedOffsetY = $composer.rememberedValue();
        if (rememberedOffsetY == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedOffsetY = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            $composer.updateRememberedValue(rememberedOffsetY);
        }
        MutableFloatState offsetYState = (MutableFloatState) rememberedOffsetY;
        Object rememberedIsEmpty = $composer.rememberedValue();
        if (rememberedIsEmpty == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            boolean isEmpty;
            // Evaluated only on the first composition. A URL that later turns non-blank does not
            // clear a true flag, while a URL that turns blank is still caught by the direct check
            // in the branch below.
            if (imageUrl == null || StringsKt.isBlank((CharSequence) imageUrl)) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            rememberedIsEmpty = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isEmpty, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedIsEmpty);
        }
        MutableState isEmptyState = (MutableState) rememberedIsEmpty;
        Object rememberedSaving = $composer.rememberedValue();
        if (rememberedSaving == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedSaving = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedSaving);
        }
        MutableState savingState = (MutableState) rememberedSaving;
        Object v7 = $composer.rememberedValue();
        if (v7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Remembered once with the scale and both offset states, then handed to
            // ImageDragHandler as its callback.
            v7 = new DetailDispatchAction(scaleState, 5, offsetXState, offsetYState);
            $composer.updateRememberedValue(v7);
        }
        Function0 resetZoom = (Function0) v7;
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
        Modifier backgroundModifier = BackgroundJvm.background(fillMaxSize, app.compose.jvm.ColorJvm.BLACK, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        // Children are placed top-start, so the empty state is centered explicitly with align.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        // Folds the 64-bit compound key into an int hash
        long keyHash = $composer.getCompositeKeyHashCode();
        int hashCode = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, backgroundModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused and only the setters below apply changes.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(supplier);
        } else {
            $composer.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        UpdaterJvm.set(setMeasurePolicy, $composer, boxPolicy);
        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        UpdaterJvm.set(setLocalMap, $composer, localMap);
        Function2 composableFunction23 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        UpdaterJvm.set(composableFunction23, $composer, Integer.valueOf(hashCode));
        Function1 composableFunction24 = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        UpdaterJvm.reconcile(composableFunction24, $composer);
        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        UpdaterJvm.set(setModifier, $composer, composed);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

        State mutableState;
        boolean z;
        // Checks both the remembered flag and the current URL, so a failed load or a blank URL
        // leads to the empty state.
        if (!((Boolean) isEmptyState.getValue()).booleanValue() && imageUrl != null && !StringsKt.isBlank((CharSequence) imageUrl)) {
            // Distinct group keys keep each branch's remembered slots apart; switching branches
            // drops the other branch's handlers.
            $composer.startReplaceGroup(-1752874960);
            Unit unit = Unit.INSTANCE;
            Object v8 = $composer.rememberedValue();
            if (v8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                v8 = new ImageDragHandler(resetZoom, scaleState);
                $composer.updateRememberedValue(v8);
            }
            // A Unit key never restarts the pointer input, and the handler is remembered once, so
            // it keeps the state objects captured on first composition.
            Modifier tapModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, (PointerInputEventHandler) v8);
            Object v9 = $composer.rememberedValue();
            if (v9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Chained after the tap modifier, so one element receives both tap and transform
                // detection.
                v9 = new TransformGestureHandler(scaleState, offsetXState, offsetYState);
                $composer.updateRememberedValue(v9);
            }
            // Uniform scale on both axes plus the offsets as translation. Because the three values
            // are read here during composition, each gesture update recomposes this function to
            // rebuild the layer.
            Modifier gestureModifier = app.compose.jvm.GraphicsLayerJvm.graphicsLayer(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(tapModifier, unit, (PointerInputEventHandler) v9), scaleState.getFloatValue(), scaleState.getFloatValue(), offsetXState.getFloatValue(), offsetYState.getFloatValue());
            // Fit keeps the aspect ratio and scales the image to lie fully inside its bounds.
            ContentScale rememberMeasurePolicy = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            Object v10 = $composer.rememberedValue();
            if (v10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                v10 = new o_2(isEmptyState, 14);
                $composer.updateRememberedValue(v10);
            }
            Function0 onImageError = (Function0) v10;
            // Both branches set the same aliases so the code after the if reads the is-empty state
            // and the false constant the same way.
            mutableState = isEmptyState;
            z = false;
            // dirty & 14 forwards only imageUrl's change bits to ItemCard's first parameter.
            ComposeItemKt.ItemCard(imageUrl, gestureModifier, null, null, rememberMeasurePolicy, onImageError, null, null, $composer, $dirty & 14 | 1769520, 408);
            $composer.endReplaceGroup();
        } else {
            mutableState = isEmptyState;
            z = false;
            $composer.startReplaceGroup(-1751218072);
            // Centered inside the box through the box scope's align.
            PreviewEmptyState(boxScope.align(baseModifier, androidx.compose.ui.Alignment.Companion.getCenter()), $composer, 0);
            $composer.endReplaceGroup();
        }

        Modifier rowModifier = PaddingJvm.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f)), 8, 4);
        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // SpaceEvenly spreads the two buttons across the row with equal gaps.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), alignment, $composer, 54);
        long keyHash2 = $composer.getCompositeKeyHashCode();
        int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
        Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
        // The row node is opened inside the still-open box node; the two endNode calls at the end
        // close the row first and then the box.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(supplier);
        } else {
            $composer.useNode();
        }
        UpdaterJvm.set(setMeasurePolicy, $composer, rowPolicy);
        UpdaterJvm.set(setLocalMap, $composer, localMap2);
        ComposeNodeUpdates.setCompositeKeyHash(hashCode2, $composer, composableFunction23, $composer, composableFunction24);
        UpdaterJvm.set(setModifier, $composer, composed2);
        // Shifting dirty right by 3 moves onTap's bits into the first-parameter slot, which
        // matches IconButton's first argument. Example: 32 >> 3 = 4, meaning changed.
        androidx.compose.material3.IconButtonKt.IconButton(onTap, null, false, null, null, null, (kotlin.jvm.functions.Function2) PreviewComposables.contentLambda, $composer, $dirty >> 3 & 14 | 1572864, 62);
        // Saving is possible only while an image is shown and no save is running
        boolean saveEnabled = !((Boolean) mutableState.getValue()).booleanValue() && imageUrl != null && !StringsKt.isBlank((CharSequence) imageUrl) && !((Boolean) savingState.getValue()).booleanValue();
        Modifier iconModifier = SizeJvm.height(baseModifier, iconSizeDp);
        RoundedCornerShape buttonShape = Shapes.buttonShape;
        PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
        long white = ColorJvm.WHITE;
        // Disabled text is white at half alpha.
        long disabledContentColor = ColorJvm.copy(0.5f, white);
        long containerColor;
        // Arguments, in order: the overlay as container color, white as content color, the same
        // overlay as disabled container color, and half-alpha white as disabled content color.
        androidx.compose.material3.ButtonColors buttonColors = app.compose.jvm.ButtonJvm.buttonColors(containerColor = overlayColor, white,
                containerColor, disabledContentColor, $composer, 0, 0);
        PaddingValues buttonPadding = PaddingJvm.paddingValues(2, 14);
        // True only when imageUrl's bits read 4, meaning changed; otherwise false.
        boolean urlChanged = ($dirty & 14) == 4 ? true : z;
        boolean changed = $composer.changedInstance(coroutineScope) | urlChanged | $composer.changedInstance(context);
        Object v11 = $composer.rememberedValue();
        // Rebuilt whenever the scope, URL or context changes, so a click always saves the URL
        // currently shown.
        if (changed || v11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            v11 = new SaveImageAction(imageUrl, coroutineScope, savingState, context);
            $composer.updateRememberedValue(v11);
        }
        androidx.compose.material3.ButtonKt.TextButton((Function0) v11, iconModifier, saveEnabled, buttonShape, buttonColors, null, null, buttonPadding, null, (kotlin.jvm.functions.Function3) PreviewComposables.overlayLambda, $composer, 817889328, 352);
        $composer.endNode();
        $composer.endNode();
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionLambda(imageUrl, onTap, $changed, 1));
        }
    }

    public static final void PreviewEmptyState(Modifier modifier,
                                               Composer composer,
                                               int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-168850808);
        int $changed = ($composer.changed(modifier) ? 4 : 2) | i;
        // Mask 3 keeps bit 0 and the modifier's pair. The value 2 means the same modifier with no
        // forced run. Example: an unchanged modifier and i = 0 give 2, and 2 & 3 = 2, so the body
        // may be skipped.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            ScopeUpdateScope skippedScope = $composer.endRestartGroup();
            if (skippedScope != null) {
                skippedScope.updateScope(new PreviewLambda(modifier, i, 3));
            }
            return;
        }

        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        Modifier paddedModifier = PaddingJvm.padding(modifier, 10, 0.0f, 2);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        // Stacks the icon, spacer and text from the top, centered horizontally.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
        long keyHash = $composer.getCompositeKeyHashCode();
        int hashCode4 = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, paddedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(supplier);
        } else {
            $composer.useNode();
        }
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
        Integer valueOf = Integer.valueOf(hashCode4);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, valueOf);
        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer);
        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer, composed);

        // Draws a drawable resource at size 40 with no content description.
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231638, $composer, 0), null, SizeJvm.size(baseModifier, 40), null,
                null, 0.0f, null, $composer, 440, 120);
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 12), $composer, 0);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886810, $composer, 0);
        long intToPackedLong = ImUtils.intToPackedLong(14);
        TextJvm.text(text, null, androidx.compose.ui.graphics.ColorKt.Color(4287534748L), intToPackedLong, null, null, null, 0L, null, TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, null, $composer,
                24960, 0, 261098);
        // Closes the column node opened above, before the restart group ends.
        $composer.endNode();
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewLambda(modifier, i, 3));
        }
    }
}
