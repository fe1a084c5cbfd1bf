/*
 * Draws the info line of a hooking purchase card by calling the Compose runtime directly.
 * renderInfoRow lays out one HomeHookingPurchaseItemData as a vertically centred row with three
 * parts: an optional image sized by the item's scale, the main text filling the remaining width,
 * and an optional trailing text2. All three share one cached text style. renderInfoList picks what
 * to draw from the size of data.hookingPurchaseItems: an empty list draws nothing, one item draws
 * a plain row, and two or more stack every row in one clipped box. In that box a shared selected
 * index and an Animatable, fed by a launched effect, reach each row's graphics layer. Both
 * functions open a restart group, work out per-parameter change flags, skip their body when
 * nothing changed, and register a restart scope at the end.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformTextStyle;



import kotlinx.collections.immutable.ImmutableList;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import hooking.HomeHookingPurchaseData;
import hooking.HomeHookingPurchaseItemData;

import app.display.image.ImageComponentData;


import kotlin.NoWhenBranchMatchedException;

import modifiers.AppUtils;

import androidx.compose.ui.text.style.LineHeightStyle;

import typography.DataGmkTypography;
import typography.DataGmkTypographyImpl;

import units.TextSizes;

import app.util.ItemTextUtils;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.TextStyleJvm;

/**
 * Holds only static members. The two style fields below are shared by every call of renderInfoRow
 * when it derives its cached text style.
 */
public abstract class CardInfoComposeKt {
    /**
     * Shared platform style that every row style is copied with; the false argument turns off font
     * padding, so glyphs are not padded beyond their line box.
     */
    public static final PlatformTextStyle plainTextStyle = new PlatformTextStyle(false);
    /**
     * Read once when the class loads, then applied to every row's text style together with
     * plainTextStyle.
     */
    public static final LineHeightStyle topTrimmedLineHeight;

    static {
        topTrimmedLineHeight = TextStyleJvm.getTopTrimmedLineHeight();
    }

