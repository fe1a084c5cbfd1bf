package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import androidx.compose.runtime.Composer;

import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.SelectiContainerViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListViewHolder;

import com.ebay.kr.vip.presentation.group.ui.ComposeGroupViewHolder;

import app.listing.SelectiContainerItem;
import app.listing.SimpleContentListBannerListItem;

import kotlin.Unit;
import vip.detail.group.GroupDetailListItemComposeViewData;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the search result holders' Content composables: a restart runs the holder's
 * Content again with the same item and the caller's changed flags (with the force bit). Kind 4 is
 * SelectiContainerViewHolder's, kind 5 SimpleContentListViewHolder's; the int argument is not read.
 * Kind 9 restarts the item page group list's ComposeGroupViewHolder.ItemContent.
 */
public final class ContentRestartLambda implements Function2 {
    public final Object holder;
    public final Object item;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(Object holder, Object item, int changed, int kind) {
        this.holder = holder;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 4:
                ((SelectiContainerViewHolder) this.holder).Content((SelectiContainerItem) this.item, composer, flags);
                break;
            case 9:
                ((ComposeGroupViewHolder) this.holder).ItemContent((GroupDetailListItemComposeViewData) this.item, composer, flags);
                break;
            default:
                ((SimpleContentListViewHolder) this.holder).Content((SimpleContentListBannerListItem) this.item, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
