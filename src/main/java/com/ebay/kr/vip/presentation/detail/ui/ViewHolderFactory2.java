/*
 * Builds the view holder for one view type of the detail list. invoke receives the parent
 * ViewGroup and switches on the view type fixed at construction. Each branch pairs the parent with
 * the fragment's view lifecycle owner, view model, child fragment manager, event handlers or the
 * fragment itself, in whatever order that holder's constructor expects. View types 0 to 22 each
 * map to one holder class, and any other value falls to the pager holder. Fragment state is read
 * when invoke runs, not at construction. getViewLifecycleOwner throws if the fragment's view does
 * not exist, so the branches that use it must run while the view exists.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.FlashSaleViewHolder;

import app.itemcard4.ComposeBannerViewHolder;
import app.itemcard4.ComposeFilterViewHolder;
import app.vip.ui.AdditionalFeesBinder;
import app.vip.ui.DetailItemViewHolder;
import app.vip.ui.DividedItemViewHolder;
import app.vip.ui.ItemViewHolder;

public final class ViewHolderFactory2 implements kotlin.jvm.functions.Function1 {

    /**
     * Chosen once per instance, so a separate factory is needed for each view type; note that the
     * constructor takes the fragment first and the type second.
     */
    public final int viewType;
    public final DetailFragment fragment;

    public ViewHolderFactory2(DetailFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    /**
     * obj must be the parent ViewGroup; each branch casts it, so any other argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {

        switch (this.viewType) {
            // Type 0 is the only numbered type that gets the child fragment manager, passed after
            // the lifecycle owner and view model.
            case 0: {
                ViewGroup viewGroup = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel = fragment.getViewModel();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickTrackingViewHolder(viewGroup, viewLifecycleOwner, viewModel, childFragmentManager);
            }
            // Type 1 passes the view model twice, in the third and fourth positions, followed by
            // the fragment.
            case 1: {
                ViewGroup viewGroup2 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel2 = fragment.getViewModel();
                return new FlashSaleViewHolder(viewGroup2, viewLifecycleOwner, viewModel2, fragment.getViewModel(), fragment);
            }
            // Type 2 takes no lifecycle owner; the view model goes in twice after the parent.
            case 2: {
                ViewGroup viewGroup3 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel3 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailComposeViewHolder(viewGroup3, viewModel3, fragment.getViewModel());
            }
            // Type 3 is shaped like type 2 but also receives the fragment last.
            case 3: {
                ViewGroup viewGroup4 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel4 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeContentViewHolder(viewGroup4, viewModel4, fragment.getViewModel(), fragment);
            }
            // Type 4 takes the view model once, then the fragment.
            case 4: {
                ViewGroup viewGroup5 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel5 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailLinkViewHolder(viewGroup5, viewModel5, fragment);
            }
            // Type 5 takes only the fragment, with no view model or lifecycle owner.
            case 5: {
                ViewGroup viewGroup6 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailTitleViewHolder(viewGroup6, fragment);
            }
            // Although the view model is fetched first, the constructor receives the lifecycle
            // owner before it.
            case 6: {
                ViewGroup viewGroup7 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel6 = fragment.getViewModel();
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipTabViewHolder(viewGroup7, viewLifecycleOwner2, viewModel6);
            }
            // Type 7 needs only the view model.
            case 7: {
                ViewGroup viewGroup8 = (ViewGroup) obj;
                DetailViewModel viewModel7 = this.fragment.getViewModel();
                return new AdditionalFeesBinder(viewGroup8, viewModel7);
            }
            // Type 8 takes the lifecycle owner and the view model.
            case 8: {
                ViewGroup viewGroup9 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel8 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabBackgroundViewHolder(viewGroup9, viewLifecycleOwner3, viewModel8);
            }
            // Type 9 needs only the view model.
            case 9: {
                ViewGroup viewGroup10 = (ViewGroup) obj;
                DetailViewModel viewModel9 = this.fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder(viewGroup10, viewModel9);
            }
            // Type 10 has the same argument shape as type 8.
            case 10: {
                ViewGroup viewGroup11 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel10 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ContentViewHolder(viewGroup11, viewLifecycleOwner4, viewModel10);
            }
            // Types 11, 12 and 13 share one argument shape: owner and view model, then the
            // fragment's primary and secondary item event handlers. The handlers are read from the
            // fragment fields at creation, so each holder keeps the handler instances present at
            // that moment.
            case 11: {
                ViewGroup viewGroup12 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner5 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel11 = fragment.getViewModel();
                DetailEventHandler detailEventHandler = fragment.primaryItemEventHandler;
                DetailEventHandler detailEventHandler2 = fragment.secondaryItemEventHandler;
                return new ItemViewHolder(viewGroup12, viewLifecycleOwner5, viewModel11, detailEventHandler, detailEventHandler2);
            }
            // Same arguments as type 11, for the divided item layout.
            case 12: {
                ViewGroup viewGroup13 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner6 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel12 = fragment.getViewModel();
                DetailEventHandler detailEventHandler3 = fragment.primaryItemEventHandler;
                DetailEventHandler detailEventHandler4 = fragment.secondaryItemEventHandler;
                return new DividedItemViewHolder(viewGroup13, viewLifecycleOwner6, viewModel12, detailEventHandler3, detailEventHandler4);
            }
            // Same arguments as type 11, for the detail item layout.
            case 13: {
                ViewGroup viewGroup14 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner7 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel13 = fragment.getViewModel();
                DetailEventHandler detailEventHandler5 = fragment.primaryItemEventHandler;
                DetailEventHandler detailEventHandler6 = fragment.secondaryItemEventHandler;
                return new DetailItemViewHolder(viewGroup14, viewLifecycleOwner7, viewModel13, detailEventHandler5, detailEventHandler6);
            }
            // Type 14 needs only the view model.
            case 14: {
                ViewGroup viewGroup15 = (ViewGroup) obj;
                DetailViewModel viewModel14 = this.fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListViewHolder(viewGroup15, viewModel14);
            }
            // Types 15, 16 and 17 take the fragment's general eventHandler, placed before the view
            // model, unlike types 11 to 13 where the handlers come after it.
            case 15: {
                ViewGroup viewGroup16 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner8 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel15 = fragment.getViewModel();
                DetailEventHandler detailEventHandler7 = fragment.eventHandler;
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder(viewGroup16, viewLifecycleOwner8, detailEventHandler7, viewModel15);
            }
            // Same argument order as type 15.
            case 16: {
                ViewGroup viewGroup17 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner9 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel16 = fragment.getViewModel();
                DetailEventHandler detailEventHandler8 = fragment.eventHandler;
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailRecyclerViewHolder(viewGroup17, viewLifecycleOwner9, detailEventHandler8, viewModel16);
            }
            // Same argument order as type 15.
            case 17: {
                ViewGroup viewGroup18 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner10 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel17 = fragment.getViewModel();
                DetailEventHandler detailEventHandler9 = fragment.eventHandler;
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder(viewGroup18, viewLifecycleOwner10, detailEventHandler9, viewModel17);
            }
            // Type 18 passes the view model twice, in the second and fifth positions, with the
            // fragment and the lifecycle owner between them.
            case 18: {
                ViewGroup viewGroup19 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel18 = fragment.getViewModel();
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel19 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder(viewGroup19, viewModel18, fragment, lifecycleOwner, viewModel19);
            }
            // Type 19 follows the type 15 order (owner, handler, view model), although its locals
            // are fetched in a different order.
            case 19: {
                ViewGroup viewGroup20 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                DetailViewModel viewModel20 = fragment.getViewModel();
                LifecycleOwner viewLifecycleOwner11 = fragment.getViewLifecycleOwner();
                DetailEventHandler detailEventHandler10 = fragment.eventHandler;
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeTrackingViewHolder(viewGroup20, viewLifecycleOwner11, detailEventHandler10, viewModel20);
            }
            // Type 20 takes the lifecycle owner and the view model.
            case 20: {
                ViewGroup viewGroup21 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner12 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel21 = fragment.getViewModel();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailIntentViewHolder(viewGroup21, viewLifecycleOwner12, viewModel21);
            }
            // Types 21 and 22 both build shared compose holders with the lifecycle owner and the
            // view model.
            case 21: {
                ViewGroup viewGroup22 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner13 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel22 = fragment.getViewModel();
                return new ComposeBannerViewHolder(viewGroup22, viewLifecycleOwner13, viewModel22);
            }
            // Same arguments as type 21, for the filter holder.
            case 22: {
                ViewGroup viewGroup23 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner14 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel23 = fragment.getViewModel();
                return new ComposeFilterViewHolder(viewGroup23, viewLifecycleOwner14, viewModel23);
            }
            // Any view type not listed, for example 23 or -1, builds the pager holder, which takes
            // the child fragment manager like type 0.
            default: {
                ViewGroup viewGroup24 = (ViewGroup) obj;
                DetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner15 = fragment.getViewLifecycleOwner();
                DetailViewModel viewModel24 = fragment.getViewModel();
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                return new com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailPagerViewHolder(viewGroup24, viewLifecycleOwner15, viewModel24, childFragmentManager2);
            }
        }
    }
}
