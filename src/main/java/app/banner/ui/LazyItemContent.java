/*
 * Supplies the per-item content lambda for Compose lazy lists and grids: invoke takes the item
 * scope, the item index, the Composer and a changed-bits mask, and draws the element of items at
 * that index. Each branch first records in the mask whether the scope and the index changed, and
 * skips the item when Compose reports nothing to redo. Otherwise it draws inside a replace group
 * with its own key. Variant 0 draws a titled group section, 1 a single item card, 2 a carousel
 * item inside a hand-built Box node, and the default a repeat-item card whose callbacks are
 * remembered per index.
 */
package app.banner.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.model2.ItemV2CampaignContentGroup;
import app.home.model2.ItemV2CampaignContentItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.ralmelix.feature.vip.composable.IndexCallback;
import com.ebay.kr.ralmelix.feature.vip.composable.VipCarouselV3Module;

import app.shop.viewdata.ActionHandler2;
import app.itemcard5.RepeatItemCardData;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.unit.Dp;
import cardsize.CardSizeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Renders one lazy-list or grid row, chosen by variant. The types of items and extra depend on it:
 * variants 0 and 1 need a Dp extra, while 2 and the default need a Function1. A
 * mismatch fails with ClassCastException.
 */
public final class LazyItemContent implements Function4 {
    /**
     * Selects the branch in invoke; the three-argument constructor fixes it at 0.
     */
    public final int variant;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Held as Object and cast on every invoke, so a wrong type surfaces only when the item is
     * composed, not at construction.
     */
    public final Object extra;

