/*
 * Reacts to two kinds of values for a GroupFragment, chosen by mode. Event bus data toggles the
 * anchor view. A related item response fills the fragment's adapter: each RelatedItem becomes a
 * VipRelatedItemComposeVHData with UI data, its list index, tracking data and the response's
 * exposure key, and the whole list is submitted at once. After that, a module exposure event may
 * be sent, a scroll action may be posted and the count label is updated. Any throwable from these
 * steps leaves invoke unchanged through sneakyThrow.
 */
package com.ebay.kr.vip.presentation.group.ui;

import app.analytics.events.ExposureEvent;
import app.analytics.events.TrackingState;
import app.ui.binding.RecyclerLayoutViewBinding;
import app.diff2.GroupedAdapter;
import app.entity.VipRelatedItemComposeVHData;
import app.entity.VipRelatedItemUiData;
import kotlin.jvm.functions.Function1;
import app.shop.viewdata.ItemResponseHeader;
import app.model.ImageInfo;
import app.model.ThumbnailObject;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.audio.v_2;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface;
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;
import com.ebay.kr.mage.api.FetchException;
import com.ebay.kr.mage.arch.data.ExposureKeyData;
import com.ebay.kr.main.domain.home.main.viewmodels.ExposureKeyStore;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import plugin.ExtendedInitializerSupport;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import androidx.media3.common.audio.AppUiUtils;

// Handles group open events (mode 0) and related item responses (other modes) for GroupFragment
public final class GroupResponseHandler implements Function1 {

    /**
     * 0 selects the event bus branch and every other value selects the response branch, so p0 must
     * have the matching type or the cast throws ClassCastException.
     */
    public final int mode;
    public final GroupFragment fragment;

