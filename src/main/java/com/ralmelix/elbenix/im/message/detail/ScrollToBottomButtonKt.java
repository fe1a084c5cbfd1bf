/*
 * Draws a circular scroll-to-bottom button for a LazyList. A derived state, built from
 * ListScrollCondition and a threshold of ScrollButtonSize in pixels, decides whether the button is
 * active, and the hidden flag can override it. An alpha animated by a spring fades the shadow,
 * surface, border and arrow icon together. A click launches DetailActionLambda in a coroutine
 * scope tied to this composition. The function runs inside a restart group, so Compose can call it
 * again with the same arguments.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.coroutines.EmptyCoroutineContext;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class ScrollToBottomButtonKt {
    /**
     * Used as the scroll threshold in dp, converted to pixels per screen density. It is not the
     * drawn size, which is 36.
     */
    public static final float ScrollButtonSize = 24;
    public static final long ScrollButtonColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);

    public static final void ShowScrollToBottomButton(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.Modifier modifier, boolean hidden,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(308924963);
        int dirty;
        // Each parameter has its own changed bits: listState uses mask 6, modifier 48 and hidden
        // 384. When the caller left a slot 0, the value is compared here and marked changed (4,
        // 32, 256) or the same (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(hidden) ? 256 : 128;
        }
        // The mask 147 keeps the values 1, 2, 16 and 128, and the body is skipped only at 146,
        // when all three arguments are reported the same. A changed hidden sets 256, which the
        // mask drops, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // The threshold depends on density. For example, 24 dp at density 2.0 gives 48 pixels.
            float thresholdPx = app.compose.jvm.DpJvm.toPx((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), ScrollButtonSize);
            int listStateDirty = dirty & 14;
            // The derived state is rebuilt when listState is marked changed or the pixel threshold
            // differs, such as after a density change. Otherwise the remembered state is reused.
            boolean showStateChanged = listStateDirty == 4 | composerImpl.changed(thresholdPx);
            Object cachedShowState = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (showStateChanged || cachedShowState == emptySlot) {
                cachedShowState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ListScrollCondition(listState, thresholdPx, 1));
                composerImpl.updateRememberedValue(cachedShowState);
            }
            androidx.compose.runtime.State showState = (androidx.compose.runtime.State) cachedShowState;
            Object cachedScope = composerImpl.rememberedValue();
            if (cachedScope == emptySlot) {
                // Created once, when the slot is empty on first composition, and kept for later
                // recompositions.
                cachedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            // The button is active only when the scroll condition holds and it isn't hidden
            boolean enabled;
            // Hiding wins: even when the scroll condition holds, hidden = true leaves the button
            // inactive.
            if ((Boolean) showState.getValue() && !hidden) {
                enabled = true;
            } else {
                enabled = false;
            }
            float alpha = enabled ? 1.0f : 0.0f;
            // A spring with damping ratio 1 and stiffness 400 moves the alpha to 1 or 0 without
            // overshoot. The animated value is read below for the shadow, surface, border and
            // icon.
            androidx.compose.runtime.State animatedAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(alpha,
                    androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0f, null), 0F, "scrollToBottomFade", null, composerImpl, 3120, 20);
            androidx.compose.foundation.shape.RoundedCornerShape bubbleShape = com.ralmelix.elbenix.im.message.detail.bubble.BubbleShapes.INSTANCE.getBubble();
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(modifier, 36.0f);
            androidx.compose.foundation.shape.RoundedCornerShape ALL = app.compose.jvm.ShapeJvm.CIRCLE;
            float dp2 = 0;
            // The packed long holds 0 in the high 32 bits and the float bits of 2 in the low 32.
            // The shadow strength is 0.08 times the animated alpha, so a half-faded 0.5 gives
            // 0.04.
            androidx.compose.ui.graphics.shadow.Shadow shadowStyle = app.compose.jvm.DropShadowJvm.shadowSpec(3, app.compose.jvm.ColorJvm.BLACK, dp2,
                    (long) Float.floatToRawIntBits(dp2) << 32 | Float.floatToRawIntBits(2) & 0xFFFFFFFFL,
                    ((Number) animatedAlpha.getValue()).floatValue() * 0.08f, 32);
            // Modifiers apply in this order: size 36, drop shadow, circular surface, border of
            // width 1, clip to the circle, then click.
            androidx.compose.ui.Modifier then = androidx.compose.ui.draw.ShadowKt.dropShadow(sizedModifier, ALL, shadowStyle);
            long surfaceColor = ColorJvm.WHITE;
            androidx.compose.ui.Modifier gmBgSurface = BackgroundJvm.background(then,
                    ColorJvm.copy(((Number) animatedAlpha.getValue()).floatValue(), surfaceColor), ALL);
            long borderColor = androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
            androidx.compose.ui.Modifier gmBgSurface2 = androidx.compose.ui.draw.ClipKt.clip(BackgroundJvm.border(gmBgSurface, 1,
                    ColorJvm.copy(((Number) animatedAlpha.getValue()).floatValue(), borderColor), ALL), ALL);
            // The click lambda is rebuilt when the coroutine scope instance or listState changes,
            // so it always scrolls the current list.
            boolean shouldFire = composerImpl.changedInstance(coroutineScope) | listStateDirty == 4;
            Object cachedClick = composerImpl.rememberedValue();
            if (shouldFire || cachedClick == emptySlot) {
                cachedClick = new DetailActionLambda(coroutineScope, listState);
                composerImpl.updateRememberedValue(cachedClick);
            }
            // The button becomes clickable the moment it is inactive, even while its alpha is
            // still fading out.
            androidx.compose.ui.Modifier scrollToBottomClick = ClickableJvm.clickable(gmBgSurface2, enabled, null, null, (kotlin.jvm.functions.Function0) cachedClick, 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            androidx.compose.runtime.CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedPointerInput = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollToBottomClick);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Create or reuse the layout node of the surrounding box
            composerImpl.startReusableNode();
            // A new layout node is created while inserting. Otherwise the existing node at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the node,
            // so a reused node picks up current values.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionContext);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, composedPointerInput);
            // The 20-unit icon sits inside the 36-unit circle and is centred by the box measure
            // policy. Its tint fades with the same animated alpha.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.im_ui_ic_chat_input_arrow_down, composerImpl, 0), "Scroll to bottom",
                    SizeJvm.size(baseModifier, 20.0f),
                    ColorJvm.copy(((Number) animatedAlpha.getValue()).floatValue(), ScrollButtonColor), composerImpl, 56, 0);
            // Closes the node opened before the insert check. It must pair with startReusableNode
            // or the node structure breaks.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda with the same arguments, so Compose can re-run this function
            // alone when a state it read changes.
            scope.updateScope(new recompose.RestartGroupLambda(listState, modifier, hidden, changed, 5));
        }
    }
}
