/*
 * Builds a themed-deal carousel section in Compose: a column whose header box puts a color strip
 * behind an optional heading, followed by a body box that draws the strip again and passes
 * animated background and foreground colors and a toggle flag to content supplied by the caller.
 * ItemCarouselSection and ItemCarouselWithState wrap their item lists in remembered composable
 * lambdas and send them through ItemV2CarouselLayout, which parses the color codes and owns the
 * toggle and active states. ContentLayout emits a horizontally scrolling layout node, and
 * ClickableIcon draws a round button holding a centered icon. Each function computes change bits,
 * skips when nothing changed, and registers a lambda that restarts it with the same arguments.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import app.compose.jvm.ShapeJvm;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ralmelix.gds.compose.component.heading.data.HeadingSize;

import app.ui.composable.SectionComposableLambda;
import color.ColorParser;
import composeutil.EmptyInitializer;
import app.compose.support.ComposeUtils;
import app.heading.HeadingSectionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Holds only static composable functions and no fields, so all state lives in the Composer's slot
 * table as remembered values.
 */
public abstract class ThemeDealCarouselKt {
    /**
     * Draws a full-width box filled with the given colors and emits nothing when the list is null
     * or empty. Bit 2 of defaults marks the modifier as omitted, in which case Modifier.Companion
     * is used.
     */
    public static final void ColorStrip(List colors, Modifier modifier, float height, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-81062763);
        // The colors slot is compared by instance: 4 marks it as changed and 2 as unchanged.
        int dirty = changed | (composerImpl.changedInstance(colors) ? 4 : 2);
        int modifierDefault = defaults & 2;
        // 0x180 is always ORed in, which marks the height slot as static, so a change in height is
        // never checked.
        int flags = (modifierDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.changed(modifier) ? 32 : 16)) | 0x180;
        Modifier resolvedModifier;
        // Skipping needs every tracked slot to report unchanged. If colors is the same (2), the
        // modifier is the same (16) and height is static (0x80 after masking), then 2|16|0x80 is
        // 0x92, which is 146, so the body is skipped.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            // The strip is always drawn 58 high.
            height = 58;
            // A null list and an empty list both fall through without a Box, so the strip takes no
            // space at all.
            Collection collection = (Collection) colors;
            if (collection != null && !collection.isEmpty()) {
                // One color is a solid fill, several become a gradient.
                Modifier background = colors.size() == 1
                        ? BackgroundJvm.background(companion, app.compose.jvm.ColorJvm.rawValue(kotlin.collections.CollectionsKt.first(colors)),
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())
                        : BackgroundJvm.background(companion,
                                app.compose.jvm.GradientJvm.linearGradient(colors, null, 0L, 9187343241974906880L), null, 6);
                // The modifier chain is the caller's modifier, then full width, then the fixed
                // height, then the background. The background is built on Modifier.Companion so
                // that it can be appended last.
                androidx.compose.foundation.layout.BoxKt.Box(app.compose.jvm.SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F), height).then(background), composerImpl, 0);
            }
        } else {
            // When skipping, the earlier output stays in place and the restart lambda gets the
            // modifier argument unchanged.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when the group read no state. Otherwise the scope gets a
        // lambda holding the original arguments and bits, so a restart runs ColorStrip again as it
        // was first called.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeDealCardContent(colors, resolvedModifier, height, changed, defaults));
        }
    }

    /**
     * Emits one horizontally scrolling layout node that ThemeDealGridMeasurePolicy measures, with
     * content added as children first and the optional overlay after it.
     */
    public static final void ContentLayout(androidx.compose.ui.Modifier.Companion modifier, ScrollState scrollState, int count,
            float spacing, float inset, PaddingValues contentPadding, Function1 onEvent, Function0 onAction,
            ComposableLambdaImpl content, ComposableLambdaImpl overlay, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-753399775);
        // The modifier slot is forced to 6, which makes it static, so only scrollState, count,
        // onEvent, onAction and overlay are compared here.
        int dirty = changed | 6 | (composerImpl.changed(scrollState) ? 32 : 16) | (composerImpl.changed(count) ? 256 : 128)
                | (composerImpl.changedInstance(onEvent) ? 1048576 : 524288) | (composerImpl.changedInstance(onAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(overlay) ? 536870912 : 268435456);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // 306783378 is the pattern where each checked slot reports unchanged. The body is skipped
        // only when it matches and the forced-recompose bit 1 is clear.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // The passed modifier is kept only on a restart (bit 1) while the defaults are still
            // valid. On every other path Modifier.Companion takes its place.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            composerImpl.endDefaults();
            // The arguments make scrolling enabled, give it no custom fling behavior and keep the
            // scroll direction not reversed.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(resolvedModifier, scrollState, true, null, false);
            // The remembered measure policy is rebuilt when onAction, count, overlay, scrollState
            // or onEvent reports a change, or on first composition when the slot holds the empty
            // marker.
            int invalid = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(scrollState) || (dirty & 0x30) == 32 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0));
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ThemeDealGridMeasurePolicy(contentPadding, overlay, count, inset, spacing, scrollState,
                        onAction, onEvent);
                composerImpl.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            // The 64-bit composite key is folded into an int by XORing its high and low halves.
            // For example, 0x0000000100000002 becomes 3.
            long key = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When inserting, a new node is created with the ComposeUiNode constructor. When
            // recomposing, the node already in the slot table is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Each setter writes the measure policy, locals, key hash and modifier onto the
            // current node. The modifier goes last, after the locals it may read are already in
            // place.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hash = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // content is invoked before overlay, so its children come first in the node's child
            // list.
            content.invoke(composerImpl, Integer.valueOf(6));
            // Null and non-null overlays use different replace-group keys. This keeps their slots
            // apart when the overlay appears or disappears between compositions.
            if (overlay == null) {
                composerImpl.startReplaceGroup(-371469539);
            } else {
                composerImpl.startReplaceGroup(-371469538);
                overlay.invoke(composerImpl, Integer.valueOf(0));
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart lambda gets the resolved modifier, so a restart passes Modifier.Companion
        // back in unless the skip path kept the original.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeDealRowLambda(resolvedModifier, scrollState, count, spacing, inset, contentPadding,
                    onEvent, onAction, content, overlay, changed));
        }
    }

    /**
     * Lays out the section as a column. A header box draws the color strip behind the heading, and
     * a body box draws the strip again and then calls content with the key, animated colors, the
     * toggle value and a toggle click handler.
     */
    public static final void ItemV2CarouselLayout(long key, HeadingSectionData heading, ArrayList colorCodes,
            List items, Function0 onHeadingClick, Function0 onMoreClick, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-553679194);
        // Bit 1 of defaults marks key as omitted. Its slot is then treated as static and the value
        // is reset to 0 inside the body.
        int keyDefault = defaults & 1;
        int dirty;
        if (keyDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(heading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(colorCodes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onHeadingClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMoreClick) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composerImpl.changedInstance(content) ? 1048576 : 524288) : dirty;
        // 599186 is the pattern in which all seven parameter slots report unchanged. Any slot that
        // reports a change, or the forced bit, makes the body run.
        if (composerImpl.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            if (keyDefault != 0) {
                key = 0L;
            }
            // The parsed color list is remembered and rebuilt only when colorCodes changes. A null
            // colorCodes stores null, so both strips draw nothing and the active background falls
            // back to a resource color.
            boolean colorCodesChanged = composerImpl.changed(colorCodes);
            Object rememberedColors = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (colorCodesChanged || rememberedColors == empty) {
                if (colorCodes != null) {
                    // Codes that fail to parse are skipped.
                    ArrayList parsedColors = new ArrayList<>();
                    Iterator iterator = colorCodes.iterator();
                    while (iterator.hasNext()) {
                        Color color = app.compose.jvm.ColorJvm.parse((String) iterator.next());
                        if (color != null) {
                            parsedColors.add(color);
                        }
                    }
                    rememberedColors = parsedColors;
                } else {
                    rememberedColors = null;
                }
                composerImpl.updateRememberedValue(rememberedColors);
            }
            List colors = (List) rememberedColors;
            // Both boolean states are remembered against items, so a new item list replaces them
            // with fresh states that start at false.
            boolean itemsChanged = composerImpl.changed(items);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (itemsChanged || rememberedToggle == empty) {
                rememberedToggle = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            MutableState toggleState = (MutableState) rememberedToggle;
            // The second changed(items) call takes its own slot, which keeps the active state's
            // remembered slot in step with the toggle state's.
            boolean itemsChangedAgain = composerImpl.changed(items);
            Object rememberedActive = composerImpl.rememberedValue();
            if (itemsChangedAgain || rememberedActive == empty) {
                rememberedActive = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedActive);
            }
            MutableState activeState = (MutableState) rememberedActive;
            Boolean toggled = (Boolean) toggleState.getValue();
            // The effect block is rebuilt when either state object changes identity, so it always
            // refers to the current pair of states.
            boolean statesChanged = composerImpl.changed(toggleState) | composerImpl.changed(activeState);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (statesChanged || rememberedEffect == empty) {
                rememberedEffect = new ItemV2CarouselLayoutKt$ItemV2CarouselLayout$1$1(toggleState, activeState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Runs again whenever the toggle value changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(toggled, (Function2) rememberedEffect, composerImpl, 0);
            long backgroundTarget;
            // When the state is active, the background target is the first parsed color, or a
            // resource color if the list is null or empty. When it is inactive, the target is a
            // different resource color.
            if ((Boolean) activeState.getValue()) {
                composerImpl.startReplaceGroup(-1981514155);
                Color firstColor;
                if (colors != null) {
                    firstColor = (Color) kotlin.collections.CollectionsKt.firstOrNull(colors);
                } else {
                    firstColor = null;
                }
                if (firstColor == null) {
                    composerImpl.startReplaceGroup(490271088);
                    backgroundTarget = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(490269941);
                    composerImpl.endReplaceGroup();
                    backgroundTarget = app.compose.jvm.ColorJvm.rawValue(firstColor);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1981438639);
                backgroundTarget = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099845, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            TweenSpec backgroundSpec = app.compose.jvm.AnimationJvm.tween(0, 7, null);
            State toggleValue = toggleState;
            // The background color animates toward backgroundTarget each time the target changes,
            // so switching the active state fades the color in place of a sudden jump.
            State backgroundColor = app.compose.jvm.ComposerCalls.animateColorAsState(backgroundTarget, backgroundSpec, "", composerImpl, 432, 8);
            int contentGroupKey;
            int contentColorRes;
            // The content color resource and its group key are both chosen by the active state, so
            // each branch reads its resource in a separate group.
            if ((Boolean) activeState.getValue()) {
                contentGroupKey = 490278253;
                contentColorRes = 2131100704;
            } else {
                contentGroupKey = 490278991;
                contentColorRes = 2131099856;
            }
            composerImpl.startReplaceGroup(contentGroupKey);
            long contentTarget = androidx.compose.ui.res.ColorResources_androidKt.colorResource(contentColorRes, composerImpl, 0);
            composerImpl.endReplaceGroup();
            State contentColor = app.compose.jvm.ComposerCalls.animateColorAsState(
                    contentTarget,
                    app.compose.jvm.AnimationJvm.tween(0, 7, null), "", composerImpl, 432, 8);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Of the four padding values, only the last is nonzero: it adds 16 of space after the
            // whole column.
            Modifier columnModifier = app.compose.jvm.PaddingJvm.padding(companion, 0.0F, 0.0F, 0.0F, 16, 7);
            // The column stacks its children from the top and aligns them at the start: first the
            // header box, then the body box.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, columnLocals);
            Integer hash = columnHash;
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setHash, composerImpl, hash);
            Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long headerKey = composerImpl.getCompositeKeyHashCode();
            int headerHash = (int) (headerKey ^ headerKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, headerPolicy);
            UpdaterJvm.set(setLocals, composerImpl, headerLocals);
            EmptyInitializer.applyComposeEffect(headerHash, composerImpl, setHash, composerImpl, applyNode);
            UpdaterJvm.set(setModifier, composerImpl, headerMaterialized);
            // matchParentSize stretches the strip to the header box's size. The heading is emitted
            // after it, so the heading is drawn on top. Passing defaults 4 keeps this modifier and
            // leaves only height defaulted.
            ColorStrip(colors, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.0F, composerImpl, 0, 4);
            // A null heading emits an empty group with its own key, so the slot layout stays the
            // same when a heading appears.
            if (heading == null) {
                composerImpl.startReplaceGroup(359295348);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(359295349);
                HeadingSize size = HeadingSize.SMALL;
                // Shifting flags moves this function's change bits for heading, onHeadingClick and
                // onMoreClick into the parameter positions HeadingContent expects. onHeadingClick
                // is passed to two of its parameters.
                int shifted = flags << 9;
                ComposeUtils.HeadingContent(heading, null, size, null, null, null, onHeadingClick, onHeadingClick,
                        onMoreClick, composerImpl,
                        0x380000 & flags << 6 | 0x180 | 0x1c00000 & shifted | shifted & 0xe000000, 58);
                composerImpl.endReplaceGroup();
            }
            // Closes the header box. The body box that follows is a sibling inside the column.
            composerImpl.endNode();
            Modifier bodyModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long bodyKey = composerImpl.getCompositeKeyHashCode();
            int bodyHash = (int) (bodyKey ^ bodyKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, bodyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, bodyPolicy);
            UpdaterJvm.set(setLocals, composerImpl, bodyLocals);
            EmptyInitializer.applyComposeEffect(bodyHash, composerImpl, setHash, composerImpl, applyNode);
            UpdaterJvm.set(setModifier, composerImpl, bodyMaterialized);
            // Defaults 6 marks both modifier and height as omitted, so this strip uses
            // Modifier.Companion at the full-width fixed height.
            ColorStrip(colors, null, 0.0F, composerImpl, 0, 6);
            Long boxedKey = key;
            // The animated State values are read here, during composition, so each animation frame
            // recomposes this scope and passes new colors to content.
            long backgroundValue = app.compose.jvm.ColorJvm.rawValue(backgroundColor.getValue());
            Color background = app.compose.jvm.ColorJvm.box(backgroundValue);
            long contentValue = app.compose.jvm.ColorJvm.rawValue(contentColor.getValue());
            Color foreground = app.compose.jvm.ColorJvm.box(contentValue);
            Boolean toggledValue = (Boolean) toggleValue.getValue();
            boolean toggleChanged = composerImpl.changed(toggleValue);
            Object rememberedHandler = composerImpl.rememberedValue();
            // The click handler is remembered against the toggle state and rebuilt only if that
            // state object changes, which happens when items changes.
            if (toggleChanged || rememberedHandler == empty) {
                rememberedHandler = new ThemeDealClickHandler(toggleValue, 0);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            content.invoke(boxedKey, background, foreground, toggledValue, (Function1) rememberedHandler, composerImpl,
                    Integer.valueOf(flags & 0xe | flags >> 3 & 0x70000));
            // The first endNode closes the body box and the second closes the column, matching the
            // three startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts pass the original key and defaults, so an omitted key is reset to 0 again
            // on each restart.
            scope.updateScope(new SectionComposableLambda(key, heading, colorCodes, items, onHeadingClick, onMoreClick, content,
                    changed, defaults));
        }
    }

    /**
     * Draws an outer box centered on the caller's modifier. Inside it is a clickable box of size
     * 48 with a circular background, and in that box a 24-size icon tinted with tint and centered.
     */
    public static final void ClickableIcon(Modifier modifier, long backgroundColor, long tint, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1925308409);
        // Bit 1 of defaults marks the modifier as omitted. In that case Modifier.Companion is used
        // inside the body, while the skip path keeps the argument.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int flags = dirty | (composerImpl.changed(backgroundColor) ? 32 : 16) | (composerImpl.changed(tint) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is the pattern in which modifier, backgroundColor, tint and onClick all report
        // unchanged.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long outerKey = composerImpl.getCompositeKeyHashCode();
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, outerPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, outerLocals);
            Integer hash = outerHash;
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setHash, composerImpl, hash);
            Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, outerMaterialized);
            // The click callback is rebuilt only when onClick's bits say it changed (2048).
            // Otherwise the remembered instance is kept, so the clickable modifier keeps the same
            // callback.
            int clickChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedClick = new ClickCallback(onClick, 1);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // clickable is applied first, so the touch area covers the padding of 8 as well as the
            // 48 box. The circular background comes after the size, so only the 48 circle is
            // painted.
            Modifier buttonModifier = BackgroundJvm.background(app.compose.jvm.SizeJvm.size(app.compose.jvm.PaddingJvm.padding(
                    ClickableJvm.clickable(companion, false, null, null, (Function0) rememberedClick, 15),
                    8, 0.0F, 0.0F, 0.0F, 14), 48), backgroundColor, ShapeJvm.CIRCLE);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long innerKey = composerImpl.getCompositeKeyHashCode();
            int innerHash = (int) (innerKey ^ innerKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, innerPolicy);
            UpdaterJvm.set(setLocals, composerImpl, innerLocals);
            EmptyInitializer.applyComposeEffect(innerHash, composerImpl, setHash, composerImpl, applyNode);
            UpdaterJvm.set(setModifier, composerImpl, innerMaterialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The icon's content description is empty. Its tint change bits are shifted from flags
            // into the icon's tint slot.
            app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, composerImpl, 6), "",
                    boxScope.align(app.compose.jvm.SizeJvm.size(companion, 24), center), tint, composerImpl, 0x38 | flags << 3 & 0x1c00, 0);
            composerImpl.endNode();
            // The first endNode closes the inner button box and the second closes the outer
            // centered box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's modifier and defaults, so an omitted modifier
            // becomes Modifier.Companion again on each restart.
            scope.updateScope(new ClickableIconLambda(resolvedModifier, backgroundColor, tint, onClick, changed, defaults));
        }
    }

    /**
     * Wraps the item list, enabled flag, position, label and item callbacks in a remembered
     * ThemeDealSection lambda and passes it as content to ItemV2CarouselLayout. The key argument
     * is not checked here and goes only to the restart lambda.
     */
    public static final void ItemCarouselSection(long key, HeadingSectionData heading, ArrayList colorCodes,
            List items, String label, int position, boolean enabled, Function0 onHeadingClick, Function0 onMoreClick,
            Function0 onAction, Function1 onItemClick, Function1 onItemImpression, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(197324848);
        int dirty = changed | (composerImpl.changed(heading) ? 32 : 16) | (composerImpl.changedInstance(colorCodes) ? 256 : 128)
                | (composerImpl.changedInstance(items) ? 2048 : 1024) | (composerImpl.changed(label) ? 16384 : 8192)
                | (composerImpl.changed(position) ? 131072 : 65536) | (composerImpl.changed(enabled) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onHeadingClick) ? 8388608 : 4194304) | (composerImpl.changedInstance(onMoreClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onAction) ? 536870912 : 268435456);
        // onItemClick and onItemImpression do not fit into the first change int, so their bits go
        // into a second int, dirty1.
        int clickFlag = composerImpl.changedInstance(onItemClick) ? 4 : 2;
        int dirty1 = (!composerImpl.changedInstance(onItemImpression) ? 16 : 32) | clickFlag;
        // The body is skipped only when both change ints show every compared slot as unchanged and
        // the forced bit is clear.
        if (composerImpl.shouldExecute((0x12492491 & dirty) != 306783376 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // rememberComposableLambda keeps one lambda instance under this key and updates the
            // block it wraps. This lets ItemV2CarouselLayout treat content as stable.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-641208983, true,
                    new ThemeDealSection(items, enabled, position, onItemImpression, onAction, label, onItemClick),
                    composerImpl, 54);
            int shifted = dirty >> 9;
            // The call passes 0L and defaults 1, so the layout treats key as omitted and uses 0.
            // The dirty bits are remapped, and shifted by 9, to the layout's slots for heading,
            // colorCodes, items and the two heading callbacks.
            ItemV2CarouselLayout(0L, heading, colorCodes, items, onHeadingClick, onMoreClick, content, composerImpl,
                    shifted & 0x70000 | (dirty & 0x70 | 0x180000 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & shifted), 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeDealWithItemsLambda(key, heading, colorCodes, items, label, position, enabled,
                    onHeadingClick, onMoreClick, onAction, onItemClick, onItemImpression, changed));
        }
    }

    /**
     * Same as ItemCarouselSection, except that it passes key through to the layout and gives the
     * content lambda a remembered LazyListState in place of a position.
     */
    public static final void ItemCarouselWithState(long key, HeadingSectionData heading, ArrayList colorCodes,
            List items, String label, boolean enabled, Function0 onHeadingClick, Function0 onMoreClick,
            Function0 onAction, Function1 onItemClick, Function1 onItemImpression, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1969136503);
        int partial = changed | (composerImpl.changed(key) ? 4 : 2) | (composerImpl.changed(heading) ? 32 : 16)
                | (composerImpl.changedInstance(colorCodes) ? 256 : 128) | (composerImpl.changedInstance(items) ? 2048 : 1024)
                | (composerImpl.changed(label) ? 16384 : 8192) | (composerImpl.changed(enabled) ? 131072 : 65536)
                | (composerImpl.changedInstance(onHeadingClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onMoreClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onAction) ? 67108864 : 33554432);
        int dirty = (composerImpl.changedInstance(onItemClick) ? 536870912 : 268435456) | partial;
        // onItemImpression gets its own change int, because the first int already holds ten
        // parameter slots.
        int dirty1 = !composerImpl.changedInstance(onItemImpression) ? 2 : 4;
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            boolean itemsChanged = composerImpl.changed(items);
            Object remembered = composerImpl.rememberedValue();
            if (itemsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The list state starts at the first item with zero offset. It is recreated
                // whenever items changes, so a new list starts scrolled to the beginning.
                remembered = new LazyListState(0, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            LazyListState listState = (LazyListState) remembered;
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-179028112, true,
                    new ThemeDealRowSection(items, listState, onItemImpression, enabled, label, onItemClick, onAction),
                    composerImpl, 54);
            int shifted = dirty >> 6;
            // Defaults 0 keeps the key given by the caller. The dirty bits are shifted by 6 to
            // move the heading-callback slots into the layout's positions.
            ItemV2CarouselLayout(key, heading, colorCodes, items, onHeadingClick, onMoreClick, content, composerImpl,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeDealWithStateLambda(key, heading, colorCodes, items, label, enabled, onHeadingClick,
                    onMoreClick, onAction, onItemClick, onItemImpression, changed));
        }
    }
}
