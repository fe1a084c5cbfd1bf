/*
 * Renders one mini-shop goods card inside a Compose restart group. Changed-flags for the data and
 * the click supplier decide whether the body runs or the previous output is kept. When it runs, it
 * emits a column 104 wide, tagged "MiniShopGoodsItem", whose click calls the supplier. The column
 * holds a thumbnail from the item's images, price and title content built from its price data, and
 * a delivery-tag row only when the tag data is not empty. On exit, a restart lambda is registered
 * so the composer can call this function again with the same arguments.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.compose.content.ComposeContentLambda2;
import deliverytag.VipDeliveryTags;
import kotlin.jvm.functions.Function0;
import app.itemcard3.ItemCardContentFactory;
import app.itemcard3.PriceWithCouponUiModel;
import compose.ui.ActionWrapper;
import app.messaging.MessagingHelper;
import minishop.MiniShopItemData;
import app.device2.AppUtils;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class MiniShopGoodsItemKt {
    public static final void MiniShopGoodsItem(MiniShopItemData miniShopGoodsViewData, Modifier modifier, Function0 supplier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1117350791);
        // Bit 4 marks the data as changed (2 if unchanged), 0x30 is always set for the modifier
        // slot, and bit 256 marks a new supplier instance (128 if the same).
        int dirty = i | (composerImpl.changed(miniShopGoodsViewData) ? 4 : 2) | 0x30 | (composerImpl.changedInstance(supplier) ? 256 : 128);
        Modifier resultModifier;
        // The body is skipped only when the masked flags equal 146 and shouldExecute allows it.
        // For example, with i = 0, unchanged data and the same supplier, dirty = 2|0x30|128 =
        // 0xB2, and 0xB2 & 0x93 = 0x92 = 146, so a skip is possible. A new supplier gives dirty =
        // 0x132, and 0x132 & 0x93 = 0x12, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Modifier sizedModifier = SizeJvm.width(androidx.compose.ui.platform.TestTagKt.testTag(companion, "MiniShopGoodsItem"), 104);
            // Bits 0x380 hold the supplier's state; 256 means the instance changed.
            boolean supplierChanged = (dirty & 0x380) == 256;
            Object clickAction = composerImpl.rememberedValue();
            // The click wrapper is rebuilt only for a new supplier or on first composition, when
            // nothing is remembered yet; otherwise the remembered instance is reused across
            // recompositions.
            if (supplierChanged || clickAction == composerEmpty) {
                clickAction = new ActionWrapper(supplier, 5);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = ClickableJvm.clickable(sizedModifier, false, null, null, (Function0) clickAction, 15);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into 32 bits by XOR of its halves; for example,
            // 0x0000000100000003 gives 1 ^ 3 = 2.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // Creates the layout node when composing for the first time at this position;
            // otherwise it reuses the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each setter applies its value to the current node, giving it the column policy, the
            // composition locals, the key hash and finally the materialised click-and-size
            // modifier.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            MessagingHelper.ThumbnailImage(null, miniShopGoodsViewData.getImages(), null, null, null, false, composerImpl, 3072, 53);
            PriceWithCouponUiModel priceModel = ItemCardContentFactory.createContent(miniShopGoodsViewData.getPriceData(), false, composerImpl, 1);
            float endPadding;
            // The value 2 is used twice in the title padding and for the first three padding
            // values of the tag row.
            float padding = endPadding = 2;
            AppUtils.renderTitleAndSubtitle(priceModel, PaddingJvm.padding(companion, padding, 6, endPadding, 0.0F, 8), null, composerImpl, 0, 4);
            VipDeliveryTags vipDeliveryTags = miniShopGoodsViewData.getAdditionalFeeTagData();
            // The two branches open replace groups with different keys, so the composer can tell
            // whether the tag row is present; the single endReplaceGroup below closes whichever
            // group was opened.
            if (!app.ui.product.ProductSummaryKt.isEmptySummary(vipDeliveryTags)) {
                composerImpl.startReplaceGroup(233672859);
                androidx.camera.core.DeliveryTagRowKt.a(vipDeliveryTags, PaddingJvm.padding(companion, padding, padding, padding, 0.0F, 8), composerImpl, 0,
                        0);
            } else {
                composerImpl.startReplaceGroup(231495729);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            // When skipped, the composer keeps the previously emitted card unchanged.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope receives a lambda that calls this function again with the data, the
        // modifier, the supplier and the original flags i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(miniShopGoodsViewData, resultModifier, supplier, i, 11));
        }
    }
}
