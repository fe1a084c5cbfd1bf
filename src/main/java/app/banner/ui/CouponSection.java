/*
 * Compose UI for a campaign coupon section, written directly against the Compose runtime: each
 * composable opens a restart group, builds change flags from its parameters, and then either emits
 * its layout nodes or skips to the group end when nothing relevant changed. CouponActionBar draws
 * the section's background column, keeps a remembered coupon state derived from the module's
 * action button data, and hands everything to a composable lambda. CouponList chooses between
 * nothing, one group's items (ItemListContent) and several groups (MultiItemList). Both lists
 * remember a scroll state and report visible entries through the exposure callback.
 * ContentGroupCard and SingleItemCard render one group and one item, and each wraps the click
 * callback in a remembered function. Each composable that opens a restart group registers a
 * restart action, so the runtime can rerun it with the same arguments.
 */
package app.banner.ui;

import app.action.DaldaRiaData;
import app.action.CouponState;
import app.compose.restart.ComposableRestartAction;
import app.compose.support.AppUtils;
import app.compose.support.AppUtils2;
import app.coupon.CouponUiData;
import app.dispatch.ComposeLambda;
import app.home.background.HomeModuleBackgroundUiData;
import app.home.model2.ItemV2CampaignContentGroup;
import app.home.model2.ItemV2CampaignContentItem;
import app.home.model2.ItemV2CampaignViewData;
import app.item2.HomeItemCardData;
import app.ui3.UiHelpers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponStateHolder;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponUiState;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.main.domain.home.content.section.SectionContentKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import typography.GdsTypography;
import typography.GdsTypographyImpl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.TextStyleJvm;

public abstract class CouponSection {

    /**
     * Layout sizes are kept as plain floats. The derived constants below chain from cardPadding,
     * so changing it also moves contentPadding, sidePadding, horizontalInset and totalWidth.
     */
    public static final float cardPadding = 12;
    public static final float cornerRadius = 8;
    /**
     * SingleItemCard uses this value as the card's width, not as a height.
     */
    public static final float minHeight = 96;
    public static final float sectionHeight = 196;
    /**
     * Side length of every item card drawn by ContentGroupCard.
     */
    public static final float itemSize = 48;
    public static final float columnSpacing = 10;
    public static final float contentPadding = cardPadding;
    public static final float sidePadding = contentPadding;
    /**
     * Also caps the header overlay width in CouponActionBar, boxed there as a Dp.
     */
    public static final float cardWidth = 440;
    /**
     * With sidePadding 12 and cardWidth 440, this is 12 * 2 + 440 = 464.
     */
    public static final float totalWidth = sidePadding * 2 + cardWidth;
    /** The carousels' start and end inset (before the card's own padding): the section's side padding. */
    public static final float horizontalInset = sidePadding;
    /** The gap between the carousels' cards: the same 10 as between a card's items. */
    public static final float itemSpacing = columnSpacing;

