/*
 * Renders home-deal cards with Jetpack Compose by calling the Composer runtime API directly.
 * ProductSection is the entry point. For one HomeDealListItemData it builds a column containing an
 * InfoCard title row, an item-info section, an optional scrolling strip of related items with
 * visibility tracking and an edge fade, and a bottom area. StateContent fills that bottom area:
 * ItemCard for a coupon, or a divider plus ImageStrip for a rental. Every composable here follows
 * the same protocol: a restart group, a dirty mask built from changed() calls that decides whether
 * to skip, replace groups with a distinct key per branch, node creation or reuse, and an update
 * scope registered at the end. Callers pass shifted slices of their own masks to callees, and
 * click callbacks are kept in remembered slots so unchanged callbacks are not rebuilt.
 */
package app.compose;

import app.compose.jvm.ShapeJvm;
import androidx.compose.runtime.CompositionLocalMap;

import compose.ui.ActionWrapper;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.compose.foundation.Y_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.exoplayer.audio.L_2;

import app.banner.ui.TextLambda;
import color.ColorParser;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.main.domain.search.search.ui.compose.image.ImageBindingLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.mage.ui.widget.compose.lazy.PersistentHeightLazyRowKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.impl.push.fcm.PushFunction;

import content.ConfigurationChangeCallbacks;
import androidx.compose.ui.unit.Dp;
import app.device.CommonUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import ui.shape.PlatformBridge;
import app.itemcard2.ItemCardData;
import promotion.Coupon;
import promotion.CouponPromoUiInfo;
import promotion.HomeDealListItemData;
import promotion.RelatedItems;
import promotion.Rental;
import promotion.UploadResult;
import app.compose.support.AppUtils2;
import coil3.transform.RoundedCornersTransformation;
import coil3.transform.Transformation;
import typography.TypographyStyle;
import typography.TypographyStyleImpl;
import app.ui3.UiHelpers;
import app.im.util.ImUtils;
import update.ContentUpdateBlock2;
import app.util.ItemTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.TextStyleJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DpJvm;

/**
 * Holds the composables as static methods plus one shared content lambda. Each method takes the
 * Composer and a packed change mask i as its last two parameters, and that mask is what callers
 * inside the class derive from their own dirty bits.
 */
public abstract class ContentCardsKt {

