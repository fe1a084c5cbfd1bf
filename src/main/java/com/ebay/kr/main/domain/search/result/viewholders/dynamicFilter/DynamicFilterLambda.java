package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lambdas its users create by kind. Most kinds are restart lambdas: they compose the function
 * that created them again with the same two arguments and the caller's changed flags with bit 0
 * forced. Kinds 24 and 27 observe a list adapter's loading event (value, message).
 */
public final class DynamicFilterLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /** A restart lambda of the composable that passes its two arguments and its changed flags. */
    public DynamicFilterLambda(Object first, Object second, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    /** A loading-event action of a list holder. */
    public DynamicFilterLambda(Object first, int kind, Object second) {
        this(first, second, 0, kind);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 24: {
                // The search title's list gets back the scroll state it saved once its adapter
                // reports loading; nothing is applied before a state is saved.
                app.search.viewholder.TitleViewHolder holder = (app.search.viewholder.TitleViewHolder) this.first;
                Parcelable state = holder.getSavedLayoutState();
                RecyclerView.LayoutManager layoutManager = ((app.ui.binding.HorizontalListBinding) this.second).recyclerView.getLayoutManager();
                if (state != null && layoutManager != null) {
                    layoutManager.onRestoreInstanceState(state);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // The related-items list shows its entry animation once per item: it turns
                // transparent when its first list arrives, and the holder's layout listener brings
                // it back to full opacity.
                app.listing.EpinRelatedItemViewModelData data = ((app.listing.EpinRelatedItem) this.first).getData();
                if (Boolean.TRUE.equals(arg1) && !data.isShowAnimation()) {
                    data.markAnimationShown();
                    app.search.viewholder2.DynamicFilterViewHolder holder = (app.search.viewholder2.DynamicFilterViewHolder) this.second;
                    ((app.databinding.DynamicFilterBinding) holder.binding).recyclerView.setAlpha(0f);
                }
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        Composer composer = (Composer) arg1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 1:
                com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterChoiceKt.ChoiceChipBadge(
                        (String) first, (androidx.compose.ui.Modifier) second, composer, changed);
                break;
            case 3:
                ((com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewHolder) first).Content(
                        (app.listing.SrpGroupingItem) second, composer, changed);
                break;
            case 8:
                com.ebay.kr.vip.presentation.detail.ui.compose.SelectiFreeShippingComposables.AfterAddCartSection(
                        (com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse.AddCartEvent.ANNASelectiEvent) first,
                        (kotlin.jvm.functions.Function1) second, composer, changed);
                break;
            case 13:
                com.ralmelix.elbenix.im.message.report.MessageReportComponents.MessageReportScreen(
                        (com.ralmelix.elbenix.im.message.report.MessageReportViewModel) first,
                        (kotlin.jvm.functions.Function0) second, composer, changed);
                break;
            case 14:
                com.ralmelix.elbenix.im.message.report.MessageReportComponents.ReasonList(
                        (com.ralmelix.elbenix.im.message.report.UiState) first,
                        (kotlin.jvm.functions.Function1) second, composer, changed);
                break;
            case 18:
                app.compose.ContentCardsKt.ImageStrip((androidx.compose.ui.Modifier.Companion) first,
                        (kotlinx.collections.immutable.PersistentList) second, composer, changed);
                break;
            case 21:
                ((app.itemcard4.ComposeFilterViewHolder) first).renderFilter(
                        (app.gallery.impression.MultiGalleryX2TitleViewData) second, composer, changed);
                break;
            case 22:
                ((app.vip.tracking.DetailSectionViewHolder) first).renderSection(
                        (com.ebay.kr.vip.presentation.detail.data.SelectiModuleHeaderViewData) second, composer, changed);
                break;
            case 23:
                ((app.vip.tracking.TitleAndItemsViewHolder) first).renderItems(
                        (com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse) second, composer, changed);
                break;
            case 25:
                ((app.search.viewholder.DynamicFilterViewHolder) first).BannerContent(
                        (app.listing.SrpDaPremiumBannerViewData) second, composer, changed);
                break;
            default:
                ((app.itemcard5.SearchItemCardAdapterContent) first).Content(
                        (app.listing.ItemCardRepeatItemV3ContainerItem) second, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
