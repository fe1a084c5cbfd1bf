/*
 * Binds a broadcast ad item into a product card and handles its two clicks. onBind puts the item
 * into the card binding and forces a rebind. It then hands this holder to the binding for both
 * deal infos. Last, it maps the item's additional fees to delivery tags, which are shown only when
 * they are not empty. The click methods read the bound item back through getItem() and cast it to
 * BroadCastAdItem, and the alarm click also uses the DetailViewModel kept from construction.
 */
package app.vip.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.product.ProductSummaryKt;
import androidx.databinding.DataBindingUtil;

import androidx.viewbinding.ViewBinding;
import deliverytag.VipDeliveryTags;
import app.diff2.DiffableItem;
import app.display.image.ImageDisplayContent;
import app.display.image.ImageDisplayText;
import kotlinx.collections.immutable.ImmutableList;
import app.compose.support.AppUtils2;
import viewdata.HomeShoppingData;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.ItemCardBinding3;
import app.vip.databinding.ProductCardBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.vip.presentation.detail.data.BroadCastAdItemsResponse;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.ralmelix.apps.BaseApplication;

import app.navigation.UrlExecutorFactory;
import app.tracking.click.ViewTracker;

import java.util.ArrayList;
import java.util.List;

public final class AdditionalFeesBinder extends BaseTrackingViewHolder {

    /**
     * Supplies broadcastRepository() for the alarm dialog in onClickAlarm.
     */
    public final DetailViewModel productInfo;

    public AdditionalFeesBinder(ViewGroup parent, DetailViewModel product) {
        super((ProductCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559049, parent, false));
        this.productInfo = product;
    }

    @Override
    public void onBind(ViewBinding viewBinding, DiffableItem data) {
        ProductCardBinding prodCard = (ProductCardBinding) viewBinding;
        HomeShoppingData shopItem = (HomeShoppingData) data;
        prodCard.progressLayout.setSyroTroData(shopItem);

        // The card binding is cast to ItemCardBinding3 so productData can be set directly. Setting
        // the field alone does not redraw, so the dirty bit, the change notice for property id 57
        // and requestRebind follow.
        ItemCardBinding3 productInfoViewBinding = (ItemCardBinding3) prodCard;
        productInfoViewBinding.productData = shopItem;
        synchronized (productInfoViewBinding) {
            productInfoViewBinding.mDirtyFlags |= 1L;
        }
        productInfoViewBinding.notifyPropertyChanged(57);
        productInfoViewBinding.requestRebind();
        prodCard.setSecondDealInfo(this);
        prodCard.setDealInfo(this);
        // The cast assumes each HomeShoppingData bound here is a BroadCastAdItem; any other type
        // throws ClassCastException.
        List temp = ((BroadCastAdItemsResponse.BroadCastAdItem) shopItem).getAdditionalFees();

        // Null fees stay null, so VipDeliveryTags receives null rather than an empty list.
        ImmutableList additionalFees = null;
        if (temp != null) {
            Iterable fees = (Iterable) temp;
            // Presized with collectionSizeOrDefault, which gives the fee count for a collection
            // and 10 for any other Iterable.
            ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fees, 10));
            for (ImageDisplayContent fee : (Iterable<ImageDisplayContent>) fees) {
                List text;
                // Only the first text of each fee is used. A null text list gives a null label,
                // and so does an empty one.
                destination.add(new ImageDisplayText((text = fee.getText()) != null && !text.isEmpty() ? (DisplayText) text.get(0) : null, fee.getImage()));
            }
            additionalFees = AppUtils2.toImmutableList(destination);
        }

        VipDeliveryTags items = new VipDeliveryTags(additionalFees);
        // The tag view is read from host, the holder's own binding, not from the viewBinding
        // argument.
        DeliveryTagsView deliveryView = ((ProductCardBinding) this.host).deliveryTags;

        boolean empty = ProductSummaryKt.isEmptySummary(items);

        // Visibility is set on every bind, so a card with an empty summary is hidden even when an
        // earlier bind showed tags. Tags are written only when the view is visible.
        deliveryView.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (!empty) {
            deliveryView.setDeliveryTags(items);
        }
    }

    /**
     * The card's click (ItemCardBinding3's listener kind 0): opens the item's landing page, then
     * sends its click tracking (skipped data is sent as a null click).
     */
    public final void onClickItem(View view) {
        BroadCastAdItemsResponse.BroadCastAdItem item = (BroadCastAdItemsResponse.BroadCastAdItem) getItem();
        // With no factory set, the landing page is not opened, but the click tracking below is
        // still sent.
        UrlExecutorFactory factory = BaseApplication.urlExecutorFactory;
        if (factory != null) {
            factory.resolveExecutorFromString(view.getContext(), item.getLandingUrl(), false, true).execute(view.getContext());
        }
        ANNATrackingObject tracking = item.getTracking();
        ViewTracker.trackView(new ViewTracker(), view, tracking != null ? tracking.getClick() : null, null, 4);
    }

    /**
     * The alarm button's click (ItemCardBinding3's listener kind 1): the broadcast alarm dialog for
     * the item, then the alarm's click tracking.
     */
    public final void onClickAlarm(View view) {
        BroadCastAdItemsResponse.BroadCastAdItem item = (BroadCastAdItemsResponse.BroadCastAdItem) getItem();
        // No AlarmDialogListener is passed, and the alarm tracking is sent right after this call
        // returns.
        productInfo.broadcastRepository().showAlarmItemDialog(view.getContext(), item.getItemNo(), (listener.AlarmDialogListener) null);
        ANNATrackingObject tracking = item.getAlarm().getTracking();
        ViewTracker.trackView(new ViewTracker(), view, tracking != null ? tracking.getClick() : null, null, 4);
    }
}
