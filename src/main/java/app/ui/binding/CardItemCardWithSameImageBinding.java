package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemCardWithSameImage;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;

import com.bumptech.glide.Glide;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

/**
 * Binding of layout card_item_card_with_same_image: the same-image card of the search results
 * (app.search.card.ItemCardViewHolder): the card layout with the item image, the info block
 * (title, price label and price, delivery tags) and the nested list of the card's option groups.
 * Its one variable, viewModel, is the card pair; binding it loads the item's image.
 */
public class CardItemCardWithSameImageBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final FrameLayout imageLayout;
    public final AppCompatImageView imageView;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout priceLayout;
    public final AppCompatTextView priceLabelText;
    public final AppCompatTextView priceText;
    public final DeliveryTagsView deliveryTagView;
    public final RecyclerView sameImageRecyclerView;
    public ItemCardWithSameImage viewModel;
    private long dirtyFlags;

    public CardItemCardWithSameImageBinding(View root) {
        super(1, root, null);
        this.cardLayout = root.findViewById(R.id.cardLayout);
        this.imageLayout = root.findViewById(R.id.imageLayout);
        this.imageView = root.findViewById(R.id.imageView);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.priceLayout = root.findViewById(R.id.priceLayout);
        this.priceLabelText = root.findViewById(R.id.priceLabelText);
        this.priceText = root.findViewById(R.id.priceText);
        this.deliveryTagView = root.findViewById(R.id.deliveryTagView);
        this.sameImageRecyclerView = root.findViewById(R.id.sameImageRecyclerView);
        invalidateAll();
    }

    /** Sets the card pair the item image is bound from. */
    public void setViewModel(ItemCardWithSameImage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public ItemCardWithSameImage getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemCardWithSameImage card = this.viewModel;
        if ((flags & 1L) != 0L && card != null) {
            // The item's image, from the card's common item info; no image clears the view.
            CommonItemInfo info = card.getItemCard().getCommonItemInfo();
            ImageItem item = info != null ? info.getItem() : null;
            String url = item != null ? item.getImageUrl() : null;
            if (url == null || url.isEmpty()) {
                imageView.setImageDrawable(null);
            } else {
                Glide.with(imageView.getContext()).load(url).into(imageView);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
