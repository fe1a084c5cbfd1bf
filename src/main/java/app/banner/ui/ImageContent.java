/*
 * Provides three composable bodies for a Function3, chosen by variant. Variants 0 and 1 take a Dp
 * size and draw a full-width LazyRow whose side padding is an inset plus the stored padding. Each
 * remembers its item-content lambda so it is rebuilt only when the item list, click callback or
 * size changes. Variant 2 runs inside BoxWithConstraints. It derives a height from an aspect-ratio
 * state and the available width, and emits a Box node by hand. The Box loads the Uri through Coil
 * with both caches disabled, then invokes the caller's composable content with the current ratio.
 * In variant 2, padding doubles as the fallback and minimum height.
 */
package app.banner.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.text.StateUpdateLambda;
import app.device.CommonUtils;
import app.dispatch.ActionDispatcher;

import coil3.request.CachePolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import app.compose.jvm.DpJvm;
import app.compose.jvm.LayoutJvm;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public final class ImageContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * Holds the item-click Function1 in variants 0 and 1, and the caller's ComposableLambda
     * content in variant 2.
     */
    public final kotlin.Function callback;
    public final float padding;
    /**
     * Holds the LazyListState for the row variants, and the MutableState of the aspect ratio in
     * variant 2.
     */
    public final Object state;
    /**
     * Holds the item list in the row variants: an ImmutableList for variant 0 and an ArrayList for
     * variant 1. In variant 2 it holds the image Uri.
     */
    public final Object uri;

    /**
     * Used for variants 0 and 1, and the variant argument decides which one. The list passed must
     * match the cast its variant makes in invoke.
     */
    public ImageContent(LazyListState listState, float padding, List items, kotlin.jvm.functions.Function1 onItemClick, int variant) {
        this.variant = variant;
        this.state = listState;
        this.padding = padding;
        this.uri = items;
        this.callback = onItemClick;
    }

    /**
     * Variant 2 constructor. Here padding is the height used when no usable ratio is known, and
     * also the least height of the box.
     */
    public ImageContent(float padding, MutableState aspectRatio, Uri uri, androidx.compose.runtime.internal.ComposableLambda content) {
        this.variant = 2;
        this.state = aspectRatio;
        this.padding = padding;
        this.uri = uri;
        this.callback = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        kotlin.Function callback = this.callback;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object uri = this.uri;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        float padding = this.padding;
        Object state = this.state;
        switch (this.variant) {
            case 0: {
                Dp size = (Dp) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bits 6 tell whether the size argument's state is known. When they are 0, the
                // size is compared to the last composition and marked 4 (changed) or 2 (same). For
                // example, incoming 0x10 with an unchanged size becomes 0x12, which equals 18 and
                // lets the group be skipped.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(DpJvm.value(size)) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The row's content padding grows with the stored padding. For example,
                    // padding 4 added to an inset of 12 gives 16 on each side.
                    float horizontal = CouponSection.horizontalInset + padding;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(horizontal, 0.0F, horizontal, 0.0F, 10);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = ArrangementJvm.spacedBy(CouponSection.itemSpacing);
                    kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) uri;
                    // Content is rebuilt when the list differs by equality, or when the size bits
                    // read 4, meaning the size changed.
                    boolean changedItems = composerImpl.changed(items) | ((changed & 0xe) == 4);
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) callback;
                    boolean changedAny = changedItems | composerImpl.changed(onItemClick);
                    Object itemContent = composerImpl.rememberedValue();
                    if (changedAny || itemContent == empty) {
                        // The ActionDispatcher captures the list, the current size and the click
                        // callback. Keep the argument order, because case 1 passes the same values
                        // in a different order with a different number.
                        itemContent = new ActionDispatcher(items, 8, size, onItemClick);
                        composerImpl.updateRememberedValue(itemContent);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillWidth, (LazyListState) state, contentPadding, false, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 24582, 488);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Dp size = (Dp) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(DpJvm.value(size)) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    float horizontal = CouponSection.horizontalInset + padding;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(horizontal, 0.0F, horizontal, 0.0F, 10);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = ArrangementJvm.spacedBy(CouponSection.itemSpacing);
                    ArrayList list = (ArrayList) uri;
                    // Unlike case 0, the ArrayList is compared by identity. A new list instance
                    // triggers a rebuild even if its contents are equal.
                    boolean changedList = composerImpl.changedInstance(list);
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) callback;
                    boolean changedAny = changedList | composerImpl.changed(onItemClick) | ((changed & 0xe) == 4);
                    Object itemContent = composerImpl.rememberedValue();
                    if (changedAny || itemContent == empty) {
                        itemContent = new ActionDispatcher(list, 9, onItemClick, size);
                        composerImpl.updateRememberedValue(itemContent);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillWidth, (LazyListState) state, contentPadding, false, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) itemContent, composer, 24582, 488);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // Here the state check is done on the BoxWithConstraints scope instead of on a
                    // size.
                    changed |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    MutableState aspectRatio = (MutableState) state;
                    Number ratio = (Float) aspectRatio.getValue();
                    float height;
                    // A null ratio, or any ratio that is not above zero (including NaN), falls
                    // back to padding. Otherwise height is the maximum width divided by the ratio.
                    // For example, a width of 360 with a ratio of 1.5 gives 240.
                    if (ratio != null) {
                        if (!(ratio.floatValue() > 0.0F)) {
                            ratio = null;
                        }
                        if (ratio != null) {
                            height = LayoutJvm.maxWidth(constraints) / ratio.floatValue();
                        } else {
                            height = padding;
                        }
                    } else {
                        height = padding;
                    }
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The clamp uses Dp comparison. For example, a computed 240 against a minimum
                    // of 300 yields a box 300 high, clipped to its bounds and filled with the
                    // resolved background color.
                    float computed = height;
                    float minimum = padding;
                    // the box is never lower than the minimum height
                    androidx.compose.ui.Modifier background = BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clipToBounds(SizeJvm.height(fillWidth,
                            (DpJvm.compareTo(computed, minimum) < 0 ? minimum : computed))), CommonUtils.resolveColor(composer, 2131099682), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // A top-start Box policy that does not propagate minimum constraints to its
                    // children.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its high and low
                    // halves.
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Matched by composerImpl.endNode() after the content call. The W and S calls in
                    // between must stay between these two.
                    composerImpl.startReusableNode();
                    // On first insertion a new layout node is created. On later passes the
                    // existing node is reused, and the setters below update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer compoundKeyBoxed = compoundKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compoundKeyBoxed);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    builder.data((Uri) uri);
                    // Both the memory and the disk cache policies on the builder are set to
                    // DISABLED for this request.
                    builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED);
                    // Decodes through BitmapFactory instead of the loader's default decoder
                    // choice.
                    builder.decoderFactory(new coil3.decode.BitmapFactoryDecoder.Factory());
                    coil3.request.ImageRequest request = builder.build();
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                    // The image uses the uncapped height whenever the ratio state is non-null,
                    // even a non-positive one, because the fallback then makes height equal
                    // padding. With no ratio yet, the image wraps its content height. In both
                    // cases it is centered in the box.
                    androidx.compose.ui.Modifier imageModifier = boxScope.align(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F)
                            .then((Float) aspectRatio.getValue() != null ? SizeJvm.height(modifier, height) : SizeJvm.wrapContentHeight(modifier, null, 3)),
                            androidx.compose.ui.Alignment.Companion.getCenter());
                    // The StateUpdateLambda bound to aspectRatio is rebuilt only when the state
                    // object itself changes, and is then handed to asyncImage.
                    boolean changedRatio = composerImpl.changed(aspectRatio);
                    Object onSuccess = composerImpl.rememberedValue();
                    if (changedRatio || onSuccess == empty) {
                        onSuccess = new StateUpdateLambda(aspectRatio, 3);
                        composerImpl.updateRememberedValue(onSuccess);
                    }
                    app.compose.jvm.CoilJvm.asyncImage(request, null, imageModifier, null, null, (kotlin.jvm.functions.Function1) onSuccess, contentScale, composer, 48);
                    Float currentRatio = (Float) aspectRatio.getValue();
                    Integer changedFlags = 6;
                    ((androidx.compose.runtime.internal.ComposableLambda) callback).invoke(boxScope, currentRatio, composer, changedFlags);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
