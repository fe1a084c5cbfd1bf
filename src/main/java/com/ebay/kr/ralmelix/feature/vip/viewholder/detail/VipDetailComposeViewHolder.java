/*
 * Renders a TopItemInfoData row in Compose by calling TopItemInfo with the item's top info and
 * four callbacks. Three of them are VipDetailClickAction instances for review, mini shop and share
 * (indexes 0, 1 and 2), and the fourth is built from the holder alone. Each callback sits in its
 * own remembered slot of the composer, so recomposition reuses it until the holder, or for the
 * first three the item, changes.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.compose.holder.ComposeContentHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import plugin.ComposeItem;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;

public final class VipDetailComposeViewHolder extends ComposeContentHolder<ComposeItem> {
    public final DetailViewModel primaryListener;
    /**
     * The view model that VipDetailClickAction posts review and share events to; it may be null,
     * and those actions skip posting in that case.
     */
    public final DetailViewModel secondaryListener;

    public VipDetailComposeViewHolder(ViewGroup viewGroup, DetailViewModel detailViewModel, DetailViewModel detailViewModel2) {
        super(viewGroup, 0);
        this.primaryListener = detailViewModel;
        this.secondaryListener = detailViewModel2;
    }

    @Override
    public final void bindContent(ComposeItem composeItem, Composer composer) {
        // Any item that is not a TopItemInfoData throws ClassCastException here.
        TopItemInfoData detailItem = (TopItemInfoData) composeItem;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must stay paired with endReplaceGroup below; an unbalanced group corrupts the composer's
        // slot table.
        composerImpl.startReplaceGroup(110115732);
        // changedInstance compares the holder by identity and changed compares the item by equals.
        // If either differs, or the slot still holds the empty marker, a new action is built and
        // stored.
        boolean changed = composerImpl.changedInstance(this);
        boolean changedInstance = changed | composerImpl.changed(detailItem);
        // Remembered values are read positionally, so the four remember blocks must keep this
        // order between compositions.
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new VipDetailClickAction(this, detailItem, 0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onReviewClick = (Function0) rememberedValue;
        boolean changed2 = composerImpl.changedInstance(this) | composerImpl.changed(detailItem);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new VipDetailClickAction(this, detailItem, 1);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        Function0 onMiniShopClick = (Function0) rememberedValue2;
        boolean changed3 = composerImpl.changedInstance(this) | composerImpl.changed(detailItem);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new VipDetailClickAction(this, detailItem, 2);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        Function0 onShareClick = (Function0) rememberedValue3;
        // This key covers only the holder, so the callback survives item changes.
        boolean changed4 = composerImpl.changedInstance(this);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            rememberedValue4 = new androidx.compose.foundation.pager.J_2(this, 20);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        com.ebay.kr.ralmelix.feature.vip.composable.TopItemInfoKt.TopItemInfo(null, detailItem.asTopItemInfo(), onReviewClick, onMiniShopClick, onShareClick, (Function1) rememberedValue4, composerImpl, 0, 1);
        composerImpl.endReplaceGroup();
    }
}
