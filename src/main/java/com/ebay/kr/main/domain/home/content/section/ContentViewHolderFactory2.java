/*
 * Builds home-content view holders for a RecyclerView. An instance fixed to one kind acts as a
 * function from a parent view to a new holder, and each call switches on that kind to pick the
 * holder class. Every branch casts its argument to ViewGroup. Each branch then reads the lifecycle
 * owner, view models, span count or other collaborators from the fragment at call time, not at
 * construction.
 */
package com.ebay.kr.main.domain.home.content.section;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemListViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemGalleryViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.LinkItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.coupon.CouponViewHolder2;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.SuperDealItemViewHolder;
import app.home.welvoria.ThumbnailSectionComposable;
import app.home.welvoria.WelvoRiaSectionViewHolder;
import app.home.welvoria.GridSectionViewHolder;
import app.delivery.viewholder.AddressExposeViewHolder;
import app.delivery.viewholder.DeliveryBannerViewHolder;
import app.itemcard.ItemCardViewHolder2;
import app.dispatch.BannerListComposeViewHolder;
import app.itemcard4.ComposeCardViewHolder;
import app.itemcard4.ComposeBannerViewHolder;
import app.itemcard4.ComposeFilterViewHolder;
import app.itemcard4.HomeSectionViewHolder;
import kotlin.jvm.functions.Function1;

public final class ContentViewHolderFactory2 implements Function1 {
    /**
     * Selects the holder class in invoke; 0 to 19 each have their own branch, and any other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Source of every dependency handed to the holders; it is queried on each invoke call, so the
     * fragment must have a view by then, since getViewLifecycleOwner throws when it has none.
     */
    public final ContentFragment fragment;

    /**
     * Only stores the arguments; no holder is created until invoke runs.
     */
    public ContentViewHolderFactory2(final ContentFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns a new holder on each call, never a cached one; an argument that is not a ViewGroup
     * fails with ClassCastException at the cast in the chosen branch.
     */
    @Override
    public final Object invoke(final Object parentView) {
        switch (this.kind) {
            // Catches every kind outside 0 to 19, so an unexpected value yields a
            // DealLiveCItemViewHolder rather than an error.
            default: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new DealLiveCItemViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 18: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Unlike the other branches, this holder also gets the fragment's span count and a
                // separate ContentViewHolderFactory built from the same fragment with kind 4.
                return new BannerListComposeViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.getHomeViewModel(), this.fragment.getSpanCount(), new ContentViewHolderFactory(this.fragment, 4));
            }
            case 17: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ItemListViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 16: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new CouponViewHolder2(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 15: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Like kinds 9 and 10, this holder also receives the fragment's home view model
                // next to its own view model.
                return new SuperDealItemViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.getHomeViewModel());
            }
            case 14: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ComposeCardViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 13: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ComposeBannerViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 12: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new HomeSectionViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 11: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ComposeFilterViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 10: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new CarouselLimitedQuantityDealViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.getHomeViewModel());
            }
            case 9: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new CarouselTimeDealViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.getHomeViewModel());
            }
            case 8: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ItemCardViewHolder2(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 7: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Takes its arguments in a different order from most branches, with the view model
                // before the lifecycle owner, and also receives the span count and the child
                // fragment manager.
                return new BannerSectionViewHolder(parent, this.fragment.getViewModel(), this.fragment.getHomeViewModel(), this.fragment.getViewLifecycleOwner(), this.fragment.getSpanCount(), this.fragment.getChildFragmentManager(), this.fragment.getViewModel());
            }
            case 6: {
                final ViewGroup parent = (ViewGroup)parentView;
                // The recycled view pool is whatever the fragment's headerLazy currently holds,
                // cast to RecycledViewPool, so every gallery holder built from one fragment is
                // handed that same value.
                return new ItemGalleryViewHolder(parent, this.fragment.getViewModel(), this.fragment.getViewLifecycleOwner(), (RecyclerView.RecycledViewPool)this.fragment.headerLazy.getValue());
            }
            case 5: {
                final ViewGroup parent = (ViewGroup)parentView;
                // The only branch that passes the fragment's main view model.
                return new DeliveryBannerViewHolder(parent, this.fragment.getViewModel(), this.fragment.getMainViewModel(), this.fragment.getViewLifecycleOwner());
            }
            case 4: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new AddressExposeViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 3: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new LinkItemViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
            case 2: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Receives only the lifecycle owner and no view model.
                return new GridSectionViewHolder(parent, this.fragment.getViewLifecycleOwner());
            }
            case 1: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Receives only the view model and no lifecycle owner.
                return new WelvoRiaSectionViewHolder(parent, this.fragment.getViewModel());
            }
            case 0: {
                final ViewGroup parent = (ViewGroup)parentView;
                return new ThumbnailSectionComposable(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), 8);
            }
            case 19: {
                final ViewGroup parent = (ViewGroup)parentView;
                // Kind 19 is listed last, but it is matched like any other case, because the order
                // of the cases does not affect which one runs.
                return new DealLiveViewHolder(parent, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel());
            }
        }
    }
}
