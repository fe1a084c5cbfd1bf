/*
 * Draws a rounded, swipeable image banner with an optional row of page dots, plus a text label
 * used in place of images in inspection mode. BannerPager reads items, sizing and scroll flags
 * from BannerPagerData, remembers a PagerState, starts two coroutine effects and emits a Box that
 * holds a horizontal pager and, for more than one item, DotIndicator. Each page is drawn by a
 * BannerPagerItem lambda, which calls BannerLabel in inspection mode. Every function follows the
 * Compose restart-group protocol: it compares its arguments with the previous run to decide
 * whether to skip, then registers an object holding its arguments so Compose can call it again on
 * its own.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.collections.immutable.ImmutableList;
import app.ui2.DeferredAction;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleActionContent;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.ComposerCalls;

public abstract class BannerComposables {
    /** {@link #BannerPager} under the name the message bubbles' banner content calls it by. */
    public static final void renderBanner(BannerPagerData bannerPagerData, Modifier modifier, ContentScale contentScale, Function1 onPageClick,
            Function1 onPageChange, Composer composer, int changed, int defaults) {
        BannerPager(bannerPagerData, modifier, contentScale, onPageClick, onPageChange, composer, changed, defaults);
    }

    /**
     * The defaults mask marks omitted optional arguments: bit 4 means contentScale was omitted and
     * bit 0x10 means onPageChange was omitted. The modifier has no default bit, so callers always
     * supply one.
     */
    public static final void BannerPager(BannerPagerData bannerPagerData, Modifier modifier, ContentScale contentScale, Function1 onPageClick,
            Function1 onPageChange, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1730192218);
        // Each parameter owns a group of bits in dirty. The value 4 in a parameter's position
        // means changed since the last composition, and 2 means the same. The caller's changed
        // flags are merged in, so bits the caller already knows are kept.
        int dirty = (composerImpl.changed(bannerPagerData) ? 4 : 2) | changed;
        // The modifier is compared only when the caller left its bits at zero, meaning it did not
        // already report the modifier's state.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // An omitted contentScale is marked as unchanged (0x180), because its default value is
        // substituted later and is constant.
        int contentScaleDefault = defaults & 4;
        ContentScale scale;
        if (contentScaleDefault != 0) {
            dirty |= 0x180;
            scale = contentScale;
        } else if ((changed & 0x180) == 0) {
            scale = contentScale;
            dirty |= composerImpl.changed(contentScale) ? 256 : 128;
        } else {
            scale = contentScale;
        }
        // Lambdas are compared by instance, so a new lambda object passed on every recomposition
        // always counts as changed.
        int dirtyWithClick = dirty | (composerImpl.changedInstance(onPageClick) ? 2048 : 1024);
        int pageChangeDefault = defaults & 0x10;
        int dirtyAll;
        // An omitted onPageChange is marked unchanged (0x6000) and becomes null below.
        if (pageChangeDefault != 0) {
            dirtyAll = dirtyWithClick | 0x6000;
        } else {
            dirtyAll = dirtyWithClick | (composerImpl.changedInstance(onPageChange) ? 16384 : 8192);
        }
        Function1 pageChangeListener;
        // 0x2493 keeps the force bit plus the "same" bit of each of the five parameters. The body
        // is skipped only when all five report the same (9362) and no force bit is set; otherwise
        // it runs.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (contentScaleDefault != 0) {
                // The default content scale stretches each image to fill the banner bounds.
                scale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
            }
            if (pageChangeDefault != 0) {
                pageChangeListener = null;
            } else {
                pageChangeListener = onPageChange;
            }
            ImmutableList items = bannerPagerData.items;
            // With no items nothing is drawn. Only an empty replace group is opened, and no pager
            // state or effects are created.
            if (!items.isEmpty()) {
                composerImpl.startReplaceGroup(-1483155811);
                // The lifecycle owner is taken from the composition, and a different owner
                // invalidates the auto-scroll effect below.
                LifecycleOwner lifecycleOwner = composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                int size = items.size();
                boolean sizeChanged = composerImpl.changed(size);
                boolean infinite = bannerPagerData.infiniteScroll;
                // The remembered slots below are read in a fixed order, so reordering these
                // remember blocks would make each one read another's value.
                boolean initialPageInvalid = sizeChanged | composerImpl.changed(infinite);
                Object initialPage = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (initialPageInvalid || initialPage == empty) {
                    // Start in the middle of a large page range so an infinite banner can scroll both ways
                    initialPage = infinite ? 1073741823 - 1073741823 % size : 0;
                    composerImpl.updateRememberedValue(initialPage);
                }
                int initialPageValue = ((Number) initialPage).intValue();
                // The page-count lambda is rebuilt whenever the data object or the item count
                // changes.
                boolean pageCountInvalid = composerImpl.changed(bannerPagerData) | composerImpl.changed(size);
                Object deferred = composerImpl.rememberedValue();
                if (pageCountInvalid || deferred == empty) {
                    deferred = new DeferredAction(bannerPagerData, size, 3);
                    composerImpl.updateRememberedValue(deferred);
                }
                // The remembered initial page and the page-count lambda feed the pager state. The
                // start page takes effect when the state is first created.
                androidx.compose.foundation.pager.PagerState pagerState = PagerStateKt.rememberPagerState(initialPageValue, 0f, (kotlin.jvm.functions.Function0) deferred, composerImpl, 0, 2);
                Integer pageIndex = pagerState.getCurrentPage();
                // (dirtyAll & 0xe000) == 16384 is true when onPageChange was reported as changed.
                // Along with a new pager state or item count, this rebuilds the page-change
                // effect.
                boolean pageEffectInvalid = (dirtyAll & 0xe000) == 16384 | composerImpl.changed(pagerState) | composerImpl.changed(size);
                Object effect = composerImpl.rememberedValue();
                if (pageEffectInvalid || effect == empty) {
                    effect = new BannerPagerKt$BannerPager$1$1$1(pageChangeListener, pagerState, size, null);
                    composerImpl.updateRememberedValue(effect);
                }
                // Keyed on the current page, this coroutine restarts every time the visible page
                // changes, cancelling the previous run.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(pageIndex, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                Boolean autoScroll = bannerPagerData.autoScroll;
                Long autoScrollMillis = bannerPagerData.autoScrollInterval;
                // The auto-scroll effect captures the data, the item count, the lifecycle owner
                // and the pager state, and is rebuilt when any of them changes.
                boolean autoScrollInvalid = composerImpl.changed(bannerPagerData) | composerImpl.changed(size) | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changed(pagerState);
                Object effect2 = composerImpl.rememberedValue();
                if (autoScrollInvalid || effect2 == empty) {
                    effect2 = new BannerPagerKt$BannerPager$1$2$1(bannerPagerData, size, lifecycleOwner, pagerState, null);
                    composerImpl.updateRememberedValue(effect2);
                }
                // Keyed on the pager state and on both auto-scroll settings, so switching
                // auto-scroll or changing its interval restarts the coroutine.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(pagerState, autoScroll, autoScrollMillis, (kotlin.jvm.functions.Function2) effect2, composerImpl, 0);
                Float imageRatio = bannerPagerData.aspectRatio;
                // The caller's modifier is applied first. With an aspectRatio the banner fills the
                // width, and its height is the width times the ratio: a ratio of 0.5 gives
                // width/height = 2, so a 360dp-wide banner is 180dp tall. Without a ratio the
                // fixed height from the data is used. Either way, the result is clipped to 8dp
                // rounded corners.
                Modifier boxModifier = androidx.compose.ui.draw.ClipKt.clip(modifier.then(imageRatio != null
                        ? androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0f / imageRatio.floatValue(), false)
                        : SizeJvm.height(modifierCompanion, bannerPagerData.height.getDp_D9Ej5fM())), ShapeJvm.roundedCornerShape(8));
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
                // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
                // halves.
                int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // A new layout node is created only while the composer is inserting; on
                // recomposition the existing node is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ctor);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are written to the
                // node between its start and endNode.
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                Integer keyHash = compositeKeyHashInt;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHash);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                // With a single item the pager cannot be swiped.
                boolean scrollEnabled = size > 1;
                // Each page's content is a remembered composable lambda wrapping BannerPagerItem,
                // which maps the pager's page number back to an item index.
                app.compose.jvm.ComposerCalls.horizontalPager(pagerState, fillModifier, null, null, 0.0f, null, null, scrollEnabled, null, null, null,
                        null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(436141873, true, new BannerPagerItem(size, bannerPagerData, onPageClick, scale), composerImpl, 54), composerImpl, 48, 16124);
                // Dots are drawn only when there is more than one item. Each branch opens its own
                // replace group so the two shapes keep separate slots.
                if (size > 1) {
                    composerImpl.startReplaceGroup(-240347154);
                    // The dots are aligned to the bottom centre of the Box, lifted by the data's
                    // bottom padding. The colour and size arguments passed here are zeros.
                    DotIndicator(pagerState, PaddingJvm.padding(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getBottomCenter()), 0.0f, 0.0f,
                            0.0f, bannerPagerData.indicatorBottomPadding, 7), size, 0L, 0L, 0.0f, 0.0f, 0.0f, composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-245416336);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            } else {
                // Empty-items branch: a distinct group key keeps its slots apart from the
                // populated branch.
                composerImpl.startReplaceGroup(-1485035217);
            }
            composerImpl.endReplaceGroup();
        } else {
            // When skipping, the arguments are passed on unchanged to the restart scope below.
            composerImpl.skipToGroupEnd();
            pageChangeListener = onPageChange;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object holds the resolved content scale and listener. On the executing
            // path these are the substituted defaults, so a restart sees them as explicit
            // arguments.
            scope.updateScope(new BubbleActionContent(bannerPagerData, modifier, scale, onPageClick, pageChangeListener, changed, defaults, 2));
        }
    }

    /**
     * Draws one dot per page in a row, highlighting the dot for the current page. It expects
     * pageCount to be the item count; with 0 no dots are drawn.
     */
    public static final void DotIndicator(androidx.compose.foundation.pager.PagerState pagerState, Modifier modifier, int pageCount,
            long selectedColor, long unselectedColor, float dotWidth, float selectedDotWidth, float spacing, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-586656609);
        // 0xdb6c00 sets the "same" bits for the five colour and size parameters, so the skip test
        // below depends only on the pager state, the modifier, the page count and the force bit.
        int dirty = changed | (composerImpl.changed(pagerState) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(pageCount) ? 256 : 128) | 0xdb6c00;
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // A restart that forces a run while the defaults are still valid skips the defaults
            // block. Otherwise, the colour and size parameters are assigned here, replacing
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                selectedColor = ColorJvm.WHITE;
                // The unselected colour is the selected white at 40% alpha.
                unselectedColor = ColorJvm.copy(0.4f, selectedColor);
                dotWidth = 4;
                selectedDotWidth = 4;
                spacing = 3;
            }
            composerImpl.endDefaults();
            // The dots are laid out in a row, spaced by the spacing value and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ctor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowMeasure);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHash = compositeKeyHashInt;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The animation states inside the loop are positional. Wrapping the loop in its own
            // group keeps a change in the page count from shifting other slots.
            composerImpl.startReplaceGroup(2117066139);
            for (int dot = 0; dot < pageCount; dot++) {
                // The current page can be far beyond the item count in infinite mode, so it is
                // reduced modulo pageCount. For example, page 1073741822 with 4 dots gives 2,
                // which highlights the third dot.
                boolean selected = pagerState.getCurrentPage() % pageCount == dot;
                float targetWidth = selected ? selectedDotWidth : dotWidth;
                // The width and the colour each animate over a 300 ms tween toward the selected or
                // unselected value. With both widths at 4 only the colour visibly changes.
                State width = ComposerCalls.animateDpAsState(targetWidth,
                        AnimationJvm.tween(300, 6, null), "dot-width", composerImpl, 432, 8);
                State color = ComposerCalls.animateColorAsState(selected ? selectedColor : unselectedColor, AnimationJvm.tween(300, 6, null), "dot-color",
                        composerImpl, 432, 8);
                // Each dot is a circle-clipped box. Its width follows the animated value, and its
                // height stays at dotWidth.
                androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.size(modifierCompanion,
                        app.compose.jvm.DpJvm.value(width.getValue()), dotWidth), ShapeJvm.CIRCLE),
                        app.compose.jvm.ColorJvm.rawValue(color.getValue()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object holds the values after the defaults block, so a forced restart
            // skips defaults and reuses them.
            scope.updateScope(new BannerDotsContent(pagerState, modifier, pageCount, selectedColor, unselectedColor, dotWidth, selectedDotWidth, spacing, changed));
        }
    }

    /**
     * Shows a full-size box with the text "Banner n", where n is index + 1; index 0 shows "Banner
     * 1".
     */
    public static final void BannerLabel(int index, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(267307419);
        int dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
        // Skipped when the index reports unchanged and no force bit is set.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier background = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(4291611852L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, background);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ctor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHash = compositeKeyHashInt;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // White, extra-bold 18sp text, centred by the Box's measure policy.
            TextJvm.text("Banner " + (index + 1), null, ColorJvm.WHITE, androidx.compose.ui.unit.TextUnitKt.getSp(18), null,
                    androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0,
                    262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object holds only the index.
            scope.updateScope(new BannerLabelContent(index, changed));
        }
    }
}
