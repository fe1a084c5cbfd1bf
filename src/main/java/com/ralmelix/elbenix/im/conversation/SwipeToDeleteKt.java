/*
 * Composes a swipe-to-delete row as an outer box, clipped, full width and 72 tall, that holds two
 * child boxes: a delete button aligned to its end and a content box drawn over it. Dragging the
 * content updates a remembered float offset through SwipeDragHandler. An animated copy of that
 * offset, using a 200 ms tween, moves the content box aside. Tapping the button runs an action
 * built from onDelete and the same offset state. Each node follows the same order: create or reuse
 * it, set measure policy, locals, key hash and modifier, and close it with endNode.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.content.ComposeContentLambda2;
import composenode.ComposeNodeHelper;
import androidx.compose.ui.unit.Density;
import app.compose.jvm.DpJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class SwipeToDeleteKt {
    /**
     * In dp. It sets the button width and, once converted with the current density, the drag
     * distance.
     */
    public static final float DeleteButtonSize;
    public static final long DeleteButtonBackground;

    static {
        DeleteButtonSize = 72;
        // Background of the delete button, given as a packed ARGB long.
        DeleteButtonBackground = androidx.compose.ui.graphics.ColorKt.Color(4294916912L);
    }

    // Row whose content can be dragged aside to reveal a delete button behind it.
    public static final void SwipeToDeleteRow(Function0 onDelete, androidx.compose.ui.Modifier.Companion modifier,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1711603794);
        // Bits 1–3 describe onDelete: 4 when the instance differs from the last composition, 2
        // when it is the same. 0x30 fills the modifier's slot, since the modifier parameter is not
        // compared.
        int dirty = changed | (composerImpl.changedInstance(onDelete) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier.Companion usedModifier;
        // The body may be skipped only when (dirty & 0x93) equals 146: bit 0 clear, onDelete the
        // same, and content marked the same by the caller. For example, changed 0x80 with an
        // unchanged onDelete gives dirty 0xB2, and 0xB2 & 0x93 = 0x92 = 146. A changed onDelete
        // gives 0x90 instead, which forces execution.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            usedModifier = androidx.compose.ui.Modifier.Companion;
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float buttonSize = DeleteButtonSize;
            // The pixel distance depends on density, so it is recomputed on every composition and
            // keys the drag handler below.
            float buttonSizePx = DpJvm.toPx(density, buttonSize);
            Object offsetValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On the first composition the slot holds Empty, so the offset starts at 0. Afterwards
            // the same state object is returned, which lets the drag handler and the delete action
            // share it.
            if (offsetValue == empty) {
                offsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(offsetValue);
            }
            androidx.compose.runtime.MutableFloatState offsetState = (androidx.compose.runtime.MutableFloatState) offsetValue;
            // The animated value follows offsetState with a 200 ms tween, so drag updates are
            // eased rather than jumping. Only the animated value reaches the layout.
            State animatedOffset = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(offsetState.getFloatValue(),
                    AnimationJvm.tween(200, 6, null), 0F, "swipeOffset", null, composerImpl, 3120, 20);
            // Clipping keeps the content box from drawing outside the row while it is offset.
            Modifier rowModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F), 72));
            androidx.compose.ui.Alignment rowAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();

            // Outer box
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rowAlignment, false);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters that follow apply to it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, rowHashValue);
            Function1 keyHashCallback = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(keyHashCallback, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);

            // Delete button at the end of the row
            Modifier buttonAlignModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(SizeJvm.width(usedModifier, buttonSize).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    androidx.compose.ui.Alignment.Companion.getCenterEnd());
            androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier buttonBackground = BackgroundJvm.background(buttonAlignModifier, SwipeToDeleteKt.DeleteButtonBackground, backgroundShape);
            // This is 1 when onDelete differs, so the click action is rebuilt with the new
            // callback. Otherwise the remembered action is reused.
            int deleteChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickValue = composerImpl.rememberedValue();
            if (deleteChanged != 0 || clickValue == empty) {
                clickValue = new RefreshResetAction(onDelete, offsetState, 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier buttonModifier = ClickableJvm.clickable(buttonBackground, false, null, null, (Function0) clickValue, 15);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(),
                    false);
            long buttonKeyHash = composerImpl.getCompositeKeyHashCode();
            int buttonHash = (int) (buttonKeyHash ^ buttonKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, buttonPolicy);
            UpdaterJvm.set(setLocals, composerImpl, buttonLocals);
            ComposeNodeHelper.applyCompositeKeyHash(buttonHash, composerImpl, setKeyHash, composerImpl, keyHashCallback);
            UpdaterJvm.set(setModifier, composerImpl, buttonMaterialized);
            // The icon is size 24 and its content description is the literal Delete.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231237, composerImpl, 0), "Delete", SizeJvm.size(usedModifier, 24),
                    null, null, 0.0F, null, composerImpl, 440, 120);
            // Closing the button node before opening the content node makes the two siblings. The
            // later content box is drawn over the button until it is dragged aside.
            composerImpl.endNode();

            // Swipeable content box
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            boolean offsetChanged = composerImpl.changed(animatedOffset);
            Object offsetLambda = composerImpl.rememberedValue();
            // The offset lambda is rebuilt only when a different State object is passed. It reads
            // the animated value itself, so ordinary value changes do not need a new lambda.
            if (offsetChanged || offsetLambda == empty) {
                offsetLambda = new SwitchableLambda(animatedOffset, 3);
                composerImpl.updateRememberedValue(offsetLambda);
            }
            Modifier offsetModifier = androidx.compose.foundation.layout.OffsetKt.offset(fillModifier, (Function1) offsetLambda);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean sizeChanged = composerImpl.changed(buttonSizePx);
            Object dragHandler = composerImpl.rememberedValue();
            // A new handler is made when the pixel size changes, for example after a density
            // change, so the drag distance keeps matching the button width.
            if (sizeChanged || dragHandler == empty) {
                dragHandler = new SwipeDragHandler(offsetState, buttonSizePx);
                composerImpl.updateRememberedValue(dragHandler);
            }
            Modifier contentModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(offsetModifier, unit,
                    (PointerInputEventHandler) dragHandler);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rowAlignment, false);
            long contentKeyHash = composerImpl.getCompositeKeyHashCode();
            int contentHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, contentPolicy);
            UpdaterJvm.set(setLocals, composerImpl, contentLocals);
            ComposeNodeHelper.applyCompositeKeyHash(contentHash, composerImpl, setKeyHash, composerImpl, keyHashCallback);
            UpdaterJvm.set(setModifier, composerImpl, contentMaterialized);
            // Caller content is composed inside the offset box, so it moves with the swipe.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
            // This second endNode closes the outer row box opened before the button.
            composerImpl.endNode();
        } else {
            // Skipped path: nothing is recomposed, and the incoming modifier is what the restart
            // lambda gets.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Registers ComposeContentLambda2 as the way to recompose this group. It is built from the
        // same callback, modifier, content and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(onDelete, usedModifier, content, changed, 29));
        }
    }
}