    /**
     * Composes one info row. The changed argument carries three bits per parameter: slot 0 (0x6)
     * for modifier, slot 1 (0x30) for item, slot 2 (0x180) for isLarge. A caller may already know
     * whether each value is the same or different; a slot left at 0 means this function compares
     * the value itself.
     */
    public static final void renderInfoRow(Modifier modifier, HomeHookingPurchaseItemData item, boolean isLarge, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1795175877);
        int dirty;
        // Modifier slot unknown, so ask the composer: 4 marks it different, 2 marks it the same,
        // and the caller's other bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty = composerImpl.changed(item) ? dirty | 0x20 : dirty | 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty = composerImpl.changed(isLarge) ? dirty | 0x100 : dirty | 0x80;
        }
        // 0x92 is the "all three same" pattern (0x2 | 0x10 | 0x80). If dirty matches it and the
        // force bit 0x1 is clear, the body is skipped and the previous output is kept.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row's height constraint starts from SizeJvm.heightIn with 14 applied to the
            // caller's modifier, before the isLarge-only change is added.
            Modifier baseModifier = SizeJvm.heightIn(modifier, 14, 0.0F, 2);
            Object rowLambda = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // The lambda has no keys, so it is built on first composition only; afterwards the
            // same instance comes back from the slot table, so thenIf does not see a new function
            // on each recomposition.
            if (rowLambda == empty) {
                rowLambda = new HookingPurchaseLambda((byte) 0, 1);
                composerImpl.updateRememberedValue(rowLambda);
            }

            // The remembered lambda is passed to AppUtils.thenIf together with isLarge, so the
            // large layout can change the row modifier without a separate code path.
            Modifier rowModifier = AppUtils.thenIf(baseModifier, isLarge, (Function1) rowLambda);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long highBits = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves,
            // as the node's key hash setter takes an int.
            int keyHash = (int) (highBits ^ (highBits >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused and only updated through the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            }
            else {
                composerImpl.useNode();
            }

            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, currentCompositionLocalMap);
            Integer compositeKey = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, compositeKey);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // Opens a replace group that holds the typography choice; each scale type then has its
            // own inner group key, so changing the scale swaps groups instead of mixing slot data.
            composerImpl.startReplaceGroup(-1947475689);
            ItemScaleType infoScaleType = item.itemScaleType;
            TextStyle typography;

            // LARGE takes the large text style; SMALL, MEDIUM and MINI take the small style, with
            // MINI in a group of its own. Any other value throws.
            switch (infoScaleType) {
                case LARGE: {
                    composerImpl.startReplaceGroup(1081609544);
                    typography = ((DataGmkTypographyImpl) GDSDataFactoryImpl.instance.provide(DataGmkTypography.class)).largeTextStyle(true, composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case SMALL:
                case MEDIUM: {
                    composerImpl.startReplaceGroup(1081614824);
                    typography = ((DataGmkTypographyImpl) GDSDataFactoryImpl.instance.provide(DataGmkTypography.class)).smallTextStyle(true, composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case MINI: {
                    composerImpl.startReplaceGroup(1081618824);
                    typography = ((DataGmkTypographyImpl) GDSDataFactoryImpl.instance.provide(DataGmkTypography.class)).smallTextStyle(true, composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default: {
                    throw ItemTextUtils.noWhenBranchException(composerImpl, 1081605287, false);
                }
            }

            composerImpl.endReplaceGroup();

            // The copy is rebuilt only when the chosen typography changes or nothing is remembered
            // yet. Otherwise the same TextStyle object is reused by both text calls below.
            boolean composerDim = composerImpl.changed(typography);
            Object composerProvider = composerImpl.rememberedValue();

            if (composerDim || composerProvider == empty) {
                // Copies the chosen typography with plainTextStyle and topTrimmedLineHeight
                // applied; every other argument is passed as a default.
                composerProvider = TextStyleJvm.copy(typography, 0L, 0L, null, null, 0L, null, 0L, plainTextStyle, topTrimmedLineHeight, 0, 15204351);
                composerImpl.updateRememberedValue(composerProvider);
            }

            TextStyle cached = (TextStyle) composerProvider;
            ImageComponentData image = item.image;
            // Distinct group keys for the no-image and image branches keep the slot table
            // consistent when an item gains or loses its image between compositions.
            if (image == null) {
                composerImpl.startReplaceGroup(-323779064);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-323779063);
                int imageSize;

                // The icon height follows the scale: LARGE uses 14, and SMALL, MEDIUM and MINI use
                // 12.
                switch (infoScaleType) {
                    case LARGE:
                        imageSize = 14;
                        break;
                    case SMALL:
                    case MEDIUM:
                    case MINI:
                        imageSize = 12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                String content = image.getUrl();
                String contentDescription = image.getAltText();
                Number imageRatio = image.getImageRatio();
                Modifier imageModifier;
                // With a ratio, the width is ratio times height. For example, ratio 2.5 at LARGE
                // gives a 35 by 14 box, and at MINI a 30 by 12 box. Without a ratio, only the
                // height is fixed and the Fit scale sets the width.
                if (imageRatio != null) {
                    // Width follows the image's ratio at the scale's icon height
                    float ratio = imageRatio.floatValue();
                    float height = imageSize;
                    imageModifier = PaddingJvm.padding(SizeJvm.size(companion, ratio * height, height), 0.0F, 0.0F, 2, 0.0F, 11);
                    if (imageModifier == null) {
                        imageModifier = PaddingJvm.padding(SizeJvm.height(companion, imageSize), 0.0F, 0.0F, 2, 0.0F, 11);
                    }
                }
                else {
                    imageModifier = PaddingJvm.padding(SizeJvm.height(companion, imageSize), 0.0F, 0.0F, 2, 0.0F, 11);
                }

                // Loads the image from its URL with its alt text as the content description and
                // scales it with ContentScale.Fit inside the box built above.
                ComposerCalls.asyncImage(content, contentDescription, imageModifier, androidx.compose.ui.layout.ContentScale.Companion.getFit(), composerImpl, 0x180000);
                composerImpl.endReplaceGroup();
            }

            // The item's text list becomes one AnnotatedString, with a single space as the
            // separator argument.
            AnnotatedString annotatedText = TextSpanUtils.toAnnotatedString(item.text, " ", false, true, composerImpl, 2);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The main text carries a layout weight of 1 with fill false, so it takes the width
            // the image and text2 leave free. It uses the cached style and a 14 size from
            // nonScaledSp.
            TextJvm.text(annotatedText, PaddingJvm.padding(new LayoutWeightElement(1.0F, false), 0.0F, 0.0F, 2, 0.0F, 11), 0L, 0L, null, null, null, 0L, null, null, TextSizes.nonScaledSp(composerImpl, 14), 2, false, 1, 0, null, null, cached, composerImpl, 0, 24960, 239612);
            ImmutableList text2 = item.text2;
            // Whichever group is opened here, for a missing or a present text2, is closed by the
            // single endReplaceGroup that follows the branch.
            if (text2 == null) {
                composerImpl.startReplaceGroup(-322854985);
            }
            else {
                composerImpl.startReplaceGroup(-322854984);
                // text2 is converted the same way as the main text and drawn with the shared
                // cached style, but at its own intrinsic width because it has no weight.
                TextJvm.text(TextSpanUtils.toAnnotatedString(text2, " ", false, true, composerImpl, 2), companion, 0L, 0L, null, null, null, 0L, null, null, TextSizes.nonScaledSp(composerImpl, 14), 3, false, 1, 0, null, null, cached, composerImpl, 48, 24960, 239612);
            }

            composerImpl.endReplaceGroup();
            // Closes the row's layout node opened by startReusableNode, so the node's children are
            // the image, the main text and text2.
            composerImpl.endNode();
        }
        else {
            // Skipping keeps the earlier output of this group in place without running any child
            // calls.
            composerImpl.skipToGroupEnd();
        }

        // A scope comes back only when this group must be able to restart. The object given to it
        // is built from the original arguments and the caller's changed flags, not from dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardInfoComposable(modifier, item, isLarge, changed, 3));
        }
    }

    /**
     * Composes the list of info rows. The changed bits use four slots: modifier (0x6), data
     * (0x30), state (0x180) and isLarge (0xC00), with 0x800 meaning different and 0x400 meaning
     * same.
     */
    public static final void renderInfoList(Modifier modifier, HomeHookingPurchaseData data, State state, boolean isLarge, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2068600875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty = composerImpl.changed(data) ? dirty | 0x20 : dirty | 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty = composerImpl.changed(state) ? dirty | 0x100 : dirty | 0x80;
        }
        if ((changed & 0xC00) == 0) {
            dirty = composerImpl.changed(isLarge) ? dirty | 0x800 : dirty | 0x400;
        }
        // 0x492 is the "all four same" pattern; together with a clear force bit it lets the whole
        // list skip.
        if (composerImpl.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            ImmutableList list = data.hookingPurchaseItems;

            // Branching on size gives three shapes: exactly one item draws a bare row, two or more
            // build the stacked box, and an empty list opens an empty group and draws nothing.
            if (list.size() == 1) {
                composerImpl.startReplaceGroup(1498152956);
                renderInfoRow(
                        modifier,
                        (HomeHookingPurchaseItemData) list.get(0),
                        isLarge,
                        composerImpl,
                        (dirty & 0xE) | ((dirty >> 3) & 0x380));
                composerImpl.endReplaceGroup();
            }
            else if (list.size() >= 2) {
                composerImpl.startReplaceGroup(1498392245);
                int itemCount = list.size();
                boolean changedList = composerImpl.changed(list);
                Object composerInfo = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Keyed on the list, so a new list resets the selected index to 0 instead of
                // keeping a position that may not exist in it.
                if (changedList || composerInfo == empty) {
                    composerInfo = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                    composerImpl.updateRememberedValue(composerInfo);
                }

                MutableIntState selectedState = (MutableIntState) composerInfo;
                boolean itemList = composerImpl.changed(list);
                Object interpolatedInfo = composerImpl.rememberedValue();
                // Also keyed on the list, so the Animatable starts again from 0 whenever the items
                // change, in step with the reset selected index.
                if (itemList || interpolatedInfo == empty) {
                    interpolatedInfo = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                    composerImpl.updateRememberedValue(interpolatedInfo);
                }

                androidx.compose.animation.core.Animatable animatable1 = (androidx.compose.animation.core.Animatable) interpolatedInfo;
                // (dirty & 0x380) == 256 tests the state slot for the "different" flag. The effect
                // lambda is rebuilt when state, the Animatable, the selected index holder or the
                // item count changes.
                boolean changedLambda = ((dirty & 0x380) == 256) | composerImpl.changedInstance(animatable1) | composerImpl.changed(selectedState) | composerImpl.changed(itemCount);
                Object composableLambda = composerImpl.rememberedValue();
                if (changedLambda || composableLambda == empty) {
                    composableLambda = new HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1(animatable1, state, selectedState, itemCount, null);
                    composerImpl.updateRememberedValue(composableLambda);
                }
                // Effect keyed on the item list and the pager state
                androidx.compose.runtime.EffectsKt.LaunchedEffect(list,
                        state,
                        (Function2) composableLambda,
                        composerImpl, 0);

                Object o = composerImpl.rememberedValue();
                if (o == empty) {
                    o = new HookingPurchaseLambda((byte) 0, 0);
                    composerImpl.updateRememberedValue(o);
                }

                // Clipping to bounds keeps rows whose graphics layers move outside the box from
                // drawing over the rest of the card.
                Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(AppUtils.thenIf(modifier, isLarge, (Function1) o));
                // Large cards align the stacked rows to the centre-start of the box; other sizes
                // centre them.
                MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(isLarge ? androidx.compose.ui.Alignment.Companion.getCenterStart() : androidx.compose.ui.Alignment.Companion.getCenter(), false);
                long highBits = composerImpl.getCompositeKeyHashCode();
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clippedModifier);
                Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                int keyHash = (int) (highBits ^ (highBits >>> 32));
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                }
                else {
                    composerImpl.useNode();
                }

                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxMeasurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, currentCompositionLocalMap);
                Integer compositeKey = keyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, compositeKey);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
                composerImpl.startReplaceGroup(-187190384);

                // All rows are stacked in one box; each row's layer is driven by its index
                int pageIndex = 0;
                // Every row is composed in the same box, so they overlap; only the graphics layer
                // of each row, built from its index, sets how it shows.
                for (Object firstItem : list) {
                    int nextIndex = pageIndex + 1;
                    // A negative index means the counter wrapped past the largest int, so
                    // iteration stops with an overflow error instead of handing out a wrong index.
                    if (pageIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    HomeHookingPurchaseItemData rowItem = (HomeHookingPurchaseItemData) firstItem;
                    // Each row's layer lambda is rebuilt when the shared index holder, the
                    // Animatable, its own index or the item count changes. For example, two rows
                    // get lambdas built with indices 0 and 1 and a count of 2.
                    boolean changedItem = composerImpl.changed(selectedState) | composerImpl.changedInstance(animatable1) | composerImpl.changed(pageIndex) | composerImpl.changed(itemCount);
                    Object itemLambda = composerImpl.rememberedValue();
                    if (changedItem || itemLambda == empty) {
                        itemLambda = new CardInfoPagerHook(pageIndex, selectedState, animatable1, itemCount, 0);

                        composerImpl.updateRememberedValue(itemLambda);
                    }

                    renderInfoRow(
                            androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) itemLambda),
                            rowItem,
                            isLarge,
                            composerImpl,
                            (dirty >> 3) & 0x380);
                    pageIndex = nextIndex;
                }
                androidx.fragment.app.a_2.y(composerImpl, false, true, false);
            }
            else {
                composerImpl.startReplaceGroup(1493653399);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the original four arguments and changed, so a restart
            // reruns this list with the same inputs and flags.
            scope.updateScope(new CardInfoComposable(modifier, data, state, isLarge, changed));
        }
    }
}