    /**
     * One content lambda, created when the class loads, used as the Surface content in InfoCard.
     * Because the same instance is passed on every composition, the Surface never receives a
     * changed content argument.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedContent;

    static {
        // The fixed key -588764568 identifies this lambda's group in the slot table, and false
        // means the lambda is not tracked for its own recomposition; the body comes from
        // PushFunction(11).
        PushFunction pushFunction = new PushFunction(11);
        cachedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-588764568, false, pushFunction);
    }

    /**
     * Draws a full-width clickable row for a coupon promotion: a 16-size leading icon, a formatted
     * string resource filled with exposeText1 and exposeText2, and a trailing 16-size icon, each
     * tinted from a color resource. Clicking invokes supplier through a remembered ActionWrapper.
     */
    public static final void ItemCard(CouponPromoUiInfo couponPromoUiInfo, Function0 supplier, Composer composer, int i) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-732199631);
        int dirty;
        // Bits 1–2 of i belong to the implicit Modifier.Companion slot, which is compared only
        // when the caller left them zero (4 = changed, 2 = unchanged). The 0x30 slot (32/16) for
        // couponPromoUiInfo and the 0x180 slot (256/128) for supplier follow the same rule, so a
        // caller can certify a slot and spare the comparison.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(couponPromoUiInfo) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(supplier) ? 256 : 128;
        }
        // 0x93 selects bit 0 (forced recomposition) and the low marker bit of each of the three
        // slots; the body is skipped only when the result is exactly 146, meaning every slot says
        // unchanged and nothing forces a run. Example: supplier changed gives 256, bit 7 stays
        // clear, the masked value is 2 + 16 = 18, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Null texts become "" before formatting, so the string resource never gets null
            // arguments. couponPromoUiInfo itself must be non-null, or this field read fails.
            String exposeText1 = couponPromoUiInfo.exposeText1;
            String text1 = exposeText1 == null ? "" : exposeText1;
            String exposeText2 = couponPromoUiInfo.exposeText2;
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887492, new Object[]{text1, exposeText2 != null ? exposeText2 : ""},
                    composerImpl, 0);
            // fillMaxWidth is applied after background, so the colored rectangle spans the full
            // width. The clickable and padding come later in the chain, which puts the padded
            // margin inside the click area.
            Modifier background = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(BackgroundJvm.background(companion, CommonUtils.resolveColor(composerImpl, 2131099851), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    1.0F);
            // The interaction-source slot is read first and the click-wrapper slot second on every
            // pass. Inserting another remembered read before or between them would shift which
            // stored value each read returns.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // While the slot still holds the empty marker, the result of C_2.v(composerImpl) is
            // used as the interaction source; on later passes the stored instance is returned
            // instead.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                    ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedSource);
            // True only when supplier's slot carries the changed marker 256. Otherwise the old
            // wrapper is kept, so clickable sees the identical lambda and the modifier stays equal
            // between passes.
            boolean supplierChanged = (dirty & 0x380) == 256;
            Object clickAction = composerImpl.rememberedValue();
            if (supplierChanged || clickAction == empty) {
                clickAction = new ActionWrapper(supplier, 24);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableJvm.clickable(background, interactionSource, null, false, null, (Function0) clickAction, 28);
            // The same 16 sets the icon size and the first padding value on the next line, so
            // editing it moves both.
            float iconSize = 16;
            Modifier padded = PaddingJvm.padding(clickable, iconSize, 10);
            // The row starts children at the leading edge and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    composerImpl, 54);
            // Folds the 64-bit composite key hash into an int by XORing its upper and lower
            // halves. Example: 0x0000000100000002 becomes 1 ^ 2 = 3.
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
            // The composition locals and the materialized modifier are captured before the node
            // starts, so they reflect the scope this row is composed in.
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting, that is on first composition or
            // when this branch newly appears. On recomposition the node already at this position
            // is reused and changed only by the setters below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, resolved locals and compound key are pushed first, the
            // deactivated-node assertion is reconciled, and the modifier is set last. The same
            // five steps recur for every node in this class.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyValue = compoundKey;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The trailing icon later in the row uses the same drawable that InfoCard uses beside
            // the store text.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231577, composerImpl, 0), null, SizeJvm.size(companion, iconSize),
                    CommonUtils.resolveColor(composerImpl, 2131099862), composerImpl, 440, 0);
            // Spaced from the leading icon by a padding of 2. The style is the typography
            // service's default text style with only the color replaced by a color resource.
            TextJvm.text(description, PaddingJvm.padding(companion, 2, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null,
                    TextStyleJvm.copy((GDSDataFactoryImpl.INSTANCE
                            .getService(TypographyStyle.class)).getTextStyle(composerImpl),
                            CommonUtils.resolveColor(composerImpl, 2131099855), 0L, null, null, 0L, null, 0L, null,
                            null, 0, 16777214),
                    composerImpl, 48, 24576, 114684);
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, composerImpl, 0), null, SizeJvm.size(companion, iconSize),
                    CommonUtils.resolveColor(composerImpl, 2131099853), composerImpl, 440, 0);
            // Closes the row node opened by startReusableNode; the icons and text must stay
            // between these two calls to be its children.
            composerImpl.endNode();
        } else {
            // Reached when the mask shows every input unchanged; the composer keeps this group's
            // previous output.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // block handed to updateScope carries the same arguments and the original i, not the
        // computed dirty mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentInvoker(couponPromoUiInfo, supplier, i, 18));
        }
    }

    /**
     * Picks the bottom content of a deal from the runtime type of uploadResult. A Coupon renders
     * ItemCard with its data, a Rental renders a column with a divider above an ImageStrip of its
     * items, and null renders nothing.
     */
    public static final void StateContent(androidx.compose.ui.Modifier.Companion modifier, UploadResult uploadResult, Function0 supplier,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(753937329);
        // The modifier slot is preset to 6 and never compared. Inside the body the argument is
        // replaced by Modifier.Companion, so ProductSection can pass null here.
        int dirty = i | 6;
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(uploadResult) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(supplier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            modifier = androidx.compose.ui.Modifier.Companion;
            if (uploadResult instanceof Coupon) {
                // Each branch opens a replace group with its own key. When uploadResult switches
                // from Coupon to Rental, the old subtree is discarded rather than matched against
                // the new one's slots.
                composerImpl.startReplaceGroup(-2131757649);
                // 0x38e keeps the caller's modifier bits and the supplier slot (0x380) but drops
                // uploadResult's bits 4–6. ItemCard therefore compares the unwrapped coupon data
                // itself, and a changed supplier still arrives as 256 and forces a new click
                // wrapper there.
                ItemCard(((Coupon) uploadResult).getData(), supplier, composerImpl, dirty & 0x38e);
                composerImpl.endReplaceGroup();
            } else if (uploadResult instanceof Rental) {
                composerImpl.startReplaceGroup(-2131483640);
                // The column stacks the divider above the strip, aligned top and start, and its
                // node uses the reassigned Companion modifier.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                Integer keyValue = compoundKey;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                // A full-width divider of thickness 1, inset by 16 and colored with the same
                // resource as the other dividers in this class.
                DividerJvm.horizontalDivider(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16, 0.0F, 2), 1, CommonUtils.resolveColor(composerImpl, 2131099846),
                        composerImpl, 54, 0);
                // The rental items are converted with AppUtils2.asImmutableList to match
                // ImageStrip's ImmutableList parameter. The null modifier is accepted because
                // ImageStrip replaces it.
                ImageStrip(null, AppUtils2.asImmutableList(((Rental) uploadResult).getItems()), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                if (uploadResult != null) {
                    // Only Coupon, Rental and null are handled. Any other non-null subtype
                    // throws instead of rendering nothing.
                    throw ItemTextUtils.noWhenBranch(composerImpl, -1315693731, false);
                }
                // A null result still opens and closes an empty group, so this position in the
                // slot table keeps a group on every path.
                composerImpl.startReplaceGroup(-2130993902);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Holds Companion when the body ran and the original argument when it was skipped; the
        // restart block captures this value.
        androidx.compose.ui.Modifier.Companion scopeModifier = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdateBlock2(scopeModifier, uploadResult, supplier, i, 25));
        }
    }

    /**
     * Builds one column for a home-deal entry and routes the five callbacks to the title row, item
     * info, related strip and bottom area. isVisible goes to TrackVisibleLazyListItems together
     * with the strip's list state.
     */
    public static final void ProductSection(HomeDealListItemData homeDealListItemData, boolean isVisible,
            Function0 onBottomClick, Function0 onItemInfoClick, Function1 onItemClick, Function1 onItemVisible,
            Function0 onTitleClick, Composer composer, int i) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1971076532);
        // Every parameter is compared unconditionally, unlike the other functions, which honor
        // markers already set in i. The slot markers are 4/2 for the data and 256/128 for
        // isVisible, then 2048, 16384, 131072, 1048576 and 8388608 for the five callbacks in
        // parameter order.
        int dirty = i | (composerImpl.changed(homeDealListItemData) ? 4 : 2) | (composerImpl.changed(isVisible) ? 256 : 128)
                | (composerImpl.changedInstance(onBottomClick) ? 2048 : 1024) | (composerImpl.changedInstance(onItemInfoClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onItemClick) ? 131072 : 65536) | (composerImpl.changedInstance(onItemVisible) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTitleClick) ? 8388608 : 4194304);
        // 0x492493 tests bit 0 and one marker bit per slot, and 4793490 (0x492492) requires all of
        // them to read unchanged. Bit 0x10 is not set by any comparison here, so skipping also
        // needs it in the caller's i.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A null deal emits only an empty group: nothing is drawn and no callback is used.
            if (homeDealListItemData == null) {
                composerImpl.startReplaceGroup(-451142290);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-451142289);
                // Shifting by 3 moves onBottomClick's slot (bits 10–12, changed = 2048) down to
                // bits 7–9 (256), which is where StateContent reads its supplier slot.
                int shiftedDirty = dirty >> 3;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The setter functions are fetched once and reused for the nested box node, where
                // the key and reconcile steps go through UiHelpers.applyComposeEffect.
                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
                Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UpdaterJvm.set(setLocalMap, composerImpl, localMap);
                Integer keyValue = compoundKey;
                Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                UpdaterJvm.set(setCompoundKey, composerImpl, keyValue);
                Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                UpdaterJvm.reconcile(initNode, composerImpl);
                Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                UpdaterJvm.set(setModifier, composerImpl, materialized);
                // The title row exists only when dealTitleUiData is non-null, and InfoCard may
                // still draw nothing if the text and icon fields it checks are all empty.
                DealTitleUiData dealTitleUiData = homeDealListItemData.dealTitleUiData;
                if (dealTitleUiData == null) {
                    composerImpl.startReplaceGroup(1214073526);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1214073527);
                    // InfoCard gets its padding from the title data and no modifier. dirty >> 12 &
                    // 0x1c00 moves onTitleClick's slot down to InfoCard's onClick slot: a changed
                    // 8388608 becomes 2048.
                    InfoCard(dealTitleUiData, null, dealTitleUiData.padding, onTitleClick, composerImpl,
                            dirty >> 12 & 0x1c00);
                    composerImpl.endReplaceGroup();
                }
                // 16 is the horizontal inset for the item info and for the strip's divider; 12 is
                // the bottom gap under the item info and under the strip box.
                float horizontalPadding = 16;
                Modifier horizontal = PaddingJvm.padding(companion, horizontalPadding, 0.0F, 2);
                float bottomPadding = 12;
                Modifier itemInfoModifier = PaddingJvm.padding(horizontal, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                // 0xe000 & dirty forwards onItemInfoClick's slot in place at bits 13–15, and 0x30
                // supplies a fixed marker for the modifier slot.
                androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(homeDealListItemData.itemCardDataV2, itemInfoModifier,
                        false, null, onItemInfoClick, composerImpl, 0xe000 & dirty | 0x30, 12);
                RelatedItems relatedItems = homeDealListItemData.relatedItems;
                kotlinx.collections.immutable.ImmutableList relatedList;
                // Example: a list of 3 entries makes relatedList null and leaves the strip group
                // empty, while 5 entries pass the list through. A null list counts as size 0.
                if (relatedItems != null) {
                    List list = relatedItems.list;
                    // Related items are shown only from four entries on.
                    boolean enoughItems = (list != null ? list.size() : 0) >= 4;
                    if (!enoughItems) {
                        relatedItems = null;
                    }
                    if (relatedItems != null) {
                        relatedList = relatedItems.list;
                    } else {
                        relatedList = null;
                    }
                } else {
                    relatedList = null;
                }
                if (relatedList == null) {
                    composerImpl.startReplaceGroup(1214880859);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1214880860);
                    if (!relatedList.isEmpty()) {
                        // One LazyListState, starting at index 0 and offset 0, is shared by the
                        // visibility tracker, the lazy row and the overlay check. All three see
                        // the same scroll position.
                        LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                        // True only when onItemVisible's slot holds its changed marker 1048576.
                        // Otherwise the forwarding lambda remembered on an earlier pass is reused.
                        boolean visibleChanged = (0x380000 & dirty) == 1048576;
                        Object visibleAction = composerImpl.rememberedValue();
                        if (visibleChanged || visibleAction == empty) {
                            // The shrinker's wrapper (layout.p0_2 kind 7) captures only
                            // onItemVisible, so it hands each visible index on unchanged.
                            visibleAction = (Function1<Object, kotlin.Unit>) index -> {
                                onItemVisible.invoke(index);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(visibleAction);
                        }
                        // dirty & 0x380 forwards isVisible's slot unchanged at bits 7–9.
                        AtsSideEffectKt.TrackVisibleLazyListItems(relatedList, listState, isVisible, null,
                                (Function1) visibleAction, composerImpl, dirty & 0x380, 8);
                        Iterable items = relatedList;
                        // The divider above the strip spans the width minus the 16 inset, with an
                        // 8 gap beneath it.
                        DividerJvm.horizontalDivider(PaddingJvm.padding(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8,
                                7), 1, CommonUtils.resolveColor(composerImpl, 2131099846), composerImpl, 54, 0);
                        // The box stacks the row and the optional overlay. Its alignment is
                        // top-start, so the overlay is aligned to the top end explicitly.
                        Modifier boxModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                        int boxCompoundKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
                        UpdaterJvm.set(setLocalMap, composerImpl, boxLocalMap);
                        // Receives the box's compound key with the key setter and the reconcile
                        // function, performing the two steps the outer node does through
                        // UpdaterJvm.
                        UiHelpers.applyComposeEffect(boxCompoundKey, composerImpl, setCompoundKey, composerImpl,
                                initNode);
                        UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The row is at least 48 tall, and the overlay uses the same minimum so
                        // the fade covers the row's height.
                        float rowHeight = 48;
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeJvm.heightIn(companion, rowHeight, 0.0F, 2), 1.0F);
                        // Pairs each related item with its position, sizing the list from the
                        // collection size or 10 when unknown. Example: [a, b, c, d] becomes (0,a),
                        // (1,b), (2,c), (3,d).
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        int index = 0;
                        for (Object item : items) {
                            int nextIndex = index + 1;
                            // The index turns negative only after an Int overflow, and
                            // throwIndexOverflow reports that case.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element is cast to ItemCardData, so a related list holding any
                            // other type fails here with ClassCastException.
                            ItemCardData itemCardData = (ItemCardData) item;
                            list.add(new kotlin.collections.IndexedValue<>(index, itemCardData));
                            index = nextIndex;
                        }
                        // The row receives the indexed list and a remembered item lambda built
                        // from the plain items and onItemClick. It shares listState with the
                        // tracker, so visibility reports follow the same scroll.
                        PersistentHeightLazyRowKt.PersistentHeightLazyRow(rowModifier, listState, null, null, null,
                                null, false, null, list, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-757479207, true, new Y_2(items, 6, onItemClick), composerImpl, 54), composerImpl, 6, 48,
                                1532);
                        // Reading canScrollForward during composition ties this branch to the list
                        // state, so the overlay disappears once the row reaches its end and
                        // returns when it can scroll again.
                        if (listState.getCanScrollForward()) {
                            composerImpl.startReplaceGroup(2025270233);
                            // Gradient overlay at the end of the row.
                            Modifier overlayModifier = SizeJvm.width(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 58);
                            long startValue = ColorJvm.TRANSPARENT;
                            Color startColor = ColorJvm.box(startValue);
                            long middleValue = androidx.compose.ui.graphics.ColorKt.Color(3019898879L);
                            Color middleColor = ColorJvm.box(middleValue);
                            long endValue = ColorJvm.WHITE;
                            // A horizontal gradient runs from transparent through the middle stop
                            // to white, fading items into the right edge. heightIn 48 plus
                            // fillMaxHeight makes it match the row's height.
                            androidx.compose.foundation.layout.BoxKt.Box(SizeJvm.heightIn(BackgroundJvm.background(overlayModifier,
                                    app.compose.jvm.GradientJvm.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{startColor, middleColor,
                                    ColorJvm.box(endValue)})), null, 6), rowHeight, 0.0F, 2).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F)), composerImpl,
                                    0);
                        } else {
                            // When no overlay is needed, a group with a different key is opened,
                            // and the endReplaceGroup after the branch closes whichever group was
                            // opened.
                            composerImpl.startReplaceGroup(2019843962);
                        }
                        composerImpl.endReplaceGroup();
                        // The box node is closed before the strip's replace group, the reverse of
                        // the order they were opened.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                }
                // The bottom area gets no modifier, and the pre-shifted mask is trimmed to the
                // supplier slot so only onBottomClick's change state is forwarded.
                StateContent(null, homeDealListItemData.bottomListType, onBottomClick, composerImpl,
                        shiftedDirty & 0x380);
                // Closes the column node and then the non-null replace group, in reverse order of
                // opening.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries all seven arguments and the original i.
            scope.updateScope(new ComposeLambda(homeDealListItemData, isVisible, onBottomClick, onItemInfoClick, onItemClick,
                    onItemVisible, onTitleClick, i));
        }
    }

    /**
     * Draws a fixed-width, vertically centered row: a weighted column with a one-line title over a
     * subtitle, followed by a 1-wide, 36-tall separator box unless isLast is true.
     */
    public static final void TitledTextRow(Modifier modifier, String title, String subtitle, boolean isLast,
            float width, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2142218259);
        // The modifier slot is preset to 6. title uses 32/16, subtitle 256/128, isLast 2048/1024
        // and width 16384/8192.
        int dirty = i | 6 | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128)
                | (composerImpl.changed(isLast) ? 2048 : 1024) | (composerImpl.changed(width) ? 16384 : 8192);
        Modifier scopeModifier;
        // 0x2493 against 9362 (0x2492) skips only when all five slots read unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row's width comes only from the width argument, with a padding of 8 applied to
            // it.
            Modifier rowModifier = PaddingJvm.padding(SizeJvm.width(companion, width), 0.0F, 8, 0.0F, 0.0F, 13);
            // Center arrangement is shared by the row and the inner column, so the texts are
            // centered along both axes.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spaceArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompoundKey, composerImpl, keyValue);
            Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // A weight of 1 satisfies the greater-than-zero check, so the exception is not thrown.
            // Setting the weight to 0 or below would throw here.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, the column takes all width the separator box leaves.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spaceArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocalMap);
            UiHelpers.applyComposeEffect(columnCompoundKey, composerImpl, setCompoundKey, composerImpl, initNode);
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            GDSDataFactoryImpl factory = GDSDataFactoryImpl.INSTANCE;
            TextStyle titleStyle = TextStyleJvm.copy((factory
                    .getService(TypographyStyle.class)).getEmphasizedTextStyle(true, composerImpl),
                    CommonUtils.resolveColor(composerImpl, 2131099854), 0L, null, null, 0L, null, 0L, null, null, 0,
                    16777214);
            // dirty >> 3 & 0xe moves title's slot from bits 4–6 down to bits 1–3, the text call's
            // first slot, and 0x30 fixes the modifier slot. The title is 16 tall, with the
            // emphasized typography style recolored.
            TextJvm.text(title, SizeJvm.height(companion, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                    composerImpl, dirty >> 3 & 0xe | 0x30, 24576, 114684);
            TextStyle subtitleStyle = TextStyleJvm.copy((factory
                    .getService(TypographyStyle.class)).getTextStyle(composerImpl),
                    CommonUtils.resolveColor(composerImpl, 2131099856), 0L, null, null, 0L, null, 0L, null, null, 0,
                    16777214);
            // The subtitle is 20 tall with a padding of 2. dirty >> 6 & 0xe brings subtitle's slot
            // from bits 7–9 down to bits 1–3.
            TextJvm.text(subtitle, SizeJvm.height(PaddingJvm.padding(companion, 0.0F, 2, 0.0F, 0.0F, 13), 20), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, subtitleStyle, composerImpl, dirty >> 6 & 0xe | 0x30, 24576, 114684);
            // Closes the column first, so the separator becomes the column's sibling inside the
            // row.
            composerImpl.endNode();
            // The separator is emitted only when isLast is false; otherwise an empty group with
            // another key keeps the slot structure.
            if (!isLast) {
                composerImpl.startReplaceGroup(-2072556348);
                androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(SizeJvm.width(companion, 1), 36), CommonUtils.resolveColor(composerImpl, 2131099846),
                        androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-2079993589);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Companion when the body ran, the original argument when skipped; the restart block
            // captures this value.
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(scopeModifier, title, subtitle, isLast, width, i));
        }
    }

    /**
     * Shows items in a horizontally scrolling LazyRow whose card width comes from the current
     * screen configuration. Content padding is 16 on both sides, and there is no spacing between
     * cards.
     */
    public static final void ImageStrip(androidx.compose.ui.Modifier.Companion modifier,
            kotlinx.collections.immutable.ImmutableList items, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1264421284);
        // The modifier slot is preset to 6. Only items is compared, giving 32 or 16.
        int dirty = i | 6 | (composerImpl.changed(items) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            modifier = androidx.compose.ui.Modifier.Companion;
            // A third of the screen width minus the side paddings, at least 104dp.
            float itemWidth = ((float) ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .screenWidthDp - 32) / 3;
            Dp dimension = DpJvm.box(itemWidth);
            Dp minDimension = DpJvm.box(104);
            // Example: screenWidthDp 360 gives (360 − 32) / 3 ≈ 109.3, which is kept. 320 gives
            // 96, which is below 104, so 104 is used.
            Dp cardDimension = DpJvm.compareTo(DpJvm.value(dimension), DpJvm.value(minDimension)) < 0 ? minDimension : dimension;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(0);
            float padding = 16;
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(padding, 0.0F, padding, 12, 2);
            boolean itemsChanged = (dirty & 0x70) == 32;
            float cardWidth = DpJvm.value(cardDimension);
            // The non-short-circuit | makes composerImpl.changed(cardWidth) run on every pass.
            // That call consumes a slot, so skipping it whenever items changed would shift the
            // following rememberedValue read.
            boolean changed = composerImpl.changed(cardWidth) | itemsChanged;
            Object content = composerImpl.rememberedValue();
            if (changed || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // ImageBindingLambda captures the width and items and serves as the LazyRow
                // content. It is rebuilt only when either changes, for example after a
                // configuration change alters screenWidthDp.
                content = new ImageBindingLambda(cardWidth, 1, items);
                composerImpl.updateRememberedValue(content);
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillWidth, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24960, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the possibly replaced modifier, the items and the
            // original i.
            scope.updateScope(new DynamicFilterLambda(modifier, items, i, 18));
        }
    }

    /**
     * Draws the deal title row: an optional 24-size rounded logo with a thin outline, optional
     * store text with an arrow icon, and a right-aligned block holding an optional transport icon
     * and text. The whole row is clickable when onClick is non-null.
     */
    public static final void InfoCard(DealTitleUiData dealTitleUiData, androidx.compose.ui.Modifier.Companion modifier, PaddingValues paddingValues,
            Function0 onClick, Composer composer, int i) {
        DealTitleUiData titleData = dealTitleUiData;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(974683699);
        // The data slot is compared only when the caller left bits 1–2 zero, and the modifier slot
        // is fixed at 0x30. paddingValues (256/128) and onClick (2048/1024) follow the
        // caller-certified rule.
        int dirty = ((i & 6) == 0 ? (composerImpl.changed(dealTitleUiData) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier.Companion scopeModifier;
        // 0x493 against 1170 (0x492) skips only when the data, modifier, padding and onClick slots
        // all read unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            scopeModifier = androidx.compose.ui.Modifier.Companion;
            Color noColor = null;
            // Nothing is shown when there is no text and no icon.
            if (dealTitleUiData != null) {
                String transInfoText = dealTitleUiData.transInfoText;
                // Example: data with only logoImageUrl set still draws nothing, because the logo
                // is not among the three fields checked here.
                if (transInfoText == null || transInfoText.length() == 0) {
                    String storeText = dealTitleUiData.storeText;
                    if (storeText == null || storeText.length() == 0) {
                        String transInfoIconUrl = dealTitleUiData.transInfoIconUrl;
                        if (transInfoIconUrl == null || transInfoIconUrl.length() == 0) {
                            titleData = null;
                        }
                    }
                }
            } else {
                titleData = null;
            }
            if (titleData == null) {
                composerImpl.startReplaceGroup(-1471371766);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1471371765);
                // Two nested replace groups open here and both close after the row node ends.
                composerImpl.startReplaceGroup(368178819);
                // A null onClick disables clicking, but the wrapper is still remembered and passed
                // to clickable.
                boolean clickEnabled = onClick != null;
                // The wrapper is rebuilt only when onClick's slot holds the changed marker 2048.
                boolean onClickChanged = (dirty & 0x1c00) == 2048;
                Object clickAction = composerImpl.rememberedValue();
                if (onClickChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clickAction = new ActionWrapper(onClick, 25);
                    composerImpl.updateRememberedValue(clickAction);
                }
                // Order is clickable, then fillMaxWidth, then padding from paddingValues, so the
                // padded area is inside the click region. The height is then fixed at the 24 logo
                // size.
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ClickableJvm.clickable(scopeModifier, clickEnabled, null, null,
                        (Function0) clickAction, 14), 1.0F), paddingValues);
                float logoSize = 24;
                Modifier rowHeight = SizeJvm.height(rowModifier, logoSize);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // This 0 is both the row spacing and the transport text's padding when no icon
                // precedes it.
                float noSpacing = 0;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(noSpacing),
                        centerVertically, composerImpl, 54);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowHeight);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
                Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UpdaterJvm.set(setLocalMap, composerImpl, localMap);
                Integer keyValue = compoundKey;
                Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                UpdaterJvm.set(setCompoundKey, composerImpl, keyValue);
                Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                UpdaterJvm.reconcile(initNode, composerImpl);
                Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                UpdaterJvm.set(setModifier, composerImpl, materialized);
                String logoImageUrl = titleData.logoImageUrl;
                // TextUtils.isEmpty treats null and "" alike, so both skip the logo box.
                boolean noLogo = TextUtils.isEmpty(logoImageUrl);
                androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                if (!noLogo) {
                    composerImpl.startReplaceGroup(1993535724);
                    Modifier logoModifier = SizeJvm.size(scopeModifier, logoSize);
                    // The logo box centers its children, placing the image and the outline surface
                    // over each other.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                    int boxCompoundKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, logoModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
                    UpdaterJvm.set(setLocalMap, composerImpl, boxLocalMap);
                    UiHelpers.applyComposeEffect(boxCompoundKey, composerImpl, setCompoundKey, composerImpl,
                            initNode);
                    UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
                    // Coil loads the logo with the LocalContext context, crossfade, and a
                    // rounded-corners transformation of 12. The same 12 is the radius for the clip
                    // and the surface outline, so image and border follow one shape.
                    coil3.request.ImageRequest.Builder requestBuilder = new coil3.request.ImageRequest.Builder(
                            (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    requestBuilder.data(logoImageUrl);
                    coil3.request.ImageRequestsKt.crossfade(requestBuilder, true);
                    float cornerRadius;
                    List transformations = kotlin.collections.ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(cornerRadius = 12)});
                    coil3.request.ImageRequestsKt.transformations(requestBuilder, transformations);
                    ComposerCalls.asyncImage(requestBuilder.build(), null,
                            androidx.compose.ui.draw.ClipKt.clip(SizeJvm.size(scopeModifier, logoSize),
                            ShapeJvm.roundedCornerShape(cornerRadius)), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerImpl, 1769520);
                    // Emitted after the image inside the centered box, the surface's transparent
                    // body and 0.5 border draw on top of the logo, with cachedContent as its
                    // content.
                    SurfaceJvm.surface(SizeJvm.size(scopeModifier, logoSize), ShapeJvm.roundedCornerShape(cornerRadius),
                            ColorJvm.TRANSPARENT, 0L, 0.0F, 0.0F,
                            BackgroundJvm.borderStroke((float) 0.5, CommonUtils.resolveColor(composerImpl, 2131099846)), (kotlin.jvm.functions.Function2) cachedContent,
                            composerImpl, 12583302, 56);
                    composerImpl.endNode();
                } else {
                    composerImpl.startReplaceGroup(1990109046);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-2013857478);
                String storeText = titleData.storeText;
                // The store block has text followed by a 16-size arrow icon. Both use the parsed
                // color when there is one and separate color resources otherwise.
                if (storeText != null && storeText.length() != 0) {
                    String storeTextColor = titleData.storeTextColor;
                    // A null storeTextColor, or a string that parses to null, leads to the
                    // resource colors below.
                    Color storeColor = storeTextColor != null ? app.compose.jvm.ColorJvm.parse(storeTextColor) : noColor;
                    // The padding's first value is 4 when a logo precedes the text and 18
                    // otherwise.
                    Modifier storeModifier = PaddingJvm.padding(scopeModifier, !TextUtils.isEmpty(logoImageUrl) ? 4 : 18, 0.0F,
                            0.0F, 0.0F, 14);
                    long fontSize = ImUtils.intToPackedLong(13);
                    long textColor;
                    // colorResource reads from the composer, so each color choice sits in its own
                    // replace group, with distinct keys for the resource and parsed paths.
                    if (storeColor == null) {
                        composerImpl.startReplaceGroup(-1594600650);
                        textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099682, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1594601053);
                        composerImpl.endReplaceGroup();
                        textColor = ColorJvm.rawValue(storeColor);
                    }
                    // Store text at size 13, without font padding because of
                    // PlatformTextStyle(false).
                    TextJvm.text(storeText, storeModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0,
                            16252927), composerImpl, 24576, 0, 131048);
                    Painter arrowIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, composerImpl, 0);
                    Modifier iconModifier = SizeJvm.size(scopeModifier, 16);
                    long iconColor;
                    if (storeColor == null) {
                        composerImpl.startReplaceGroup(-1594583165);
                        iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1594583878);
                        composerImpl.endReplaceGroup();
                        iconColor = ColorJvm.rawValue(storeColor);
                    }
                    IconJvm.icon(arrowIcon, null, iconModifier, iconColor, composerImpl, 440, 0);
                }
                composerImpl.endReplaceGroup();
                String transInfoIconUrl = titleData.transInfoIconUrl;
                boolean noTransIcon = TextUtils.isEmpty(transInfoIconUrl);
                String transInfoText = titleData.transInfoText;
                // The transport block appears when either its icon URL or its text is non-empty.
                if (noTransIcon && TextUtils.isEmpty(transInfoText)) {
                    composerImpl.startReplaceGroup(1990109046);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1996250208);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill takes the remaining row width, and Arrangement.End pushes
                    // the icon and text to the right edge, 8 apart from what precedes them.
                    Modifier transModifier = PaddingJvm.padding(new LayoutWeightElement(1.0F, true), 8, 0.0F, 0.0F, 0.0F, 14);
                    androidx.compose.ui.layout.MeasurePolicy transPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), centerVertically,
                            composerImpl, 54);
                    long transKeyHash = composerImpl.getCompositeKeyHashCode();
                    int transCompoundKey = (int) (transKeyHash ^ transKeyHash >>> 32);
                    CompositionLocalMap transLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier transMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, transModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composerImpl, transPolicy);
                    UpdaterJvm.set(setLocalMap, composerImpl, transLocalMap);
                    UiHelpers.applyComposeEffect(transCompoundKey, composerImpl, setCompoundKey, composerImpl,
                            initNode);
                    UpdaterJvm.set(setModifier, composerImpl, transMaterialized);
                    // The transport icon is loaded by Coil at 14 by 14 and scaled with Fit, so the
                    // whole icon stays visible.
                    if (!TextUtils.isEmpty(transInfoIconUrl)) {
                        composerImpl.startReplaceGroup(-413791042);
                        coil3.request.ImageRequest.Builder iconRequestBuilder = new coil3.request.ImageRequest.Builder(
                                (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        iconRequestBuilder.data(transInfoIconUrl);
                        coil3.request.ImageRequestsKt.crossfade(iconRequestBuilder, true);
                        coil3.request.ImageRequest iconRequest = iconRequestBuilder.build();
                        float transIconSize = 14;
                        ComposerCalls.asyncImage(iconRequest, null,
                                SizeJvm.width(SizeJvm.height(scopeModifier, transIconSize), transIconSize),
                                androidx.compose.ui.layout.ContentScale.Companion.getFit(), composerImpl, 1769904);
                    } else {
                        composerImpl.startReplaceGroup(-420272832);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1952987707);
                    if (transInfoText != null && transInfoText.length() != 0) {
                        // The text gets a padding of 2 after an icon and 0 without one, at size
                        // 12.
                        Modifier textModifier = PaddingJvm.padding(scopeModifier, !TextUtils.isEmpty(transInfoIconUrl) ? 2 : noSpacing,
                                0.0F, 0.0F, 0.0F, 14);
                        long smallFontSize = ImUtils.intToPackedLong(12);
                        Color transColor = app.compose.jvm.ColorJvm.parse(titleData.transInfoTextColor);
                        // A missing or unparsable transInfoTextColor falls back to Color.Unspecified.
                        TextJvm.text(transInfoText, textModifier, transColor != null ? ColorJvm.rawValue(transColor) : ColorJvm.UNSPECIFIED,
                                smallFontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0,
                                16252927), composerImpl, 24576, 24960, 110568);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the transport row node and its group, then the outer row node, then
                    // the two outer replace groups, in reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // Keeps the passed modifier when skipped, so the restart block sees the caller's
            // value.
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigurationChangeCallbacks(dealTitleUiData, scopeModifier, paddingValues, onClick, i, 17));
        }
    }
}
