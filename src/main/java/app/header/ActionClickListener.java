package app.header;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.main.domain.search.result.data.MiniFilterType;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.atrack.AtrackSender;
import tracking.AreaBuilder;
import vip.HeaderResponse;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import app.link.LinkExecutorFactory;

import app.listing.AtsLogData;
import app.listing.BannerViewModelData;
import app.listing.CommonItemInfo;
import app.listing.FilterInfoItem;
import app.listing.GuidanceKeywordData;
import app.listing.KeywordItem;
import app.listing.MiniFilterData;
import app.listing.PromotionBannerTab;
import app.listing.PromotionTabItem;
import app.listing.SimpleNavigationPageItem;
import app.listing.SrpDirectBannerItem;
import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.view.MiniFilterViewHolder;

import app.search.viewholder.ClickableBannerViewHolder;
import app.search.viewholder.LazyBindingViewHolder;
import app.search.viewholder.BannerHolder;
import app.search.viewholder.HorizontalSectionViewHolder;
import app.search.viewholder.ItemCardDescriptionHolder;
import app.search.viewholder.ItemBannerHolder;
import app.search.viewholder.BannerViewHolder2;
import app.search.viewholder.TagListViewHolder;
import app.search.viewholder.ColorBadgeViewHolder2;
import app.search.viewholder.CardItemViewHolder;
import app.search.viewholder.ImageCardHolder;
import app.search.viewholder.RecentKeywordHolder;
import app.search.viewholder.ItemCardPopupHolder;
import app.search.viewholder.ItemCardViewHolder4;

import app.tracking5.DataTracking;
import app.vip.VipEvents;

