/*
 * Draws the app's snackbars with Jetpack Compose. SnackbarLayout places GdsSnackbar in a
 * full-width box that carries a remembered layout block. GdsSnackbar keeps the shown text, an
 * alignment value and a flag in remembered state, drives two keyed effects, and slides and fades
 * in and out. ActionSnackbar draws a fixed-height rounded bar holding the text, an optional text
 * button and an optional close icon. Each entry point follows the same sequence: fold per-argument
 * change checks into dirty flags, then run the body or skip to the group end, then hand the
 * restart scope a block carrying the arguments.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import app.ui2.AttachImageAdapter;
import app.ui.composable.TextComposableLambda;
import app.ui.theme.ThemeColors;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class SnackbarComposables {
    /**
     * Despite its name this is a rounded-corner shape built from 8. ActionSnackbar uses it as both
     * the shadow outline and the clip of its bar.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape defaultSpacing = ShapeJvm.roundedCornerShape(8);

    /**
     * The long parameter named shape is passed on as GdsSnackbar's duration. GdsSnackbar is given
     * a null modifier, so the caller's modifier only sizes the surrounding box.
     */
    public static final void SnackbarLayout(
            boolean visible,
            String message,
            kotlin.jvm.functions.Function0 onMessageExpired,
            androidx.compose.ui.Modifier modifier,
            int spacing,
            long shape,
            int transitionEnter,
            androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-65528981);
        // Each checked argument owns a three-bit slot. The composer's comparison writes the high
        // value (4, 32, 256, 2048) when the argument differs from the last composition and the low
        // value (2, 16, 128, 1024) when it is equal. Spacing, shape and transitionEnter get
        // constant bits instead of a comparison.
        int dirty = changed | (composerImpl.changed(visible) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16)
                | (composerImpl.changedInstance(onMessageExpired) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | 0x32000;
        // shouldExecute decides from the combined flags and the force bit (dirty & 1) whether the
        // body must run. Otherwise the else branch skips to the group end and the previous output
        // stays on screen.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int innerDirty;
            // Incoming values are kept only when the force bit is set and the runtime still
            // reports the defaults as valid. In that case the defaults group is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                innerDirty = dirty & ~0xe000;
            } else {
                innerDirty = dirty & ~0xe000;
                spacing = 3;
            }
            composerImpl.endDefaults();
            // Whatever width the caller's modifier allows, the box fills all of it.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The layout block is created once and stored in the slot table. The layout modifier
            // therefore receives the same instance on every recomposition instead of a new object.
            Object layoutBlock = composerImpl.rememberedValue();
            if (layoutBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layoutBlock = new AttachImageAdapter(18);
                composerImpl.updateRememberedValue(layoutBlock);
            }
            androidx.compose.ui.Modifier layoutModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(fillModifier, (kotlin.jvm.functions.Function3) layoutBlock);
            // Top-start box policy. Because propagateMinConstraints is false, the child may
            // measure smaller than the box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The 64-bit composite key is folded to an int by XORing its two halves. That int is
            // the form the node's key-hash setter receives.
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int compoundHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, layoutModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and only the setters below apply changes to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setters run in a fixed order: measure policy, composition locals, key hash,
            // the reconcile step, then the materialized modifier.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = compoundHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // Worked call: spacing passes through and shape is fixed at 0. This method's long
            // shape becomes duration. Mask 968 leaves bits 0x10, 0x400 and 0x800 clear, so
            // GdsSnackbar keeps these values instead of its defaults 3, 3000 and 300.
            GdsSnackbar(
                visible,
                message,
                onMessageExpired,
                null,
                spacing,
                0,
                shape,
                transitionEnter,
                composerImpl,
                innerDirty & 0x7e3fe,
                54,
                968);
            // Closes the box node opened above, after GdsSnackbar has emitted its content inside
            // it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call read something that can invalidate
        // it. The block stored there is what the runtime reruns, so it gets every argument
        // together with the caller's original changed word.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarHostContentLambda(visible, message, onMessageExpired, modifier, spacing, shape, transitionEnter, changed));
        }
    }

    /**
     * shape2 is the defaults mask. Bit 0x10 replaces spacing with 3, 0x400 replaces duration with
     * 3000, and 0x800 replaces transitionEnter with 300. Bit 0x20 only sets fixed flag bits for
     * the constant false slot. Flags for the earlier arguments come in changed, and those for
     * duration and transitionEnter come in changed1.
     */
    public static final void GdsSnackbar(
            boolean visible,
            String message,
            kotlin.jvm.functions.Function0 onMessageExpired,
            androidx.compose.ui.Modifier.Companion modifier,
            int spacing,
            int shape,
            long duration,
            int transitionEnter,
            androidx.compose.runtime.Composer composer,
            int changed,
            int changed1,
            int shape2) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(863400302);
        int dirty;
        // A slot the caller already filled with nonzero bits is taken as given. Only an empty slot
        // triggers the composer's own comparison, and the same pattern repeats for the arguments
        // below.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        int dirtyWithCallback = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onMessageExpired) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            int alignBits;
            // Spacing is compared only when the mask does not default it. A defaulted spacing gets
            // the unchanged bits, because it will be overwritten with 3 anyway.
            if ((shape2 & 0x10) == 0 && composerImpl.changed(spacing)) {
                alignBits = 16384;
            } else {
                alignBits = 8192;
            }
            dirtyWithCallback |= alignBits;
        }
        if ((shape2 & 0x20) != 0) {
            dirtyWithCallback |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyWithCallback |= composerImpl.changed(false) ? 131072 : 65536;
        }
        int dirtyAll = dirtyWithCallback | 0x36d80000;
        // The flags for duration and transitionEnter go into a second word, dirty1, built from
        // changed1. A defaulted argument gets fixed bits there instead of a comparison.
        int durationDefault = shape2 & 0x400;
        int dirty1;
        if (durationDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(duration) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int animationDefault = shape2 & 0x800;
        if (animationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(transitionEnter) ? 32 : 16;
        }
        int finalShape;
        androidx.compose.ui.Modifier.Companion finalModifier;
        // The body runs when either flag word reports a possible change, or when the force bit
        // demands it. Only when both words look unchanged can the call skip.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion actualModifier;
            // With the force bit set and valid defaults, the incoming values stand. Otherwise the
            // mask bits choose which arguments take their default values.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAll = (shape2 & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll;
                actualModifier = modifier;
            } else {
                actualModifier = androidx.compose.ui.Modifier.Companion;
                if ((shape2 & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                    spacing = 3;
                }
                if (durationDefault != 0) {
                    duration = 3000L;
                }
                if (animationDefault != 0) {
                    transitionEnter = 300;
                }
                shape = 2;
            }
            composerImpl.endDefaults();
            // Three states are remembered in consecutive slots and survive recomposition: the
            // shown text, the alignment derived from spacing, and a boolean flag. Their initial
            // values come from the first composition only; later argument changes do not reset
            // them here.
            Object messageSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (messageSlot == empty) {
                messageSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(message, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(messageSlot);
            }
            MutableState messageState = (MutableState) messageSlot;
            Object alignSlot = composerImpl.rememberedValue();
            if (alignSlot == empty) {
                alignSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.compose.jvm.TextJvm.textAlign(spacing), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(alignSlot);
            }
            MutableState alignState = (MutableState) alignSlot;
            Object flagSlot = composerImpl.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(flagSlot);
            }
            MutableState flagState = (MutableState) flagSlot;
            // These are the keys of the first effect. When visible, message or the alignment value
            // differs from the previous composition, LaunchedEffect cancels the running coroutine
            // and starts the current block.
            Object[] keys = {visible, message, app.compose.jvm.TextJvm.textAlign(spacing), false};
            int visibleBits = dirtyAll & 0xe;
            // Worked case: if only message changed, its slot reads 32 and visibleOrMessageChanged
            // becomes 1. syncInvalid is then nonzero, so a new block capturing the new message
            // replaces the stored one.
            int visibleOrMessageChanged = (visibleBits == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            int syncInvalid = ((0xe000 & dirtyAll ^ 0x6000) > 16384 && composerImpl.changed(spacing) || (dirtyAll & 0x6000) == 16384 ? 1 : 0) | visibleOrMessageChanged
                    | ((0x70000 & dirtyAll) == 131072 ? 1 : 0);
            Object syncEffect = composerImpl.rememberedValue();
            MutableState currentMessageState;
            // The stored block is reused only when nothing it captures has changed and a block
            // already exists. The block is given all three states.
            if (syncInvalid == 0 && syncEffect != empty) {
                currentMessageState = messageState;
            } else {
                currentMessageState = messageState;
                GdsSnackbarKt$GdsSnackbar$1$1 newSyncEffect = new GdsSnackbarKt$GdsSnackbar$1$1(visible, message, spacing, false, currentMessageState, alignState,
                        flagState, null);
                composerImpl.updateRememberedValue(newSyncEffect);
                syncEffect = newSyncEffect;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) syncEffect, composerImpl, 0);
            Boolean visibleKey = visible;
            // The second effect is keyed on the text held in state, not on the message argument.
            // It restarts whenever that state takes a new value, and also when visible or duration
            // change.
            String currentMessage = (String) currentMessageState.getValue();
            Long durationKey = duration;
            // The timer block is rebuilt when duration, visible or the onMessageExpired instance
            // changed, so it holds the current callback and duration.
            int timerInvalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | (visibleBits == 4 ? 1 : 0) | ((dirtyAll & 0x380) == 256 ? 1 : 0);
            Object timerEffect = composerImpl.rememberedValue();
            if (timerInvalid != 0 || timerEffect == empty) {
                timerEffect = new GdsSnackbarKt$GdsSnackbar$2$1(visible, duration, onMessageExpired, currentMessageState, null);
                composerImpl.updateRememberedValue(timerEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(visibleKey, currentMessage, durationKey, (kotlin.jvm.functions.Function2) timerEffect, composerImpl, 0);
            // All four tweens take transitionEnter as their length, so entering and leaving last
            // equally long.
            TweenSpec enterSpec = AnimationJvm.tween(transitionEnter, 6, null);
            // The enter offset block and the exit offset block each sit in their own remembered
            // slot. Each keeps a stable instance across recompositions.
            Object enterOffset = composerImpl.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new CartRecommenderItemPredicate(17);
                composerImpl.updateRememberedValue(enterOffset);
            }
            // The enter transition joins a vertical slide with a fade-in; plus makes both run
            // together.
            androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(enterSpec, (kotlin.jvm.functions.Function1) enterOffset)
                    .plus(AnimationJvm.fadeIn(AnimationJvm.tween(transitionEnter, 6, null), 2));
            TweenSpec exitSpec = AnimationJvm.tween(transitionEnter, 6, null);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new CartRecommenderItemPredicate(17);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // Copying into finalModifier and finalShape lets the restart block below receive the
            // values resolved in either branch.
            finalModifier = actualModifier;
            finalShape = shape;
            // AnimatedVisibility keeps the content composed while the exit animation plays after
            // visible turns false. The content lambda is remembered and captures the three states,
            // so it reads their current values.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, enterTransition,
                    androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(exitSpec, (kotlin.jvm.functions.Function1) exitOffset)
                    .plus(AnimationJvm.fadeOut(AnimationJvm.tween(transitionEnter, 6, null), 2)), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1730043286, true,
                    new AnimatedDialogLambda(finalModifier, onMessageExpired, finalShape, currentMessageState, alignState, flagState), composerImpl, 54),
                    composerImpl, visibleBits | 0x30000, 18);
        } else {
            // Skipping leaves the earlier UI in place and passes the incoming modifier and shape
            // to the restart block.
            composerImpl.skipToGroupEnd();
            finalModifier = modifier;
            finalShape = shape;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the raw changed words and the mask, so a rerun resolves
            // defaults the same way as the first call.
            scope.updateScope(new DialogBodyLambda(visible, message, onMessageExpired, finalModifier, spacing, finalShape, duration, transitionEnter, changed, changed1, shape2));
        }
    }

    /**
     * changed1 is the defaults mask. Bit 2 defaults the modifier, 4 sets spacing to 3, and 8 sets
     * visible to false. Bits 0x10, 0x20 and 0x40 null out the label, the action and onClose, and
     * 0x100 sets transitionEnter to 2.
     */
    public static final void ActionSnackbar(
            String message,
            androidx.compose.ui.Modifier.Companion modifier,
            int spacing,
            boolean visible,
            String actionLabel,
            kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onClose,
            int transitionEnter,
            androidx.compose.runtime.Composer composer,
            int changed,
            int changed1) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1415985874);
        // The message slot is always compared by the composer, whatever bits changed already holds
        // for it.
        int dirtyMessage = (composerImpl.changed(message) ? 4 : 2) | changed;
        int modifierDefault = changed1 & 2;
        int dirty;
        androidx.compose.ui.Modifier.Companion actualModifier;
        if (modifierDefault != 0) {
            dirty = dirtyMessage | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyMessage | (composerImpl.changed(modifier) ? 32 : 16);
        }
        int alignBits;
        // Spacing is compared only when the mask does not default it, because a defaulted spacing
        // is replaced by 3.
        if ((changed1 & 4) == 0 && composerImpl.changed(spacing)) {
            alignBits = 256;
        } else {
            alignBits = 128;
        }
        int dirtyAlign = dirty | alignBits;
        int visibleDefault = changed1 & 8;
        if (visibleDefault != 0) {
            dirtyAlign |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAlign |= composerImpl.changed(visible) ? 2048 : 1024;
        }
        int labelDefault = changed1 & 0x10;
        int dirtyLabel;
        String actualLabel;
        if (labelDefault != 0) {
            dirtyLabel = dirtyAlign | 0x6000;
            actualLabel = actionLabel;
        } else {
            actualLabel = actionLabel;
            dirtyLabel = dirtyAlign | (composerImpl.changed(actionLabel) ? 16384 : 8192);
        }
        int actionDefault = changed1 & 0x20;
        kotlin.jvm.functions.Function0 actualAction;
        if (actionDefault != 0) {
            dirtyLabel |= 0x30000;
            actualAction = onAction;
        } else {
            actualAction = onAction;
            if ((changed & 0x30000) == 0) {
                dirtyLabel |= composerImpl.changedInstance(onAction) ? 131072 : 65536;
            }
        }
        int closeDefault = changed1 & 0x40;
        if (closeDefault != 0) {
            dirtyLabel |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyLabel |= composerImpl.changedInstance(onClose) ? 1048576 : 524288;
        }
        int dirtyStyle = dirtyLabel | ((changed1 & 0x80) != 0 ? 12582912 : composerImpl.changed(null) ? 8388608 : 4194304);
        int maxLinesDefault = changed1 & 0x100;
        int dirtyAll;
        if (maxLinesDefault != 0) {
            dirtyAll = dirtyStyle | 0x6000000;
        } else {
            dirtyAll = dirtyStyle | (composerImpl.changed(transitionEnter) ? 67108864 : 33554432);
        }
        kotlin.jvm.functions.Function0 actualClose;
        if (composerImpl.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Same defaults rule as GdsSnackbar. On the default path each masked argument is
            // replaced, and the close callback is resolved into actualClose on both paths.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAll = (changed1 & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
                actualClose = onClose;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = companion;
                }
                if ((changed1 & 4) != 0) {
                    dirtyAll &= ~0x380;
                    spacing = 3;
                }
                if (visibleDefault != 0) {
                    visible = false;
                }
                if (labelDefault != 0) {
                    actualLabel = null;
                }
                if (actionDefault != 0) {
                    actualAction = null;
                }
                actualClose = closeDefault != 0 ? null : onClose;
                if (maxLinesDefault != 0) {
                    transitionEnter = 2;
                }
            }
            composerImpl.endDefaults();
            // Worked case: spacing 3 centres the content and 6 puts it at the centre end. Any
            // other value, for example 5, places it at the centre start.
            androidx.compose.ui.Alignment contentAlignment = spacing == 3 ? androidx.compose.ui.Alignment.Companion.getCenter()
                    : spacing == 6 ? androidx.compose.ui.Alignment.Companion.getCenterEnd() : androidx.compose.ui.Alignment.Companion.getCenterStart();
            // The modifier order matters. Width and padding of 12 set the outline, and the shadow
            // is drawn from it with the rounded shape. clip then trims the rectangular
            // strong-scrim background to that shape, and height fixes the bar at 52.
            androidx.compose.ui.Modifier padded = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), 12, 0.0F, 2);
            long shadowColor = ThemeColors.scrimWeak;
            androidx.compose.foundation.shape.RoundedCornerShape containerShape = defaultSpacing;
            androidx.compose.ui.Modifier container = SizeJvm.height(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.jvm.ShadowJvm.shadow(padded,
                    10, containerShape, shadowColor, shadowColor, 4), containerShape), ThemeColors.scrimStrong, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 52);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The handler is stored once and pointerInput is keyed on Unit. The pointer coroutine
            // is therefore started once and not restarted on recomposition.
            Object touchHandler = composerImpl.rememberedValue();
            if (touchHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                touchHandler = ConsumeDownTouchHandler.passThrough;
                composerImpl.updateRememberedValue(touchHandler);
            }
            androidx.compose.ui.Modifier touchModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(container, unit, (PointerInputEventHandler) touchHandler);
            // The outer box places the row inside the bar using the alignment chosen from spacing.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, touchModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are fetched once into locals and reused for both the box node and the
            // row node opened after it.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, boxLocals);
            Integer boxHashValue = boxHash;
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setHash, composerImpl, boxHashValue);
            kotlin.jvm.functions.Function1 reuseNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(reuseNode, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, boxModifier);
            // The row builds on a fresh Modifier rather than actualModifier, so the caller's
            // modifier shapes only the outer bar. Children are laid out from the start edge and
            // centred vertically, with padding of 16.
            androidx.compose.ui.Modifier rowPadded = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowPadded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            UpdaterJvm.set(setLocals, composerImpl, rowLocals);
            q.l.y(rowHash, composerImpl, setHash, composerImpl, reuseNode);
            UpdaterJvm.set(setModifier, composerImpl, rowModifier);
            composerImpl.startReplaceGroup(1621635674);
            composerImpl.endReplaceGroup();
            long textColor = ThemeColors.backgroundColor;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text all the width left after the optional button
            // and icon, which pushes them to the end of the row. The alignment comes from spacing,
            // and transitionEnter is passed to the text as well.
            TextJvm.text(message, new LayoutWeightElement(1.0F, true), textColor, fontSize, null, null, null, 0L, null, app.compose.jvm.TextJvm.textAlign(spacing), lineHeight, 2, false, transitionEnter, 0, null, null, composerImpl,
                    dirtyAll & 0xe | 0x6000, dirtyAll >> 6 & 0xe | 0x1b0 | dirtyAll >> 12 & 0xe000, 238568);
            // The button appears only when both a label and an action are present. Otherwise an
            // empty group with the shared key keeps the slot structure in line across
            // recompositions.
            if (actualLabel != null && actualAction != null) {
                composerImpl.startReplaceGroup(1630635439);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, 8), composerImpl, 0);
                androidx.compose.material3.ButtonKt.TextButton(actualAction, null, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-646004743, true, new TextComposableLambda(actualLabel, 1), composerImpl, 54), composerImpl,
                        dirtyAll >> 15 & 0xe | 0x30000000, 510);
            } else {
                composerImpl.startReplaceGroup(1621635674);
            }
            composerImpl.endReplaceGroup();
            // The close icon needs visible to be true as well as a callback. With every default
            // applied (visible false, label, action and onClose null), only the text is drawn.
            if (visible && actualClose != null) {
                composerImpl.startReplaceGroup(1631405820);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, 8), composerImpl, 0);
                androidx.compose.material3.IconButtonKt.IconButton(actualClose, SizeJvm.size(companion, 20), false, null, null, null, (kotlin.jvm.functions.Function2) ImComposablesKt.lambda3, composerImpl,
                        dirtyAll >> 18 & 0xe | 0x180030, 60);
            } else {
                composerImpl.startReplaceGroup(1621635674);
            }
            composerImpl.endReplaceGroup();
            // These two endNode calls close the row and then the outer box, the reverse of the
            // order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            actualClose = onClose;
        }
        // The restart block gets the resolved modifier, label and callbacks together with the
        // original flag word and mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextDialogLambda(message, actualModifier, spacing, visible, actualLabel, actualAction, actualClose, transitionEnter, changed, changed1));
        }
    }

    /** {@link #GdsSnackbar} under the name the profile screen calls (same arguments and defaults mask). */
    public static final void Snackbar(boolean visible, String message, kotlin.jvm.functions.Function0 onMessageExpired,
            androidx.compose.ui.Modifier.Companion modifier, int spacing, int shape, long duration, int transitionEnter,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int shape2) {
        GdsSnackbar(visible, message, onMessageExpired, modifier, spacing, shape, duration, transitionEnter, composer, changed,
                changed1, shape2);
    }
}
