/*
 * Shows a group item as a list row with a price binding, a badge and an optional row of delivery
 * tags. Unlike the holders that take only a root view, it passes the binding, the lifecycle owner
 * and the view model to its base class, and bindData reads the binding back through the base
 * class's binding field. The constructor registers the holder as the binding's item view model.
 * Each bindData call pushes the item's data into the binding as its price view model, sets the
 * badge from the data's tag content, and then either fills and shows the delivery tags view or
 * hides it.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.compose.support.AppUtils2;
import delivery.tags.DeliveryTagsData;
import app.diff2.DiffableItem;
import app.listing.CatalogEpinInfo;
import app.listing.ExtraInfoTag;
import app.listing.PelvaTorEpinGroupItem;
import app.base.BaseViewHolder;
import app.ui.binding.DeliveryCardBinding;
import app.ui.binding.DeliveryTagsItemBinding;
import app.util.ItemTextUtils;
import util.ViewUtils;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.Collection;
import java.util.List;

public final class DeliveryTagsViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;

    public DeliveryTagsViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel2) {
        this((DeliveryTagsItemBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558678, viewGroup, false), lifecycleOwner, viewModel2);
    }

    // Takes the inflated binding so it can be registered after the super constructor.
    private DeliveryTagsViewHolder(DeliveryTagsItemBinding deliveryTagsItemBinding, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel2) {
        super(deliveryTagsItemBinding, lifecycleOwner, viewModel2);
        this.viewModel = viewModel2;
        // The same binding object is used through two types: DeliveryCardBinding for its variables
        // and dirty flags, and DeliveryTagsItemBinding for its views.
        DeliveryCardBinding deliveryCardBinding = (DeliveryCardBinding) deliveryTagsItemBinding;
        deliveryCardBinding.itemViewModel = this;
        synchronized (deliveryCardBinding) {
            deliveryCardBinding.dirtyFlags |= 4L;
        }
        deliveryCardBinding.notifyPropertyChanged(173);
        deliveryCardBinding.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        PelvaTorEpinGroupItem pelvaTorEpinGroupItem = (PelvaTorEpinGroupItem) diffableItem;
        DeliveryTagsItemBinding deliveryTagsItemBinding = (DeliveryTagsItemBinding) this.binding;
        CatalogEpinInfo catalogEpinInfo = pelvaTorEpinGroupItem.data;
        DeliveryCardBinding deliveryCardBinding = (DeliveryCardBinding) deliveryTagsItemBinding;
        deliveryCardBinding.priceViewModel = catalogEpinInfo;
        synchronized (deliveryCardBinding) {
            deliveryCardBinding.dirtyFlags |= 1L;
        }
        deliveryCardBinding.notifyPropertyChanged(34);
        deliveryCardBinding.requestRebind();
        ImageDisplayTextView badge = deliveryTagsItemBinding.badge;
        ExtraInfoTag tag = pelvaTorEpinGroupItem.data.getTag();
        DeliveryTagsData deliveryTagsData = null;
        // A data item without a tag passes null content to the badge instead of skipping the call.
        badge.setContent(tag != null ? tag.getContent() : null, true);
        CatalogEpinInfo catalogEpinInfo2 = pelvaTorEpinGroupItem.data;
        DeliveryTagsView deliveryTagsView = ((DeliveryTagsItemBinding) this.binding).deliveryTags;
        List deliveryTags = catalogEpinInfo2.getDeliveryTags();
        Collection collection = (Collection) deliveryTags;
        // A null list and an empty list both leave deliveryTagsData null, which sends control to
        // the hide branch, so an empty list hides the view just as a missing one does.
        if (collection != null && !collection.isEmpty()) {
            deliveryTagsData = new DeliveryTagsData(AppUtils2.toImmutableList((Iterable) deliveryTags), null);
        }
        if (deliveryTagsData != null) {
            deliveryTagsView.setDeliveryTags(deliveryTagsData);
            // 0 is View.VISIBLE; visibility is set explicitly because a recycled holder may have
            // been hidden by an earlier bind that had no tags.
            deliveryTagsView.setVisibility(0);
            return;
        }
        ViewUtils.hide(deliveryTagsView);
    }
}
