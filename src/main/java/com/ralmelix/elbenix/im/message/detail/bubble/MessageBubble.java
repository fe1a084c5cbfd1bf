/*
 * Draws a small clickable pill holding two icons with a thin vertical line between them, and
 * provides the composition local it reads its click handler from. BubbleIcons takes a Function1
 * from bubbleShape, wraps it with the label into a remembered click action, and emits a row node
 * holding icon, line and icon. It follows the restartable composable protocol: it builds dirty
 * flags from its arguments, skips when nothing changed, and registers a lambda that can re-run it
 * with the same arguments.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class MessageBubble {
    /**
     * Its value is consumed as a Function1 click handler in BubbleIcons, with AppInitSupplier(13)
     * as the default. As a static local, providing a new value recomposes everything under the
     * provider.
     */
    public static final ProvidableCompositionLocal bubbleShape = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new com.ebay.kr.picturepicker.editor.AppInitSupplier(13));
    /**
     * Shared color for the pill's border and for the line between the icons.
     */
    public static final long bubbleColor = androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
    /**
     * The same local as {@link #bubbleShape}, under the name its default click handler
     * (CartRecommenderItemPredicate kind 24, which does nothing with the label) reads it by.
     */
    public static final ProvidableCompositionLocal localBubbleStyle = bubbleShape;

    public static final void BubbleIcons(String label, androidx.compose.ui.Modifier modifier,
                                         androidx.compose.runtime.Composer composer, int flags) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1256203413);
        int dirty;
        // When the caller gave no information about label (0), compares it now and records 4 if
        // changed or 2 if the same.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Does the same for modifier, recording 32 if changed or 16 if the same.
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 2 (label the same), bit 16 (modifier the same) and force bit 0. A
        // result of 18 means both are the same and the call is not forced, the only case that may
        // skip.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) composerImpl.consume(bubbleShape);
            float height = 29;
            androidx.compose.ui.Modifier sized = SizeJvm.height(modifier, height);
            float cornerRadius = 10;
            // Clipping to the rounded shape first lets the later background use a plain rectangle,
            // because drawing is already cut to the corners.
            androidx.compose.ui.Modifier clip = androidx.compose.ui.draw.ClipKt.clip(sized, ShapeJvm.roundedCornerShape(cornerRadius));
            long backgroundColor = ColorJvm.WHITE;
            androidx.compose.ui.graphics.Shape shape2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier rectBackground = BackgroundJvm.background(clip, backgroundColor, shape2);
            float borderWidth = 1;
            androidx.compose.foundation.shape.RoundedCornerShape baseShape = ShapeJvm.roundedCornerShape(cornerRadius);
            long bubbleColor2 = MessageBubble.bubbleColor;
            androidx.compose.ui.Modifier rectBorder = BackgroundJvm.border(rectBackground, borderWidth, bubbleColor2, baseShape);
            // (dirty & 14) == 4 is true when label was seen as changed. The non-short-circuit |
            // keeps the changed(onClick) slot read on every pass.
            boolean check = (dirty & 14) == 4 | composerImpl.changed(onClick);
            Object rememberedLambda = composerImpl.rememberedValue();
            // Remembers the click action until the label or handler changes.
            if (check || rememberedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedLambda = new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.BubbleDetailLambda(onClick, 24, label);
                composerImpl.updateRememberedValue(rememberedLambda);
            }
            // Padding comes after clickable in the chain, so the padded area also responds to
            // clicks.
            androidx.compose.ui.Modifier rowPadded = PaddingJvm.padding(ClickableJvm.clickable(rectBorder,
                    false, null, null, (kotlin.jvm.functions.Function0) rememberedLambda, 15), 8, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerAlignment, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its two halves.
            int hashId = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowPadded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emits the row layout node and applies its policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            // Creates the row node on first composition and reuses it afterwards; endNode below
            // closes it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashBox = hashId;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashBox);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, rowModifier);
            androidx.compose.ui.graphics.painter.Painter firstPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231561, composerImpl, 0);
            float iconSize = 16;
            androidx.compose.ui.Modifier iconModifier = SizeJvm.size(companion, iconSize);
            long iconTint = app.compose.jvm.ColorJvm.UNSPECIFIED;
            IconJvm.icon(firstPainter, null, iconModifier, iconTint, composerImpl, 3512, 0);
            // The line between the icons is a box 1 wide and 29 tall, matching the pill height,
            // filled with bubbleColor and padded by 7.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(SizeJvm.width(PaddingJvm.padding(companion,
                    7, 0.0F, 2), borderWidth), height), bubbleColor2, shape2), composerImpl, 6);
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231560, composerImpl, 0), null, SizeJvm.size(companion, iconSize), iconTint, composerImpl, 3512, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that re-runs BubbleIcons with the same label, modifier
        // and flags when the composer restarts this group.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.ebay.kr.main.domain.search.search.composable.CategorySComposeLambda(label, modifier, flags));
        }
    }
}
