/*
 * Creates view holders for the static module bottom sheet's list. Each instance is bound to the
 * sheet and a type number. invoke takes the parent ViewGroup and returns the matching holder,
 * wired with whichever of the sheet's listeners, view lifecycle owner, view model and event
 * handler it uses. Types 0 to 6 select specific holders, and any other value builds a
 * title-and-items holder.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.ViewGroup;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CartProgressViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemListViewHolder2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductImpressionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductListViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipSectionViewHolder;

import kotlin.jvm.functions.Function1;

import app.vip.tracking.DetailSectionViewHolder;
import app.vip.tracking.TitleAndItemsViewHolder;

public final class ViewHolderFactory implements Function1 {
    public final int type;
    public final StaticModuleBottomSheetFragment fragment;

    public ViewHolderFactory(StaticModuleBottomSheetFragment staticModuleBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = staticModuleBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Types 0, 2 and 3 only receive the cart click listener and no lifecycle owner.
                return new ImpressionViewHolder2(viewGroup, this.fragment.cartClickListener);
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                // getViewLifecycleOwner throws while the sheet has no view, so these holders must
                // be created between onCreateView and onDestroyView.
                return new CartProgressViewHolder(viewGroup2, this.fragment.getViewLifecycleOwner(), this.fragment.cartClickListener);
            case 2:
                ViewGroup viewGroup3 = (ViewGroup) obj;
                return new ProductImpressionViewHolder(viewGroup3, this.fragment.cartClickListener);
            case 3:
                ViewGroup viewGroup4 = (ViewGroup) obj;
                return new DetailSectionViewHolder(viewGroup4, this.fragment.cartClickListener);
            case 4:
                ViewGroup viewGroup5 = (ViewGroup) obj;
                // List holders share the view model and selection listener. Type 5 adds the event
                // handler, and type 6 omits the item click listener.
                return new ProductListViewHolder(viewGroup5, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.itemClickListener, this.fragment.selectionListener);
            case 5:
                ViewGroup viewGroup6 = (ViewGroup) obj;
                return new VipSectionViewHolder(viewGroup6, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.itemClickListener, this.fragment.selectionListener, this.fragment.eventHandler);
            case 6:
                ViewGroup viewGroup7 = (ViewGroup) obj;
                return new ItemListViewHolder2(viewGroup7, this.fragment.getViewLifecycleOwner(), this.fragment.getViewModel(), this.fragment.selectionListener);
            default:
                // Fallback for any unlisted type, such as 7 or -1.
                ViewGroup viewGroup8 = (ViewGroup) obj;
                StaticModuleBottomSheetFragment staticModuleBottomSheetFragment = this.fragment;
                return new TitleAndItemsViewHolder(viewGroup8, staticModuleBottomSheetFragment.getViewLifecycleOwner(), staticModuleBottomSheetFragment.eventHandler, staticModuleBottomSheetFragment.getViewModel());
        }
    }
}
