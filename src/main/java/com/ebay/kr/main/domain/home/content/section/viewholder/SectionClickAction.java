package com.ebay.kr.main.domain.home.content.section.viewholder;

import home.delivery.HomeDeliveryTagsData;
import app.display.image.ImageDisplayContent;
import app.display.image.ImageDisplayText;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import app.home.model2.DealLiveItemViewData;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.compose.support.AppUtils2;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.mage.ui.common.DisplayText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kotlin Function1 whose behaviour is picked by index at construction. Index 0 handles a click on
 * the holder's current DealLiveItemViewData: it sends tracking, opens the item URL and logs the
 * click. Any other index fills a DeliveryTagsView from the item's meta labels. Both read the item
 * through getItem at call time and return Unit. ActionClickListener2 is one caller that passes a
 * clicked view here.
 */
public final class SectionClickAction implements Function1 {
    public final int index;
    public final ShortsViewHolder holder;

    public SectionClickAction(ShortsViewHolder shortsViewHolder, int i) {
        this.index = i;
        this.holder = shortsViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        ShortsViewHolder shortsViewHolder = this.holder;
        switch (this.index) {
            case 0:
                View view = (View) obj;
                String itemUrl = ((DealLiveItemViewData) shortsViewHolder.getItem()).itemUrl;
                // With a null itemUrl the click does nothing at all: no tracking, no navigation
                // and no click log.
                if (itemUrl != null) {
                    View view2 = shortsViewHolder.itemView;
                    Context context = view2.getContext();
                    ATrackingData aTracking = ((DealLiveItemViewData) shortsViewHolder.getItem()).aTracking;
                    // The aTracking click payload is sent before navigating; a null aTracking
                    // passes null to sendATrackClick.
                    shortsViewHolder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
                    // Resolves an executor from the URL string with flags false and true, then
                    // runs it on the item view's context.
                    UrlExecutorFactory.instance.resolveExecutorFromString(view2.getContext(), itemUrl, false, true).execute(view2.getContext());
                    // The four nulls and Kotlin default mask 60 (bits 2–5) leave those optional
                    // parameters at their defaults; only the view and itemClickUts are given.
                    ClickTracker.sendClick$default(view, ((DealLiveItemViewData) shortsViewHolder.getItem()).itemClickUts, null, null, null, null, 60);
                }
                return unit;
            default:
                DeliveryTagsView deliveryTagsView = (DeliveryTagsView) obj;
                ImmutableList tagList = null;
                List metaLabels = ((DealLiveItemViewData) shortsViewHolder.getItem()).metaLabels;
                // With null metaLabels, tagList stays null, but setDeliveryTags is still called
                // with a HomeDeliveryTagsData wrapping null.
                if (metaLabels != null) {
                    Iterable<ImageDisplayContent> iterable = metaLabels;
                    // Presized to the label count, or 10 when the iterable is not a Collection.
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        ImageDisplayContent imageDisplayContent = (ImageDisplayContent) it2.next();
                        List<DisplayText> text = imageDisplayContent.getText();
                        // Each label keeps only its first text, or null when text is null or
                        // empty, plus its image: labels with texts [A, B] and [] give (A, image1)
                        // and (null, image2).
                        arrayList2.add(new ImageDisplayText(text != null && !text.isEmpty() ? (DisplayText) text.get(0) : null, imageDisplayContent.getImage()));
                    }
                    // Conversion keeps label order.
                    tagList = AppUtils2.toImmutableList(arrayList2);
                }
                deliveryTagsView.setDeliveryTags(new HomeDeliveryTagsData(tagList));
                return unit;
        }
    }
}
