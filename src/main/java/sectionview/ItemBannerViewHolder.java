package sectionview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ebay.kr.gmarket.databinding.RentalPromoChildBinding;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.home.model2.PromotionPair;
import app.home.model2.RentalPromoChildViewData;

/**
 * The home section's rental promotion row (ContentViewHolderFactory kind 27, for the
 * RentalPromoChildViewData rows that kind 26 picks): layout rental_promo_child, whose title shows
 * the promotion's title and whose price line its description.
 */
public final class ItemBannerViewHolder extends GroupedViewHolder {
    public final RentalPromoChildBinding binding;

    public ItemBannerViewHolder(ViewGroup parent) {
        this(RentalPromoChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ItemBannerViewHolder(RentalPromoChildBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(DiffableItem item) {
        PromotionPair promotion = ((RentalPromoChildViewData) item).getData();
        binding.setTitle(promotion.getTitle());
        binding.setPrice(promotion.getDescription());
        binding.executePendingBindings();
    }
}
