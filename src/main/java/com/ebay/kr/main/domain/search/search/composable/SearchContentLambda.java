/*
 * Wraps one of two mini shop composables as a Function2 over a Composer and changed flags, with
 * the constructor choosing mode and the type of target. Mode 0 takes an AutoCompleteMiniShopItem,
 * shows its brand name with the part matching the typed input highlighted, then shows the shop
 * details; mode 1 takes a SuggestMiniShopItem and shows the shop details alone.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.search.AutoCompleteMiniShopItem;
import app.search.SuggestMiniShopItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.device.CommonUtils;

import app.im.util.ImUtils;

import app.compose.support.AppUtils2;
import app.compose.jvm.TextJvm;

public final class SearchContentLambda implements Function2 {

    public final int mode;

    public final Object target;

    public SearchContentLambda(AutoCompleteMiniShopItem item) {
        this.mode = 0;
        this.target = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits of 2 give shouldRender false; if shouldExecute then declines,
                // skipToGroupEnd runs and neither the text nor the details are emitted.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    AutoCompleteMiniShopItem autoCompleteMiniShopItem = (AutoCompleteMiniShopItem) target;
                    SuggestMiniShopItem suggestMiniShopItem = autoCompleteMiniShopItem.miniShopData;
                    // highlightMatch gets the brand name and the item's input; the color comes
                    // from a resource lookup through CommonUtils.resolveColor and the size from
                    // ImUtils.intToPackedLong(14).
                    TextJvm.text(AppUtils2.highlightMatch(suggestMiniShopItem.getBrandName(), autoCompleteMiniShopItem.input, composer), null, CommonUtils.resolveColor(composer, 2131099856), ImUtils.intToPackedLong(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer, 24576, 24960, 503786);
                    SearchResultComposables.ShopDetailsItem(suggestMiniShopItem, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 1 ignores the incoming flags beyond the type check and always uses
                // updateChangedFlags(1).
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchResultComposables.ShopDetailsItem((SuggestMiniShopItem) target, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public SearchContentLambda(SuggestMiniShopItem item, int changed) {
        this.mode = 1;
        this.target = item;
    }
}