    /**
     * Stores the arguments unchanged; nothing here checks that items or extra match the variant.
     */
    public LazyItemContent(List items, Function1 onItemClick, Object extra, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5 = obj;
        // obj2 is the index into items and obj4 the caller's changed mask; i starts as that mask
        // and gains bits for what this call finds changed.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj5;
                // The field under mask 6 holds the scope's state; if the caller left it unset, the
                // composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                // Likewise, the field under mask 48 holds the index's state: 32 for changed, 16
                // for unchanged.
                if ((intValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // (i & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, i = 146 passes false, while i = 20 passes true because 20 &
                // 147 = 16.
                if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    // The index is used unchecked; it must lie within the size of items, or get
                    // throws.
                    ItemV2CampaignContentGroup itemV2CampaignContentGroup = (ItemV2CampaignContentGroup) this.items.get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(1067909902);
                    // Width comes from CouponSection.sectionHeight and height from the Dp held in
                    // extra.
                    Modifier sectionModifier = SizeJvm.height(SizeJvm.width(androidx.compose.ui.Modifier.Companion, CouponSection.sectionHeight), ((Dp) this.extra).getValue());
                    CouponSection.TitledItemsSection(itemV2CampaignContentGroup, this.onItemClick, sectionModifier, composer, 0);
                    ((ComposerImpl) composer).endReplaceGroup();
                    break;
                }
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj5;
                if ((intValue2 & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    // This branch casts items to ArrayList, so a List of any other class fails
                    // here with ClassCastException.
                    ItemV2CampaignContentItem itemV2CampaignContentItem = (ItemV2CampaignContentItem) ((ArrayList) this.items).get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(1497553474);
                    CouponSection.SingleItemCard(itemV2CampaignContentItem, this.onItemClick, SizeJvm.height(androidx.compose.ui.Modifier.Companion, ((Dp) this.extra).getValue()), false, composer, 0, 8);
                    ((ComposerImpl) composer).endReplaceGroup();
                    break;
                }
            }
            case 2: {
                // Unlike the other branches, this one expects a grid item scope.
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj5;
                if ((intValue2 & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(gridItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    ActionHandler2 actionHandler22 = (ActionHandler2) this.items.get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(-1467312517);
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // Builds a Box by hand: a node filling the full height, aligned top-start,
                    // that does not propagate minimum constraints to its child.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // Fold the long key hash into an int
                    long keyHash = ((ComposerImpl) composer).getCompositeKeyHashCode();
                    // XOR of the high and low 32 bits; for example, 0x0000000100000002 becomes 3.
                    int i2 = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startReusableNode();
                    // When inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(factory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the node before
                    // its child is composed, and endNode closes the node after VipItem.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i2));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Tags the item with its index, so index 3 yields vip_carousel_v3_item-3 and
                    // each carousel card can be found in tests.
                    Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier2, "vip_carousel_v3_item-" + intValue);
                    // The card width is fixed from VipCarouselV3Module.cardWidth, and extra is
                    // passed as the second callback after onItemClick.
                    VipDetailComposableKt.VipItem(actionHandler22, CardSizeKt.fixedWidth(VipCarouselV3Module.cardWidth), taggedModifier, false, this.onItemClick, (Function1) this.extra, null, composer, 0, 72);
                    ((ComposerImpl) composer).endNode();
                    ((ComposerImpl) composer).endReplaceGroup();
                    break;
                }
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj5;
                if ((intValue2 & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    // The default variant requires items to be a ImmutableList.
                    RepeatItemCardData repeatItemCardData = (RepeatItemCardData) ((ImmutableList) this.items).get(intValue);
                    ((ComposerImpl) composer).startReplaceGroup(-822610156);
                    // Fixes the card width at 104 for every repeat item.
                    Modifier cardModifier = SizeJvm.width(androidx.compose.ui.Modifier.Companion, 104);
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    Function0 cartAction;
                    // A cart callback exists only when cartVisibility is set. Otherwise an empty
                    // group with its own key keeps the group structure distinct for the two paths,
                    // and cartAction stays null.
                    if (repeatItemCardData.cartVisibility) {
                        ((ComposerImpl) composer).startReplaceGroup(-822439595);
                        Function1 onItemClick = this.onItemClick;
                        // The remembered callback is rebuilt when onItemClick changed or the index
                        // changed. (i & 112 ^ 48) > 32 asks the composer when the index state is
                        // not already settled, and (i & 48) == 32 covers an index already marked
                        // changed. For example, i & 112 = 16 gives 16 ^ 48 = 32, which is not
                        // above 32, so the index counts as unchanged.
                        boolean f = ((ComposerImpl) composer).changed(onItemClick) | (((i & 112 ^ 48) > 32 && ((ComposerImpl) composer).changed(intValue)) || (i & 48) == 32);
                        Object Q = ((ComposerImpl) composer).rememberedValue();
                        // Q == empty means nothing is remembered in this slot yet, so the first
                        // composition always builds the callback.
                        if (f || Q == empty) {
                            // The cart callback and the item callback below bind the same index
                            // but pass different second arguments, 6 and 7.
                            Q = new IndexCallback(intValue, 6, onItemClick);
                            ((ComposerImpl) composer).updateRememberedValue(Q);
                        }
                        cartAction = (Function0) Q;
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(-822408534);
                        ((ComposerImpl) composer).endReplaceGroup();
                        cartAction = null;
                    }
                    // Unlike the cart callback, the item callback is always built, and it follows
                    // the same rebuild rule with extra in place of onItemClick.
                    Function1 itemAction = (Function1) this.extra;
                    boolean f2 = ((ComposerImpl) composer).changed(itemAction) | (((i & 112 ^ 48) > 32 && ((ComposerImpl) composer).changed(intValue)) || (i & 48) == 32);
                    Object Q2 = ((ComposerImpl) composer).rememberedValue();
                    if (f2 || Q2 == empty) {
                        Q2 = new IndexCallback(intValue, 7, itemAction);
                        ((ComposerImpl) composer).updateRememberedValue(Q2);
                    }
                    // cartAction is null here when the cart is hidden.
                    androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(repeatItemCardData, cardModifier, false, cartAction, (Function0) Q2, composer, 48, 4);
                    ((ComposerImpl) composer).endReplaceGroup();
                    break;
                }
            }
        }
        // Unit is returned whether the item was drawn or skipped.
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes variant 0, so extra here is always a Dp.
     */
    public LazyItemContent(List items, Dp extra, Function1 onItemClick) {
        // Callers of this constructor always reach the titled group section branch, so items must
        // hold ItemV2CampaignContentGroup elements.
        this.variant = 0;
        this.items = items;
        this.extra = extra;
        this.onItemClick = onItemClick;
    }
}