    /**
     * The fragment is read on every call, so binding, displayType, pagerAdapter and the view model
     * reflect the moment of invocation.
     */
    public GroupResponseHandler(GroupFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returns Unit in every branch, including when nothing is done for a null response, null
     * items, or an event other than IS_GROUP_OPEN.
     */
    @Override
    public final Object invoke(Object p0) {
        try {
            Unit unit = Unit.INSTANCE;
            GroupFragment fragment = this.fragment;
            switch (this.mode) {
                case 0: {
                    EventBusData eventBusData = (EventBusData) p0;
                    VipEvent vipEvent = eventBusData.getEvent();
                    // A null event throws NullPointerException here, as any switch on an enum
                    // does.
                    switch (vipEvent) {
                        case IS_GROUP_OPEN: {
                            RecyclerLayoutViewBinding mainBinding = (RecyclerLayoutViewBinding) fragment.binding.getValue();
                            if (mainBinding != null) {
                                // 0 and 8 are View.VISIBLE and View.GONE, so a closed group also
                                // removes the anchor from layout; a null binding skips the update.
                                mainBinding.anchorView.setVisibility(eventBusData.isGroupOpen() ? 0 : 8);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    return unit;
                }
                default: {
                    ItemResponse itemResponse = (ItemResponse) p0;
                    // A null response or a null item list ends the branch with no change to the
                    // adapter, tracking or label.
                    if (itemResponse != null) {
                        List items = itemResponse.getItems();
                        if (items != null) {
                            GroupedAdapter adapter = fragment.getAdapter();
                            Iterable iterable = (Iterable) items;
                            // Capacity is the list size for a Collection and 10 otherwise.
                            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                            ArrayList mapped = new ArrayList<>(capacity);
                            int index = 0;
                            for (Object element : iterable) {
                                int nextIndex = index + 1;
                                // Declared inside the loop, so each item starts with null click
                                // data instead of the previous item's.
                                UTSTrackingDataV2 annaClick = null;
                                // index goes negative only after counting past Integer.MAX_VALUE,
                                // which throwIndexOverflow reports by throwing; the throw null
                                // after it is never reached.
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                RelatedItem relatedItem = (RelatedItem) element;
                                // The display type and the response's thumbnail style are read for
                                // each item, and the style is the same for all items of one
                                // response.
                                RelatedItemDisplayType displayType = (RelatedItemDisplayType) fragment.displayType.getValue();
                                ThumbnailObjectInterface.ThumbnailStyle style = itemResponse.getThumbnailStyle();
                                ThumbnailObject.MainImage mainImage = relatedItem.getThumbnail().getMainImage();
                                List imageUrls;
                                String thumbnailImageUrl;
                                // The three image slots take the first, second and third URL of
                                // the main image, and a missing image, list or entry yields "".
                                // Example: the URLs [a, b] give a, b and "".
                                if (mainImage == null || (imageUrls = mainImage.getImageUrls()) == null
                                        || (thumbnailImageUrl = (String) kotlin.collections.CollectionsKt.firstOrNull(imageUrls)) == null) {
                                    thumbnailImageUrl = "";
                                }
                                // Unlike the image URLs, the tag text and color, and the extra
                                // image's URL and alt text below, stay null when their source
                                // object is absent.
                                ThumbnailObject.Tag leftTopTag = relatedItem.getThumbnail().getLeftTopTag();
                                List displayTexts = leftTopTag != null ? leftTopTag.getDisplayTexts() : null;
                                ThumbnailObject.Tag leftTopTag2 = relatedItem.getThumbnail().getLeftTopTag();
                                String backgroundColor = leftTopTag2 != null ? leftTopTag2.getBackgroundColor() : null;
                                ThumbnailObject.MainImage mainImage2 = relatedItem.getThumbnail().getMainImage();
                                List imageUrls2;
                                String imageUrl2;
                                if (mainImage2 == null || (imageUrls2 = mainImage2.getImageUrls()) == null
                                        || (imageUrl2 = (String) kotlin.collections.CollectionsKt.getOrNull(imageUrls2, 1)) == null) {
                                    imageUrl2 = "";
                                }
                                ThumbnailObject.MainImage mainImage3 = relatedItem.getThumbnail().getMainImage();
                                List imageUrls3;
                                String imageUrl3;
                                if (mainImage3 == null || (imageUrls3 = mainImage3.getImageUrls()) == null
                                        || (imageUrl3 = (String) kotlin.collections.CollectionsKt.getOrNull(imageUrls3, 2)) == null) {
                                    imageUrl3 = "";
                                }
                                ImageInfo bigSmileDayImage = relatedItem.getThumbnail().getBigSmileDayImage();
                                String bigSmileDayImageUrl = bigSmileDayImage != null ? bigSmileDayImage.getUrl() : null;
                                ImageInfo bigSmileDayImage2 = relatedItem.getThumbnail().getBigSmileDayImage();
                                String bigSmileDayAltText = bigSmileDayImage2 != null ? bigSmileDayImage2.getAltText() : null;
                                List discountRate = relatedItem.getFinalExposureDiscountRate();
                                List originPrice = relatedItem.getFinalExposureOriginPrice();
                                List price = relatedItem.getFinalExposurePrice();
                                List additionalDisplays = relatedItem.getAdditionalExposureDisplays();
                                String itemName = relatedItem.getItemName();
                                List additionalFees = relatedItem.getAdditionalFees();
                                List priceDisplays = relatedItem.createPriceDisplays();
                                VipRelatedItemUiData uiData = new VipRelatedItemUiData(thumbnailImageUrl, displayTexts,
                                        backgroundColor, imageUrl2, imageUrl3, bigSmileDayImageUrl, bigSmileDayAltText,
                                        discountRate, originPrice, price, additionalDisplays, itemName, additionalFees,
                                        priceDisplays, displayType, style);
                                // exposure and click both come from the aTracking seeMore node;
                                // each is null when aTracking or seeMore is absent.
                                RelatedItem.RelatedItemATracking aTracking = relatedItem.getATrackingData();
                                ATrackingData seeMore;
                                AUTData exposure;
                                if (aTracking != null && (seeMore = aTracking.getSeeMore()) != null) {
                                    exposure = seeMore.getExposure();
                                } else {
                                    exposure = null;
                                }
                                RelatedItem.RelatedItemATracking aTracking2 = relatedItem.getATrackingData();
                                ATrackingData seeMore2;
                                AUTData click;
                                if (aTracking2 != null && (seeMore2 = aTracking2.getSeeMore()) != null) {
                                    click = seeMore2.getClick();
                                } else {
                                    click = null;
                                }
                                // A separate tracking node supplies the second click value; it
                                // stays null unless trackingData, its seeMore and that click are
                                // all present.
                                RelatedItem.RelatedItemTracking trackingInfo = relatedItem.getTrackingData();
                                if (trackingInfo != null) {
                                    ANNATrackingObject annaTracking = trackingInfo.getSeeMore();
                                    if (annaTracking != null) {
                                        annaClick = annaTracking.getClick();
                                    }
                                }
                                // vipInfo is read for each item. When it is null, FetchException
                                // stops the loop before submitItems, so the adapter keeps its
                                // previous list and none of the later steps run.
                                VipInfo vipInfo = fragment.getDetailViewModel().vipInfo;
                                if (vipInfo == null) {
                                    throw new FetchException(null, null, null);
                                }
                                String goodsCode = vipInfo.getGoodsCode();
                                String itemNo = relatedItem.getItemNo();
                                // index is the item's position in the response list, starting at
                                // 0; goodsCode comes from the view model's vipInfo.
                                VipRelatedItemComposeVHData viewData = new VipRelatedItemComposeVHData(uiData, index,
                                        click, annaClick, goodsCode, itemNo, exposure);
                                // Every item gets key data derived from the same response, and the
                                // module exposure below uses that data too.
                                viewData.setExposureKeyData(com.ebay.kr.main.domain.search.search.viewmodel.SearchImageAccessorsKt.exposureKeyDataOf(itemResponse));
                                mapped.add(viewData);
                                index = nextIndex;
                            }
                            // The full mapped list is submitted in one call, and only after every
                            // item mapped without error.
                            adapter.submitItems(mapped);
                            ItemResponseHeader sideInfo = itemResponse.getSideInfo();
                            if (sideInfo != null) {
                                // The cast assumes sideInfo is a RelatedItemsModuleATracking; any
                                // other header type throws ClassCastException.
                                ATrackingData seeMore = ((RelatedItemsResponse.RelatedItemsModuleATracking) sideInfo).getSeeMore();
                                if (seeMore != null) {
                                    AUTData exposure = seeMore.getExposure();
                                    if (exposure != null) {
                                        // requireContext throws IllegalStateException when the
                                        // fragment is not attached to a context.
                                        Context requireContext = fragment.requireContext();
                                        ExposureKeyData keyData = com.ebay.kr.main.domain.search.search.viewmodel.SearchImageAccessorsKt.exposureKeyDataOf(itemResponse);
                                        DetailViewModel detailViewModel = fragment.getDetailViewModel();
                                        ExposureKeyStore keyStore = new ExposureKeyStore(3);
                                        keyStore.keyData = keyData;
                                        TrackingState trackingState = new TrackingState(exposure, keyStore);
                                        // The exposure event is sent only when sideInfo, its
                                        // seeMore and that exposure are all present.
                                        ExtendedInitializerSupport.initialize(detailViewModel, new ExposureEvent(trackingState), requireContext);
                                    }
                                }
                            }
                            // Example: with a threshold of 4, a list of 5 items posts the action
                            // and a list of 4 does not.
                            if (items.size() > ((Number) fragment.unusedLazy.getValue()).intValue()) {
                                RecyclerLayoutViewBinding mainBinding = (RecyclerLayoutViewBinding) fragment.binding.getValue();
                                if (mainBinding != null) {
                                    View recyclerView = mainBinding.recyclerView;
                                    // Posting defers the action to the view's message queue, so it
                                    // runs after this call returns and after submitItems was
                                    // called.
                                    recyclerView.post(new v_2(fragment, 23, recyclerView));
                                }
                            }
                            // A null value skips the label update.
                            TextView countView = (TextView) fragment.pagerAdapter.getValue();
                            if (countView != null) {
                                // The count fills the string resource's format argument; for 7
                                // items the argument is 7 and the posted text is "7".
                                countView.setText(fragment.getString(2131887670, Integer.valueOf(items.size())));
                                AppUiUtils.postTextWithDefaults(countView, String.valueOf(items.size()),
                                        countView.getContext().getColor(2131099706), 94);
                            }
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves invoke with its type and stack trace
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the method
        // never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
