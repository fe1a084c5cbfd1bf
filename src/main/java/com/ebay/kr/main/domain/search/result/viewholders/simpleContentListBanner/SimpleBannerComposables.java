/*
 * Draws a banner's content as a horizontal row of text-with-image entries that rolls sideways when
 * it is wider than its box. RollingTextRow measures its box and the row through size callbacks
 * held in two int states, and compares them to decide whether the row overflows. Only when it
 * overflows does it draw a second copy and translate both copies by a shared float offset. When
 * the caller also passes expanded, a launched effect keyed on the row's scroll distance drives
 * that offset. ItemList lays out the entries and is used for both copies.
 */
package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.composable.IntValueSetter;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayContent;

import app.image5.ImageData;

import lambdas.ListTextRowContent;

import java.util.List;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class SimpleBannerComposables {
    /**
     * Gap between entries in a row and between the row and its copy, in dp. RollingTextRow
     * converts it to pixels with the current density.
     */
    public static final float SPACING;

    static {
        SPACING = 24;
    }

    /**
     * Emits one row layout node whose children are the entries that have text. In the changed
     * flags, 4 means the list is known to have changed, 2 means known unchanged, and bit 8 asks
     * for an instance comparison.
     */
    public static final void ItemList(int changed, kotlinx.collections.immutable.ImmutableList items, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-59173521);
        int dirty;
        // When the caller gave no verdict for the list, the composer decides: by instance if bit 8
        // is set, otherwise by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is compared by equality unless the caller already set its bits.
        // RollingTextRow never sets them, so the check always runs for its calls.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Entries are spaced SPACING apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(SPACING), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its high half into its low half.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused and only the properties set below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            composerImpl.startReplaceGroup(546647054);
            // Each entry gets its own replace group whose key depends on whether it has text. An
            // entry that switches between the two branches therefore never reuses the other
            // branch's slots.
            for (ImageDisplayContent imageDisplayContent : (Iterable<ImageDisplayContent>) items) {
                List text = imageDisplayContent.getText();
                // Entries without text emit nothing, even if they carry an image.
                if (text == null) {
                    composerImpl.startReplaceGroup(-2030872757);
                } else {
                    composerImpl.startReplaceGroup(-2030872756);
                    androidx.compose.ui.text.AnnotatedString annotatedString = TextSpanUtils.buildJoinedText(text, null, false, true, composerImpl, 11);
                    // Gap between the text and its image.
                    float imageSpacing = 4;
                    ImageComponentData image = imageDisplayContent.getImage();
                    androidx.compose.ui.unit.Dp imageHeight = null;
                    ImageData imageData;
                    if (image != null) {
                        String url = image.getUrl();
                        String contentDescription = image.getContentDescription();
                        // Images are a fixed 20 wide and the height follows the ratio: a ratio of
                        // 1.5 gives 30. A missing ratio leaves the height null.
                        float imageWidth = 20;
                        Number imageRatio = image.getImageRatio();
                        if (imageRatio != null) {
                            float height = imageRatio.floatValue() * imageWidth;
                            imageHeight = app.compose.jvm.DpJvm.box(height);
                        }
                        imageData = new ImageData(null, null, url, contentDescription, imageWidth, imageHeight, null, 195);
                    } else {
                        imageData = null;
                    }
                    ImReadinessChecker.TextWithImage(annotatedString, imageData, imageSpacing, null, composerImpl, 384, 8);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the composer rerun ItemList alone with the same list, modifier and flags.
            scope.updateScope(new ListTextRowContent(items, modifier, changed, 18));
        }
    }

    /**
     * Draws the entries once, or twice with a shared horizontal offset when the row overflows its
     * box. expanded additionally gates the launched effect.
     */
    public static final void RollingTextRow(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, boolean expanded, long durationMs, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(523707357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // expanded adds 256 or 128 in the same way. 0xc00 is always ORed in for durationMs, so
        // that parameter never decides whether the body runs.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(expanded) ? 256 : 128) : dirty) | 0xc00;
        // The body is skipped only when items, modifier and expanded all carry their unchanged
        // bits and no forced rerun is requested.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // SPACING in pixels: at a density of 2 this is 48.
            int spacingPx = app.compose.jvm.DpJvm.roundToPx((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), SPACING);
            Object value = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value == empty) {
                // Box width, written through the box's size callback. It stays 0 until the first
                // layout reports a size.
                value = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(value);
            }
            MutableIntState containerWidth = (MutableIntState) value;
            int itemsBits = dirtyAll & 0xe;
            // 1 when the caller marked the list changed, or when bit 8 is set and the composer
            // finds a new list.
            int itemsChanged = itemsBits != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changed(items)) ? 0 : 1;
            Object value2 = composerImpl.rememberedValue();
            // A new list gets a fresh content width of 0, so overflow is never judged from the old
            // list's width before the new row is measured.
            if (itemsChanged != 0 || value2 == empty) {
                value2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(value2);
            }
            MutableIntState contentWidth = (MutableIntState) value2;
            // distance after which the repeated row lines up with the start
            int scrollDistance = contentWidth.getIntValue() + spacingPx;
            // Overflow needs a measured box. With a box of 300 and a row of 420 the row overflows,
            // while a box still at 0 never counts as overflowing.
            int overflows;
            if (containerWidth.getIntValue() > 0 && contentWidth.getIntValue() > containerWidth.getIntValue()) {
                overflows = 1;
            } else {
                overflows = 0;
            }
            boolean rolling;
            // Rolling needs both expanded and an overflow. An overflowing row that is not expanded
            // still draws its copy, but no effect is launched.
            if (expanded && overflows != 0) {
                rolling = true;
            } else {
                rolling = false;
            }
            // The offset is recreated at 0 whenever the list, the rolling state or the scroll
            // distance changes, so a new run never starts from an old position.
            boolean offsetKeysChanged = (itemsBits == 4 || (dirtyAll & 8) != 0 && composerImpl.changed(items)) | composerImpl.changed(rolling) | composerImpl.changed(scrollDistance);
            int durationBits = dirtyAll & 0x1c00;
            boolean resetOffset = offsetKeysChanged | durationBits == 2048;
            Object value3 = composerImpl.rememberedValue();
            if (resetOffset || value3 == empty) {
                value3 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(value3);
            }
            MutableFloatState offset = (MutableFloatState) value3;
            if (rolling) {
                composerImpl.startReplaceGroup(-1849193236);
                // The effect restarts when the lifecycle owner, the list or the scroll distance
                // changes. Its duration key is the fixed value 24000.
                Object[] keys = {lifecycleOwner, items, scrollDistance, 24000L};
                boolean effectChanged = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changed(offset) | durationBits == 2048 | composerImpl.changed(scrollDistance);
                Object effect = composerImpl.rememberedValue();
                // The effect block captures the offset state and the distance, so it is rebuilt
                // when either of them or the lifecycle owner changes.
                if (effectChanged || effect == empty) {
                    effect = new RollingTextRowKt$RollingTextRow$1$1(lifecycleOwner, 24000L, offset, scrollDistance, null);
                    composerImpl.updateRememberedValue(effect);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1851832731);
            }
            composerImpl.endReplaceGroup();
            // Clipping keeps the translated rows from drawing outside the box.
            Modifier paddedModifier = PaddingJvm.padding(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier), 16, 0.0F, 0.0F, 0.0F,
                    14);
            Object containerSetter = composerImpl.rememberedValue();
            // The setter captures only the remembered containerWidth, whose identity never
            // changes, so it is created once.
            if (containerSetter == empty) {
                containerSetter = new IntValueSetter(containerWidth, 3);
                composerImpl.updateRememberedValue(containerSetter);
            }
            // The box's measured size is handed to the setter bound to containerWidth, which feeds
            // the overflow check on the next pass.
            Modifier boxModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(paddedModifier, (Function1) containerSetter);
            // Children are aligned to the start edge and centred vertically.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            Modifier rowModifier;
            // The first row gets a translating layer only when it overflows. Otherwise it keeps a
            // plain modifier.
            if (overflows != 0) {
                composerImpl.startReplaceGroup(-678786460);
                boolean offsetChanged = composerImpl.changed(offset);
                Object translate = composerImpl.rememberedValue();
                if (offsetChanged || translate == empty) {
                    // Kind 0 shifts the layer left by the current offset.
                    translate = new BannerStateLambda(offset, 0);
                    composerImpl.updateRememberedValue(translate);
                }
                rowModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) translate);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-678680533);
                composerImpl.endReplaceGroup();
                rowModifier = modifierCompanion;
            }
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Unbounded wrapContentWidth lets the row measure at its full width even when that is
            // wider than the box. This is what allows contentWidth to exceed containerWidth.
            Modifier wrappedModifier = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(rowModifier, verticalAlignment, true);
            boolean contentWidthChanged = composerImpl.changed(contentWidth);
            Object contentSetter = composerImpl.rememberedValue();
            if (contentWidthChanged || contentSetter == empty) {
                contentSetter = new IntValueSetter(contentWidth, 4);
                composerImpl.updateRememberedValue(contentSetter);
            }
            // Only the first copy reports its size, so contentWidth is the width of one row.
            Modifier firstRowModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(wrappedModifier, (Function1) contentSetter);
            // Passes on the list verdict computed here and sets bit 8, so ItemList compares by
            // instance when that verdict is unknown.
            int listChanged = 8 | itemsBits;
            ItemList(listChanged, items, composerImpl, firstRowModifier);
            if (overflows != 0) {
                // a second copy follows the first so the rolling row has no gap
                composerImpl.startReplaceGroup(-678255585);
                boolean copyChanged = composerImpl.changed(offset) | composerImpl.changed(scrollDistance);
                Object copyTranslate = composerImpl.rememberedValue();
                if (copyChanged || copyTranslate == empty) {
                    // Kind 3 places the copy one scroll distance after the first row, moved by the
                    // same offset. With a distance of 468 and an offset of 100, it sits at 368.
                    copyTranslate = new BannerStateLambda(scrollDistance, offset, 3);
                    composerImpl.updateRememberedValue(copyTranslate);
                }
                ItemList(listChanged, items, composerImpl, androidx.compose.foundation.layout.SizeKt.wrapContentWidth(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) copyTranslate), verticalAlignment, true));
            } else {
                composerImpl.startReplaceGroup(-682590005);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            durationMs = 24000L;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the composer rerun this group alone with the stored arguments and the caller's
            // flags.
            scope.updateScope(new RollingTextRowContent(items, modifier, expanded, durationMs, changed));
        }
    }
}