/**
 * One click listener shared by many views. `kind` picks the action, and `target` and `holder` must
 * be of the types that kind's branch casts them to, or the click throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public final Object holder;
    /**
     * The argument order is (target, kind, tag), and tag is kept as `holder`.
     */
    public ActionClickListener(Object target,int kind,Object tag ) {
        this.kind = kind;
        this.target = target;
        this.holder = tag;
    }

    @Override
    public final void onClick(View v) {

        // Arrow cases never fall through, so each kind runs only its own branch. Any kind not
        // listed, including negatives and anything above 15, runs the mini-filter branch rather
        // than doing nothing.
        switch (kind){
            // This is the header cart button: target is a HeaderItem and holder an ImageView used
            // only for its Context. Tracking is sent before the null checks, so the click is
            // logged even with no cart button data or landing URL.
            case 0->{
                AreaBuilder tracker = new AreaBuilder(v);
                tracker.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                tracker.origin = new androidx.compose.ui.input.pointer.t_2(TrackingType.StarDelivery, 23, TrackingDomain.CORNER);
                tracker.send();
                HeaderResponse.HeaderTrackingObject tagData = ((HeaderItem) target).cartTracking;
                if (tagData != null) {
                    String landingUrl = tagData.getLandingUrl();
                    if (landingUrl != null){
                        // In SyroTroHeader the holder is the same view this listener is set
                        // on.
                        LinkExecutorFactory.INSTANCE.resolveExecutorFromString(((ImageView) holder).getContext(), landingUrl, false, true).open(((ImageView) holder).getContext());
                    }
                }
            }
            // This is the search header cart button. While the header's enabled flag is false, the
            // click does nothing, not even tracking.
            case 1 ->{
                if (((SearchHeader)target).enabled ) {

                    AreaBuilder tracker = new AreaBuilder(v);
                    tracker.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                    tracker.origin = new androidx.compose.ui.input.pointer.t_2(TrackingType.Core, 23, TrackingDomain.SRP);
                    tracker.send();

                    // This branch uses a fixed cart URL instead of data from the header item.
                    LinkExecutorFactory.INSTANCE.resolveExecutorFromString(((ImageView) holder).getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(((ImageView) holder).getContext());
                }
            }
            // This is a keyword image card. The ATS log value is stored before tracking and the
            // event are sent, and null is passed when the keyword has no ATS log.
            case 2 -> {
                ImageCardHolder imageCardHolder = (ImageCardHolder) target;
                KeywordItem keywordItem = (KeywordItem) holder;

                AtsLogData atsLog = keywordItem.getAtsLog();
                String searchAtsLog = atsLog != null ? atsLog.getValue() : null;
                SrpViewModel.setAtsLog(searchAtsLog);
                SrpViewModel.trackClick(imageCardHolder.viewModel, v, keywordItem.getTrackedLink(), null, null, null, 28);
                imageCardHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        keywordItem.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Same steps as kind 2, for a recent-keyword holder.
            case 3 -> {
                RecentKeywordHolder recentKeywordHolder = (RecentKeywordHolder) target;
                KeywordItem keywordItem = (KeywordItem) holder;
                AtsLogData atsLog = keywordItem.getAtsLog();
                String searchAtsLog = atsLog != null ? atsLog.getValue() : null;
                SrpViewModel.setAtsLog(searchAtsLog);
                SrpViewModel.trackClick(recentKeywordHolder.viewModel, v, keywordItem.getTrackedLink(), null, null, null, 28);
                recentKeywordHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        keywordItem.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Unlike most kinds, this opens the link directly with openLink and sends no
            // CLICK_UX_ELEMENT event.
            case 4 -> {
                ItemCardViewHolder4 itemCardHolder = (ItemCardViewHolder4) target;
                TrackedLinkData link = (TrackedLinkData) holder;
                SrpViewModel.trackClick(itemCardHolder.searchViewModel, v, link, null, null, null, 28);
                SrpViewModel.openLink(itemCardHolder.searchViewModel, link, false, null, 6);
            }
            // A filter tag sends OPEN_FILTER with the filter link. The Boolean argument stays null
            // here, where the click events pass false.
            case 5 -> {
                TagListViewHolder tagListHolder = (TagListViewHolder) target;
                FilterInfoItem filterInfo = (FilterInfoItem) holder;
                SrpViewModel.trackClick(tagListHolder.viewModel, v, filterInfo.data.getFilterLink(), null, null, null, 28);
                tagListHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.OPEN_FILTER,
                        null,
                        null,
                        filterInfo.data.getFilterLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        524270));
            }
            // A guidance keyword badge, tracked and sent with its own tracked link.
            case 6 -> {
                ColorBadgeViewHolder2 colorBadgeHolder = (ColorBadgeViewHolder2) target;
                GuidanceKeywordData guidanceKeyword = (GuidanceKeywordData) holder;
                SrpViewModel.trackClick(colorBadgeHolder.viewModel, v, guidanceKeyword.getTrackedLink(), null, null, null, 28);
                colorBadgeHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        guidanceKeyword.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Card item: the item link is used for both tracking and the event.
            case 7 -> {
                CardItemViewHolder cardItemHolder = (CardItemViewHolder) target;

                CommonItemInfo itemInfo = (CommonItemInfo) holder;
                SrpViewModel.trackClick(cardItemHolder.viewModel, v, itemInfo.getItemLink(), null, null, null, 28);
                cardItemHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        itemInfo.getItemLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Here the holder is the TrackedLinkData itself, not an item that carries one.
            case 8 ->{
                LazyBindingViewHolder lazyBindingHolder = (LazyBindingViewHolder) target;
               TrackedLinkData link = (TrackedLinkData) holder;
                SrpViewModel.trackClick(lazyBindingHolder.viewModel, v, link, null, null, null, 28);
                lazyBindingHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        link,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // In a popup card the title's tracked link drives tracking and the event.
            case 9 -> {
                ItemCardPopupHolder popupHolder = (ItemCardPopupHolder) target;
                Title title =(Title) holder;
                SrpViewModel.trackClick(popupHolder.searchViewModel, v, title.getTrackedLink(), null, null, null, 28);
                popupHolder.searchViewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        title.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));

            }
            // The event is sent before tracking, the reverse of the other kinds. A banner item
            // with no data gives a null link to both calls.
            case 10 ->{
                BannerHolder bannerHolder = (BannerHolder) target;
                SrpDirectBannerItem bannerItem = (SrpDirectBannerItem) holder;
                bannerHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        bannerItem.data != null ? bannerItem.data.getTrackedLink() : null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
                SrpViewModel.trackClick(bannerHolder.viewModel, v, bannerItem.data != null ? bannerItem.data.getTrackedLink() : null, null, null, null, 28);
            }
            case 11 ->{
                HorizontalSectionViewHolder sectionHolder = (HorizontalSectionViewHolder) target;
                PromotionBannerTab bannerTab = (PromotionBannerTab) holder;
                SrpViewModel.trackClick(sectionHolder.viewModel, v, bannerTab.getTrackedLink(), null, null, null, 28);
                sectionHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        bannerTab.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Instead of an SRP event, this posts a VIP open event to the holder's vipLiveData. It
            // carries the holder's item, recycler, root view and position.
            case 12 -> {
                ItemCardDescriptionHolder descriptionHolder = (ItemCardDescriptionHolder) target;

                CommonItemInfo itemInfo = (CommonItemInfo) holder;
                SrpViewModel.trackClick(descriptionHolder.viewModel, v, itemInfo.getItemLink(), null, null, null, 28);
                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(descriptionHolder.viewModel.vipLiveData, app.ui3.UiHelpers.buildOpenVipEvent(descriptionHolder, itemInfo, descriptionHolder.getItem(), null, descriptionHolder.getBindingAdapter(), descriptionHolder.itemView, descriptionHolder.getItemPosition()));
            }
            // The tab's payload is posted to tabLiveData. Tracking gets a null link when the tab
            // has no info.
            case 13 -> {

                ItemBannerHolder itemBannerHolder = (ItemBannerHolder) target;

                PromotionTabItem tabItem = (PromotionTabItem) holder;
                SrpViewModel.trackClick(itemBannerHolder.viewModel, v, tabItem.info != null ? tabItem.info.getTrackedLink() : null, null, null, null, 28);
                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(itemBannerHolder.viewModel.tabLiveData, tabItem.payload);
            }
            // Here target is the navigation item and holder the view holder, the reverse of the
            // other kinds. Nothing happens, not even tracking, when the link or its URL is null or
            // empty.
            case 14 -> {
                SimpleNavigationPageItem navigationItem = (SimpleNavigationPageItem) target;

                String url = navigationItem.link != null ? navigationItem.link.getUrl() : null;
                if (url != null && url.length() != 0) {
                    BannerViewHolder2 bannerViewHolder = (BannerViewHolder2) holder;
                    SrpViewModel.trackClick(bannerViewHolder.viewModel, v, navigationItem.link, null, null, null, 28);
                    // openLink gets true here, while kind 4 passes false.
                    SrpViewModel.openLink(bannerViewHolder.viewModel, navigationItem.link, true, null, 4);
                }
            }
            // bannerData.banner must be non-null, as it is read with no check.
            case 15 -> {
                ClickableBannerViewHolder clickableBannerHolder = (ClickableBannerViewHolder) target;

                SrpDirectBannerItem bannerData = (SrpDirectBannerItem) holder;
                SrpViewModel.trackClick(clickableBannerHolder.viewModel, v, bannerData.banner.getTrackedLink(), null, null, null, 28);
                clickableBannerHolder.viewModel.sendEvent(new SrpEvent(
                        PelvaTorEvent.CLICK_UX_ELEMENT,
                        null,
                        null,
                        bannerData.banner.getTrackedLink(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.valueOf(false),
                        null,
                        null,
                        null,
                        null,
                        522222));
            }
            // Mini filter, also reached by every unlisted kind. It tracks twice: trackClick with
            // the link, then AtrackSender with the link's click A-tracking data. That data is null
            // if the link, its tracking or its A-tracking data is missing.
            default ->{
                MiniFilterViewHolder miniFilterHolder = (MiniFilterViewHolder) target;

                MiniFilterData filterData = (MiniFilterData) holder;
                SrpViewModel.trackClick(miniFilterHolder.searchViewModel, v, filterData.getTrackedLink(), null, null, null, 28);
                AtrackSender sender = new AtrackSender(miniFilterHolder.getIntentProcessor());
                Context context = miniFilterHolder.rootView.getContext();
                TrackedLinkData link = filterData.getTrackedLink();
                DataTracking tracking;
                ATrackingData data;
                AUTData click;
                if (link != null && (tracking = link.getTracking()) != null && (data = tracking.getATrackingData()) != null) {
                    click = data.getClick();
                } else {
                    click = null;
                }
                sender.trackImpression(context, click);
                // A Simple filter is applied in place with its link. Every other filter type sends
                // OPEN_MINI_FILTER carrying the whole filter data.
                if (filterData.getFilterType() == MiniFilterType.Simple.getCode()) {
                    miniFilterHolder.resultViewModel.applySimpleFilter(filterData.getTrackedLink());
                } else {
                    miniFilterHolder.resultViewModel.sendEvent(new SrpEvent(
                            PelvaTorEvent.OPEN_MINI_FILTER,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            filterData,
                            null,
                            null,
                            516094));
                }
            }
        }
    }
}
