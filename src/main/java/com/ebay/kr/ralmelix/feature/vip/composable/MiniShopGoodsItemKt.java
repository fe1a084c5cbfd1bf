package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.j0_2;

import app.compose.content.ComposeContentLambda2;
import deliverytag.VipDeliveryTags;
import kotlin.jvm.functions.Function0;
import app.itemcard3.ItemCardContentFactory;
import app.itemcard3.PriceWithCouponUiModel;
import compose.ui.ActionWrapper;
import app.messaging.MessagingHelper;
import minishop.MiniShopGoodsViewData;
import price.PriceComposables;

public abstract class MiniShopGoodsItemKt {
    public static final void MiniShopGoodsItem(MiniShopGoodsViewData miniShopGoodsViewData, Modifier modifier, Function0 supplier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1117350791);
        // Three flag bits per parameter: data uses bits 0-2 (4 changed, 2 unchanged), the modifier
        // always gets 0x30, the supplier uses bits 6-8 (256 changed, 128 unchanged).
        int dirty = i | (composerImpl.f(miniShopGoodsViewData) ? 4 : 2) | 0x30 | (composerImpl.h(supplier) ? 256 : 128);
        Modifier resultModifier;
        // With neither data nor supplier changed, dirty is 2 | 0x30 | 128, and masking with 0x93
        // gives 0x92 = 146, so the second argument is false.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            androidx.compose.runtime.d_2 composerEmpty = androidx.compose.runtime.i_2.a;
            Modifier sizedModifier = J0_2.n(j0_2.w(companion, "MiniShopGoodsItem"), 104);
            // True only when the supplier bits under 0x380 equal 256, the value set for a changed
            // supplier.
            boolean supplierChanged = (dirty & 0x380) == 256;
            Object clickAction = composerImpl.Q();
            // A new wrapper is built only when the supplier changed or nothing is remembered yet;
            // otherwise the remembered one is reused.
            if (supplierChanged || clickAction == composerEmpty) {
                clickAction = new ActionWrapper(supplier, 5);
                composerImpl.n0(clickAction);
            }
            Modifier clickableModifier = androidx.compose.foundation.i_2.l(sizedModifier, false, null, null, (Function0) clickAction, 15);
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.m, composerImpl, 0);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its halves, e.g. 0x0000000100000002 gives
            // 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materializedModifier = androidx.compose.ui.a_2.c(composerImpl, clickableModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            MessagingHelper.ThumbnailImage(null, miniShopGoodsViewData.thumbnail, null, null, null, false, composerImpl, 3072, 53);
            PriceWithCouponUiModel priceModel = ItemCardContentFactory.createPriceWithCoupon(miniShopGoodsViewData.itemInfo, false, composerImpl, 1);
            float endPadding;
            // The same value 2 serves as start and end padding here and as three of the
            // delivery-tag insets.
            float padding = endPadding = 2;
            PriceComposables.PriceWithCouponText(priceModel, androidx.compose.foundation.layout.e_2.H(companion, padding, 6, endPadding, 0.0F, 8), null, composerImpl, 0, 4);
            VipDeliveryTags vipDeliveryTags = miniShopGoodsViewData.deliveryTags;
            if (!androidx.camera.core.impl.utils.n_2.y(vipDeliveryTags)) {
                composerImpl.c0(233672859);
                androidx.camera.core.c_2.a(vipDeliveryTags, androidx.compose.foundation.layout.e_2.H(companion, padding, padding, padding, 0.0F, 8), composerImpl, 0,
                        0);
            } else {
                composerImpl.c0(231495729);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            resultModifier = companion;
        } else {
            composerImpl.W();
            // When skipped, the caller's modifier is handed unchanged to the restart lambda.
            resultModifier = modifier;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda captures the original flags i, not the computed dirty value.
            scope.d = new ComposeContentLambda2(miniShopGoodsViewData, resultModifier, supplier, i, 11);
        }
    }
}
