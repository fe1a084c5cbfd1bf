/*
 * Wraps a LazyColumn in a pull-to-refresh Box and draws a two-circle indicator on a Canvas above
 * it. DoubleCirclePullToRefresh remembers an Animatable pull offset, a Boolean refreshing flag, a
 * start-time long and a composition coroutine scope, and hands them to a PullToRefreshConnection
 * attached through nestedScroll. Two LaunchedEffects react to the caller's refreshing value and to
 * the internal flag, and the list is shifted by the offset. While the offset is above zero or the
 * flag is set, DoubleCircleIndicator is composed; it keeps its own Animatable and two Boolean
 * states and paints through DoubleCircleDrawer.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.coroutines.EmptyCoroutineContext;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class DoubleCircleRefreshIndicatorKt {
    /**
     * Used as the circle radius: DoubleCircleIndicator converts it to pixels with the current
     * density.
     */
    public static final float triggerDistance;
    /**
     * Converted to gapPx the same way and passed to DoubleCircleDrawer along with the radius.
     */
    public static final float gapSize;
    /**
     * Used as triggerPx, the pull distance at which progress reaches 1 and the indicator counts as
     * reached.
     */
    public static final float indicatorSize;
    /**
     * Converted to maxPullPx and given only to the nested-scroll connection.
     */
    public static final float pullOffset;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final androidx.compose.animation.core.CubicBezierEasing emphasizedEasing;

    static {
        triggerDistance = 12;
        gapSize = 4;
        indicatorSize = 64;
        pullOffset = 140;
        primaryColor = androidx.compose.ui.graphics.ColorKt.Color(4278240256L);
        secondaryColor = androidx.compose.ui.graphics.ColorKt.Color(4278215397L);
        emphasizedEasing = new androidx.compose.animation.core.CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F);
    }

    /**
     * changed follows Compose's packed mask, three bits per parameter in declaration order from
     * bit 1: bits 1-3 refreshing, 4-6 primary, 7-9 secondary, 10-12 modifier; bit 0 forces
     * execution.
     */
    public static final void DoubleCircleIndicator(boolean refreshing, long primary, long secondary,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1964816616);
        int dirty;
        // A parameter is compared only when the caller left its slot at zero; 4, 32, 256 or 2048
        // then marks it changed and 2, 16, 128 or 1024 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Skips when every slot has its low unchanged bit set, as with 2 + 16 + 128 + 1024 = 1170,
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float radiusPx = app.compose.jvm.DpJvm.toPx(density, triggerDistance);
            float gapPx = app.compose.jvm.DpJvm.toPx(density, gapSize);
            // Remember slots are read by position, so these rememberedValue calls must keep their
            // order and never become conditional; moving one would hand each slot's value to the
            // wrong variable.
            Object rememberedProgress = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedProgress == empty) {
                // The progress animation starts at 0 and persists across recompositions.
                rememberedProgress = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(rememberedProgress);
            }
            androidx.compose.animation.core.Animatable animationProgress = (androidx.compose.animation.core.Animatable) rememberedProgress;
            Object rememberedFirstFlag = composerImpl.rememberedValue();
            if (rememberedFirstFlag == empty) {
                // Two Boolean states, both starting true, shared by the refresh effect and the
                // drawer.
                rememberedFirstFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedFirstFlag);
            }
            androidx.compose.runtime.MutableState firstCircleFlag = (androidx.compose.runtime.MutableState) rememberedFirstFlag;
            Object rememberedSecondFlag = composerImpl.rememberedValue();
            if (rememberedSecondFlag == empty) {
                rememberedSecondFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSecondFlag);
            }
            androidx.compose.runtime.MutableState secondCircleFlag = (androidx.compose.runtime.MutableState) rememberedSecondFlag;
            Boolean refreshingKey = refreshing;
            // (dirty & 0xe) == 4 means refreshing was reported changed; then a new effect block
            // capturing the new value is stored.
            boolean effectChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(animationProgress);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new DoubleCircleRefreshIndicatorKt$DoubleCircleIndicator$1$1(refreshing,
                        animationProgress, firstCircleFlag, secondCircleFlag, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Keyed on refreshing, so the effect's coroutine is cancelled and restarted each time
            // refreshing flips; storing a new block alone does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(refreshingKey, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl, 0);
            // The draw lambda is rebuilt when radius or gap pixels change, when the Animatable
            // instance differs, or when secondary (0x380 == 256) or primary (0x70 == 32) was
            // reported changed; note that the drawer receives secondary before primary.
            boolean drawChanged = composerImpl.changed(radiusPx) | composerImpl.changed(gapPx) | composerImpl.changedInstance(animationProgress)
                    | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object rememberedDraw = composerImpl.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new DoubleCircleDrawer(radiusPx, gapPx, animationProgress, secondary, primary,
                        firstCircleFlag, secondCircleFlag);
                composerImpl.updateRememberedValue(rememberedDraw);
            }
            // dirty >> 9 & 0xe moves the modifier slot down to Canvas's first parameter slot; a
            // changed modifier, 2048, becomes 4.
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) rememberedDraw, composerImpl, dirty >> 9 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registers how to rerun just this function, with the original changed mask, when
            // state read inside it changes.
            restartScope.updateScope(new DoubleCircleIndicatorContent(refreshing, primary, secondary, modifier, changed));
        }
    }

    /**
     * changed uses the same three-bit slots, one per parameter from refreshing to
     * minDisplayMillis; content's slot lives in the separate dirty1, where 4 means changed and 2
     * unchanged.
     */
    public static final void DoubleCirclePullToRefresh(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh,
            androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.Modifier.Companion modifier,
            androidx.compose.ui.Modifier listModifier, androidx.compose.foundation.layout.PaddingValues contentPadding, float indicatorTopPadding, long primary,
            long secondary, long minDisplayMillis, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1821671652);
        boolean refreshingChanged = composerImpl.changed(refreshing);
        int dirty1 = 4;
        // Every compared parameter is checked whatever the caller's bits say, while the modifier,
        // primary and secondary slots get fixed bits (0xc00, 0x6c00000) without comparison and
        // minDisplayMillis is never compared.
        int dirty = changed | (refreshingChanged ? 4 : 2) | (composerImpl.changedInstance(onRefresh) ? 32 : 16)
                | (composerImpl.changed(listState) ? 256 : 128) | 0xc00 | (composerImpl.changed(listModifier) ? 16384 : 8192)
                | (composerImpl.changed(contentPadding) ? 131072 : 65536)
                | (composerImpl.changed(indicatorTopPadding) ? 1048576 : 524288) | 0x6c00000;
        if (!composerImpl.changedInstance(content)) {
            dirty1 = 2;
        }
        androidx.compose.ui.Modifier.Companion actualModifier;
        // The body is skipped only when dirty & 0x12492493 equals 306783378 (0x12492492: the low
        // bit of all ten slots set, bit 0 clear) and content is unchanged, dirty1 == 2.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // The modifier parameter's type has Modifier.Companion as its only instance, so the
            // body uses that object directly.
            actualModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float triggerPx = app.compose.jvm.DpJvm.toPx(density, indicatorSize);
            float maxPullPx = app.compose.jvm.DpJvm.toPx(density, pullOffset);
            // As in DoubleCircleIndicator, the remember slots below are positional and their order
            // must stay fixed.
            Object rememberedOffset = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedOffset == empty) {
                // Pull offset in pixels, starting at 0; it drives the list offset, the indicator's
                // height and its progress.
                rememberedOffset = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            androidx.compose.animation.core.Animatable pullOffsetAnim = (androidx.compose.animation.core.Animatable) rememberedOffset;
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == empty) {
                // Internal refreshing flag, false at first; together with the offset it decides
                // whether the indicator is shown, and it keys the reset effect.
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            androidx.compose.runtime.MutableState refreshingFlag = (androidx.compose.runtime.MutableState) rememberedFlag;
            Object rememberedStart = composerImpl.rememberedValue();
            if (rememberedStart == empty) {
                // Start time shared by the sync effect and the connection, starting at 0.
                rememberedStart = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(rememberedStart);
            }
            androidx.compose.runtime.MutableLongState refreshStartTime = (androidx.compose.runtime.MutableLongState) rememberedStart;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // A coroutine scope bound to this point in the composition, remembered once and
                // passed to the connection.
                rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            // The sync effect below is keyed on Unit and never restarts, so it reads the caller's
            // latest refreshing value through this state instead of a captured one.
            androidx.compose.runtime.MutableState currentRefreshing = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(refreshing, composerImpl, 0);
            kotlin.Unit unitKey = kotlin.Unit.INSTANCE;
            boolean syncChanged = composerImpl.changed(currentRefreshing) | composerImpl.changedInstance(pullOffsetAnim);
            Object rememberedSync = composerImpl.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1(currentRefreshing,
                        refreshingFlag, minDisplayMillis, pullOffsetAnim, refreshStartTime, null);
                composerImpl.updateRememberedValue(rememberedSync);
            }
            // A new sync block stored above does not restart this effect; it runs until this call
            // leaves the composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unitKey, (kotlin.jvm.functions.Function2) rememberedSync, composerImpl, 0);
            // Reading the flag here subscribes this composition to it, so flipping it recomposes
            // and, through the key, restarts the reset effect.
            Boolean refreshingKey = readRefreshingFlag(refreshingFlag);
            boolean animChanged = composerImpl.changedInstance(pullOffsetAnim);
            Object rememberedReset = composerImpl.rememberedValue();
            if (animChanged || rememberedReset == empty) {
                rememberedReset = new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$2$1(pullOffsetAnim,
                        refreshingFlag, null);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(refreshingKey, (kotlin.jvm.functions.Function2) rememberedReset, composerImpl, 0);
            Object rememberedConnection = composerImpl.rememberedValue();
            State refreshingState = refreshingFlag;
            // Created once with no change checks, so later onRefresh values or density-derived
            // distances never reach the stored connection.
            if (rememberedConnection == empty) {
                PullToRefreshConnection connection = new PullToRefreshConnection(pullOffsetAnim, coroutineScope,
                        refreshingFlag, triggerPx, maxPullPx, onRefresh, refreshStartTime);
                composerImpl.updateRememberedValue(connection);
                rememberedConnection = connection;
            }
            // The connection sits on the outer Box so scroll events from the LazyColumn inside
            // pass through it; null supplies no dispatcher.
            androidx.compose.ui.Modifier nestedScrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(actualModifier,
                    (PullToRefreshConnection) rememberedConnection, null);
            // From here to endNode a Box is inlined, with top-start alignment and minimum
            // constraints not propagated.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt
                    .maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int; for example 0x0000000100000002 gives 1 ^ 2 =
            // 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, nestedScrollModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A layout node is created on first insertion; otherwise the existing node is reused
            // and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashBoxed);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The list fills the Box after whatever listModifier supplies.
            androidx.compose.ui.Modifier filledListModifier = listModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            boolean offsetChanged = composerImpl.changedInstance(pullOffsetAnim);
            Object rememberedListOffset = composerImpl.rememberedValue();
            if (offsetChanged || rememberedListOffset == empty) {
                // The offset is given as a lambda built over pullOffsetAnim, so the list's
                // position follows the pull.
                rememberedListOffset = new SwitchableLambda(pullOffsetAnim, 1);
                composerImpl.updateRememberedValue(rememberedListOffset);
            }
            // Changed bits are moved into LazyColumn's slots: listState's 0x380 shifts by 3 into
            // 0x70 (256 becomes 32), contentPadding's 0x70000 shifts by 9 into 0x380, and
            // content's dirty1 value shifts by 27 into the top slot.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(
                    androidx.compose.foundation.layout.OffsetKt.offset(filledListModifier, (kotlin.jvm.functions.Function1) rememberedListOffset), listState,
                    contentPadding, false, null, null, null, false, null, content, composerImpl,
                    dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | dirty1 << 27 & 0x70000000, 504);
            // Reading the offset during composition makes this function recompose as the pull
            // animates, which updates the indicator below.
            float pulled = ((Number) pullOffsetAnim.getValue()).floatValue();
            // From here the indicator uses the file's own colours, and the restart scope at the
            // end receives these values instead of the caller's.
            primary = primaryColor;
            secondary = secondaryColor;
            // The indicator is only shown while pulled down or refreshing
            if (!(pulled > 0.0F) && !(Boolean) refreshingState.getValue()) {
                // Separate group keys for the hidden and shown states let Compose drop or insert
                // the indicator as one unit; the shared endReplaceGroup closes whichever group was
                // started.
                composerImpl.startReplaceGroup(260275500);
            } else {
                composerImpl.startReplaceGroup(270832984);
                // Example: with triggerPx 168, an offset of 84 gives progress 0.5 and an offset of
                // 300 is capped at 1.
                float progress = com.ralmelix.elbenix.impl.push.RangeUtils
                        .coerceIn(((Number) pullOffsetAnim.getValue()).floatValue() / triggerPx, 0.0F, 1.0F);
                // Passed as the indicator's refreshing argument, so its effect restarts once the
                // pull crosses triggerPx or the flag becomes true.
                boolean reached = ((Number) pullOffsetAnim.getValue()).floatValue() >= triggerPx
                        || (Boolean) refreshingState.getValue();
                float offsetDp = app.compose.jvm.DpJvm.toDp(density, ((Number) pullOffsetAnim.getValue()).floatValue());
                // The indicator area spans the full width, starts indicatorTopPadding below the
                // top, is aligned top-centre in the Box, and is as tall as the current pull offset
                // converted back to dp.
                androidx.compose.ui.Modifier indicatorModifier = boxScope.align(SizeJvm.height(app.compose.jvm.PaddingJvm
                        .padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), 0.0F, indicatorTopPadding, 0.0F, 0.0F, 13), offsetDp),
                        androidx.compose.ui.Alignment.Companion.getTopCenter());
                boolean progressChanged = composerImpl.changed(progress);
                Object rememberedLayer = composerImpl.rememberedValue();
                // The layer lambda is rebuilt whenever progress changes, so the graphics layer
                // follows the pull.
                if (progressChanged || rememberedLayer == empty) {
                    rememberedLayer = new com.ebay.kr.ralmelix.feature.vip.composable.LayerProgressLambda(1, progress);
                    composerImpl.updateRememberedValue(rememberedLayer);
                }
                DoubleCircleIndicator(reached, primary, secondary,
                        androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(indicatorModifier, (kotlin.jvm.functions.Function1) rememberedLayer), composerImpl, 432);
            }
            composerImpl.endReplaceGroup();
            // Closes the Box node opened by startReusableNode; the list and indicator above are
            // composed inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the incoming modifier is carried into the restart lambda unchanged.
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConversationScreenHolder(refreshing, onRefresh, listState, actualModifier, listModifier,
                    contentPadding, indicatorTopPadding, primary, secondary, minDisplayMillis, content, changed));
        }
    }

    /**
     * Unboxes the stored Boolean, so a null value would throw; calling it during composition
     * subscribes the caller to the state.
     */
    public static final boolean readRefreshingFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Paints a filled oval in a square with top-left (centerX - radius, centerY - radius); for
     * centerX 50, centerY 30 and radius 10 that is (40, 20) with size 20 by 20.
     */
    public static final void drawCircle(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, float centerX,
            float centerY, float radius, long color) {
        // Offset and size are packed as two float bit patterns in one long
        long topLeft = (long) Float.floatToRawIntBits(centerX - radius) << 32
                | Float.floatToRawIntBits(centerY - radius) & 0xffffffffL;
        float diameter = 2.0F * radius;
        app.compose.jvm.DrawJvm.drawOval(drawScope, color, topLeft,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);
    }
}