    /**
     * Draws one content group as a clipped, colored column. An optional title strip sits on top,
     * followed by an inner column of item cards, each itemSize square and spaced 10 apart. Each
     * card forwards its click to onItemClick together with its own item.
     */
    public static final void ContentGroupCard(ItemV2CampaignContentGroup group, Function1 onItemClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1449409095);
        // Change flags use a small bit field per parameter. The group sets 4 (changed) or 2
        // (same), and onItemClick sets 32 or 16, compared by instance. The caller's $changed bits
        // are merged in.
        int dirty = (composer.changed(group) ? 4 : 2) | $changed | (composer.changedInstance(onItemClick) ? 32 : 16);
        // The modifier is compared only when the caller left its bits (0x180) unset; otherwise the
        // caller's verdict stands.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bits 1, 2, 16 and 128. The result 146 = 2 + 16 + 128 means group, callback
        // and modifier are all unchanged and no run is forced, which is the only case that skips.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float smallSpacing = 8;
            // Clipping before the background keeps the rectangle fill inside the 8-unit rounded
            // corners.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, ShapeJvm.roundedCornerShape(smallSpacing));
            long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer, 0);
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(clipped, backgroundColor,
                    rectangleShape);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half into its low half.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while inserting (first composition); otherwise the
            // existing node is reused. The setters that follow then apply the measure policy,
            // composition locals, key hash and modifier to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, keyHashValue);
            Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeUpdate, composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, materialized);
            String title = group.title;
            // An empty title counts as no title, so the strip is drawn only for a non-empty
            // string.
            if (title == null || title.length() <= 0) {
                title = null;
            }
            if (title == null) {
                // The empty replace group has its own key, distinct from the titled branch's key.
                // Toggling the title therefore swaps groups instead of mismatching slots.
                composer.startReplaceGroup(-1948764100);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1948764099);
                // A full-width strip with its own fill color, padded by 12 and 8 around the text.
                androidx.compose.ui.Modifier titleModifier = PaddingJvm.padding(BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(4294504191L), rectangleShape),
                        12, smallSpacing);
                long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composer, 0);
                // Starts from the shared typography text style and overrides some fields. These
                // include a 17 sp value, font padding turned off and a centered line height style.
                TextStyle titleStyle = TextStyleJvm.copy(((GdsTypographyImpl) (GdsTypography) GDSDataFactoryImpl.Companion
                        .get(GdsTypography.class)).textStyle(true, composer), 0L, 0L, null, null, 0L, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(17), new PlatformTextStyle(false), TextStyleJvm.getCenteredLineHeight(), 0, 15073279);
                TextJvm.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextJvm.textAlign(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            }
            float innerPadding = 12;
            androidx.compose.ui.Modifier listModifier = PaddingJvm.padding(companion, innerPadding,
                    innerPadding);
            // The inner item column takes 12 padding and 10 between items, the same 10 as
            // columnSpacing.
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(10), startAlignment, composer, 6);
            long listKeyHash = composer.getCompositeKeyHashCode();
            int listCompositeKeyHash = (int) (listKeyHash ^ listKeyHash >>> 32);
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, listPolicy);
            UpdaterJvm.set(setLocalMap, composer, listLocalMap);
            UiHelpers.applyCompositeKeyHash(listCompositeKeyHash, composer, setKeyHash, composer, nodeUpdate);
            UpdaterJvm.set(setModifier, composer, listMaterialized);
            // One replace group wraps the whole loop, so the remembered click wrappers occupy
            // slots by position: the n-th item reads the n-th remembered value.
            composer.startReplaceGroup(1067785730);
            for (ItemV2CampaignContentItem item : group.items) {
                HomeItemCardData cardData = item.itemCardData;
                androidx.compose.ui.Modifier itemModifier = SizeJvm.size(companion, itemSize);
                // The wrapper is rebuilt when the callback instance changed (32 within bits 0x70)
                // or the item itself differs. Otherwise the remembered instance is reused, so
                // ItemCardContent receives a stable function.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new ActionWrapper(onItemClick, item, 1);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.foundation.draganddrop.a_2.ItemCardContent(cardData, null, itemModifier, (Function0) onClick,
                        composer, 384, 10);
            }
            androidx.fragment.app.a_2.y(composer, false, true, true);
        } else {
            // Nothing relevant changed, so the runtime keeps the previous output for the whole
            // group.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope means this group can be invalidated later. The restart action reruns
        // ContentGroupCard with the same arguments and the original $changed.
        if (scope != null) {
            scope.updateScope(new ComposableRestartAction(group, onItemClick, modifier, $changed, 2));
        }
    }

    /** One content group's titled card (ContentGroupCard), under the name the group carousel calls it by. */
    public static final void TitledItemsSection(ItemV2CampaignContentGroup group, Function1 onItemClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        ContentGroupCard(group, onItemClick, modifier, $composer, $changed);
    }

    /**
     * Draws the section's full-width background column. Inside it, a header overlay block limited
     * to cardWidth hosts a composable lambda that receives the campaign data, the enabled flag,
     * all callbacks and the remembered coupon state.
     */
    public static final void CouponActionBar(ItemV2CampaignViewData itemV2CampaignViewData,
            androidx.compose.ui.Modifier.Companion modifier, boolean enabled, Function0 supplier, Function0 supplier2,
            Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, Function1 oneArgFunction4,
            Function2 composableFunction2, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1380170232);
        // Flags are packed per parameter above bit 0. The modifier's slot is fixed at 0x30 and
        // never compared, so the modifier alone cannot trigger recomposition.
        int dirty = $changed | (composer.changed(itemV2CampaignViewData) ? 4 : 2) | 0x30
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(supplier) ? 2048 : 1024)
                | (composer.changedInstance(supplier2) ? 16384 : 8192) | (composer.changedInstance(oneArgFunction) ? 131072 : 65536)
                | (composer.changedInstance(oneArgFunction2) ? 1048576 : 524288) | (composer.changedInstance(oneArgFunction3) ? 8388608 : 4194304)
                | (composer.changedInstance(oneArgFunction4) ? 67108864 : 33554432)
                | (composer.changedInstance(composableFunction2) ? 536870912 : 268435456);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // 0x12492493 keeps one flag bit per parameter slot plus bit 0. 306783378 (0x12492492) is
        // the all-same pattern, so any changed parameter, or a forced run, executes the body.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The body always lays out from Modifier.Companion, ignoring the passed modifier. The
            // passed modifier is only carried into the restart action on a skipped pass.
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            boolean seqChanged = composer.changed(itemV2CampaignViewData.moduleSeq);
            DaldaRiaData daldaRiaData = itemV2CampaignViewData.moduleActionButtonData;
            // The coupon state is keyed on the module sequence and the action button data. A
            // change to either discards the old state and builds a new one.
            boolean invalid = seqChanged | composer.changed(daldaRiaData);
            Object state = composer.rememberedValue();
            if (invalid || state == empty) {
                CouponState couponState = new CouponState();
                state = couponState;
                ActionCouponUiState couponUiState;
                // Only action button data that is an ActionCouponUiState seeds a coupon. Anything
                // else, null included, leaves the new CouponState as constructed.
                if (daldaRiaData instanceof ActionCouponUiState) {
                    couponUiState = (ActionCouponUiState) daldaRiaData;
                } else {
                    couponUiState = null;
                }
                if (couponUiState != null) {
                    ActionCouponStateHolder actionCouponStateHolder = couponState.couponState;
                    // The holder is created only if the state has none. The coupon is then set
                    // only while the holder has no coupon, so an existing coupon is never
                    // overwritten here.
                    if (actionCouponStateHolder == null) {
                        actionCouponStateHolder = new ActionCouponStateHolder();
                        couponState.couponState = actionCouponStateHolder;
                    }
                    if (actionCouponStateHolder.getCoupon() == null) {
                        // Reads the coupon number, group number and downloaded flag through the
                        // CouponUiData view of the same object.
                        CouponUiData couponUiData = (CouponUiData) couponUiState;
                        boolean downloaded = couponUiData.downloaded;
                        actionCouponStateHolder.setCoupon(couponUiData.couponNo, couponUiData.couponGroupNo, downloaded);
                    }
                }
                // The state is stored even when no coupon was seeded, so the empty-sentinel check
                // does not rebuild it on every pass.
                composer.updateRememberedValue(state);
            }
            CouponState couponState2 = (CouponState) state;
            // Fills the width with the same color resource that ContentGroupCard and
            // SingleItemCard use, drawn as a rectangle.
            androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            androidx.compose.ui.unit.Dp maxWidth = app.compose.jvm.DpJvm.box(CouponSection.cardWidth);
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions while its captured values are updated.
            AppUtils.getOptionBlock(
                    app.home.background.HomeModuleBackgroundUiDataKt.withHeaderOverlayMaxWidth(itemV2CampaignViewData.moduleBackgroundUiData,
                            maxWidth),
                    null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-805746545, true,
                            new BannerSectionLambda(itemV2CampaignViewData, enabled, oneArgFunction, oneArgFunction2,
                                    supplier2, supplier, oneArgFunction3, oneArgFunction4, couponState2,
                                    composableFunction2, 0),
                            composer, 54),
                    composer, 3072, 6);
            // Closes the background column node opened above; the lambda's content is emitted
            // inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // Only on a skipped pass does the caller's modifier survive, and then only into the
            // restart action.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reuses resolvedModifier, which is Modifier.Companion after an executed
            // pass.
            scope.updateScope(new ComposableLambda(itemV2CampaignViewData, resolvedModifier, enabled, supplier,
                    supplier2, oneArgFunction, oneArgFunction2, oneArgFunction3, oneArgFunction4, composableFunction2,
                    $changed));
        }
    }

    /**
     * Chooses the layout from the number of groups. No groups renders nothing, exactly one renders
     * that group's items directly, and two or more render the groups themselves as list entries.
     */
    public static final void CouponList(kotlinx.collections.immutable.ImmutableList groups, boolean enabled, Function1 onItemClick, Function1 onItemExpose,
            float itemWidth, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1037000041);
        // Each of the five parameters has a three-bit slot: groups 0xe, enabled 0x70, onItemClick
        // 0x380, onItemExpose 0x1c00, itemWidth 0xe000.
        int dirty = $changed | (composer.changed(groups) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onItemExpose) ? 2048 : 1024)
                | (composer.changed(itemWidth) ? 16384 : 8192);
        // 0x2493 = 9363 selects one flag bit per slot plus bit 0. 9362 means all five parameters
        // are unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (groups.isEmpty()) {
                // Each branch uses its own replace-group key. Moving between empty, single and
                // multiple groups therefore replaces the content instead of reusing another
                // branch's slots.
                composer.startReplaceGroup(124636653);
                composer.endReplaceGroup();
            } else if (groups.size() == 1) {
                composer.startReplaceGroup(124638173);
                // dirty & 0xfff0 drops the groups bits and the forced bit, because ItemListContent
                // receives a different list (the first group's items) and compares it itself. The
                // enabled, callback and width bits keep their slots.
                ItemListContent(((ItemV2CampaignContentGroup) kotlin.collections.CollectionsKt.first(groups)).items, enabled,
                        onItemClick, onItemExpose, itemWidth, composer, dirty & 0xfff0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(124646521);
                // dirty & 0xfffe keeps every parameter's bits slot for slot and clears only the
                // forced bit.
                MultiItemList(groups, enabled, onItemClick, onItemExpose, itemWidth, composer, dirty & 0xfffe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper(groups, enabled, onItemClick, onItemExpose, itemWidth, $changed, 1));
        }
    }

    /**
     * Shows one group's items as a lazy list section, with visibility tracking that reports
     * exposures through onItemExpose.
     */
    public static final void ItemListContent(ArrayList items, boolean enabled, Function1 onItemClick,
            Function1 onItemExpose, float itemWidth, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-82130908);
        // items is compared by instance for these flags, but by equality for the scroll state
        // below.
        int dirty = $changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onItemExpose) ? 2048 : 1024)
                | (composer.changed(itemWidth) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean itemsChanged = composer.changed(items);
            Object listState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A changed list resets scrolling to the first item at offset 0. An equal list keeps
            // the remembered position.
            if (itemsChanged || listState == empty) {
                listState = new LazyListState(0, 0);
                composer.updateRememberedValue(listState);
            }
            LazyListState lazyListState = (LazyListState) listState;
            kotlinx.collections.immutable.ImmutableList immutableItems = AppUtils2.toImmutableList(items);
            // The exposure callback is rebuilt when onItemExpose changed (2048 in its 0x1c00 slot)
            // or the items instance changed.
            boolean exposeInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(items);
            Object onExposeIndex = composer.rememberedValue();
            if (exposeInvalid || onExposeIndex == empty) {
                onExposeIndex = new ListItemCallback(items, onItemExpose, 0);
                composer.updateRememberedValue(onExposeIndex);
            }
            AtsSideEffectKt.TrackVisibleLazyListItems(immutableItems, lazyListState, enabled, null, (Function1) onExposeIndex,
                    composer, dirty << 3 & 0x380, 8);
            // SectionContent receives the raw list, a two-argument lambda built from the items and
            // onItemClick, and a three-argument lambda. The three-argument lambda shares the
            // remembered scroll state and item width with the tracker.
            SectionContentKt.SectionContent(items,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(401298999, true, new ComposeLambda(items, 17, onItemClick),
                            composer, 54),
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1942633598, true,
                            new ImageContent(lazyListState, itemWidth, items, onItemClick, 1), composer, 54),
                    composer, dirty & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns ItemListContent with the same arguments when its scope is invalidated.
            scope.updateScope(new TextLambda(items, enabled, onItemClick, onItemExpose, itemWidth, $changed));
        }
    }

    /**
     * Same structure as ItemListContent, but the list entries are the groups themselves rather
     * than one group's items.
     */
    public static final void MultiItemList(kotlinx.collections.immutable.ImmutableList groups, boolean enabled, Function1 onItemClick,
            Function1 onItemExpose, float itemWidth, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-414360647);
        int dirty = $changed | (composer.changed(groups) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onItemExpose) ? 2048 : 1024)
                | (composer.changed(itemWidth) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            int groupsDirty = dirty & 0xe;
            // Unlike ItemListContent, the scroll reset reads the groups flag already in dirty (4
            // means changed) instead of asking the composer again.
            boolean groupsChanged = groupsDirty == 4;
            Object listState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (groupsChanged || listState == empty) {
                listState = new LazyListState(0, 0);
                composer.updateRememberedValue(listState);
            }
            LazyListState lazyListState = (LazyListState) listState;
            // Rebuilt when either groups or onItemExpose changed. The groups are passed to the
            // tracker as they are, since they are already an ImmutableList.
            boolean exposeInvalid = groupsDirty == 4 | (dirty & 0x1c00) == 2048;
            Object onExposeIndex = composer.rememberedValue();
            if (exposeInvalid || onExposeIndex == empty) {
                onExposeIndex = new BannerIndexLambda(onItemExpose, groups);
                composer.updateRememberedValue(onExposeIndex);
            }
            AtsSideEffectKt.TrackVisibleLazyListItems(groups, lazyListState, enabled, null, (Function1) onExposeIndex, composer,
                    groupsDirty | dirty << 3 & 0x380, 8);
            SectionContentKt.SectionContent(groups,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-999861306, true, new ComposeLambda(groups, 16, onItemClick),
                            composer, 54),
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2108540517, true,
                            new ImageContent(lazyListState, itemWidth, groups, onItemClick, 0), composer, 54),
                    composer, groupsDirty | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper(groups, enabled, onItemClick, onItemExpose, itemWidth, $changed, 0));
        }
    }

    /**
     * Draws one item as a rounded box that is minHeight (96) wide, holding an item info section
     * that fills it. Clicks go to the callback together with this item. modifier and enabled can
     * be omitted through $default.
     */
    public static final void SingleItemCard(ItemV2CampaignContentItem itemV2CampaignContentItem,
            Function1 oneArgFunction, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-631657066);
        int dirtyBase = (composer.changed(itemV2CampaignContentItem) ? 4 : 2) | $changed
                | (composer.changedInstance(oneArgFunction) ? 32 : 16);
        // In $default, bit 4 marks the modifier as omitted and bit 8 marks enabled as omitted. An
        // omitted parameter's slot gets fixed bits (0x180 or 0xc00) instead of being compared.
        int modifierDefault = $default & 4;
        int dirty;
        androidx.compose.ui.Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = dirtyBase | (composer.changed(modifier) ? 256 : 128);
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Defaults resolve inside the executing branch: Modifier.Companion for an omitted
            // modifier and false for an omitted enabled flag.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            enabled = enabledDefault != 0 ? false : enabled;
            androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(SizeJvm.width(resolvedModifier, minHeight), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer, 0), ShapeJvm.roundedCornerShape(8));
            float horizontalPadding = (float) 1.5;
            // Padding comes after the background in the chain, so it insets the content without
            // shrinking the rounded fill.
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(backgroundModifier,
                    horizontalPadding, 2, horizontalPadding, 4);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The info section fills the padded box in both directions.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
            HomeItemCardData homeItemCardData = itemV2CampaignContentItem.itemCardData;
            // Rebuilt when the callback (32 in 0x70) or the item (4 in 0xe) changed, both read
            // from dirty rather than asked again.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ActionWrapper(oneArgFunction, itemV2CampaignContentItem, 0);
                composer.updateRememberedValue(onClick);
            }
            androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(homeItemCardData, cardModifier, enabled, null,
                    (Function0) onClick, composer, dirty >> 3 & 0x380 | 0x30, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes $default as well, so omitted parameters resolve to their defaults
            // again on every rerun.
            scope.updateScope(new ContentLambda(itemV2CampaignContentItem, oneArgFunction, resolvedModifier,
                    enabled, $changed, $default));
        }
    }
}
