/*
 * Builds the view holder for one filter-screen row type, chosen by a kind fixed at construction,
 * when invoke receives the parent ViewGroup. Each call takes the filter view model and the search
 * view model from the stored FilterFragment, and for most kinds also its view lifecycle owner and
 * the search view model's filterExposureTracker, so the holders work against the fragment's view
 * models. Nothing is cached: the getters run on every invocation, and each holder gets what the
 * fragment returns when that holder is created. Any kind outside the listed cases yields a
 * ProductCardHolder.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.jvm.functions.Function1;
import app.search.holder.BrandItemHolder;
import app.search.holder.ButtonViewHolder;
import app.search.holder.CategoryGridHolder;
import app.search.holder.DeliveryViewHolder;
import app.search.holder.FilterToggleHolder;
import app.search.holder.FilterViewHolder;
import app.search.holder.LoadingViewHolder;
import app.search.holder.PriceRangeViewHolder;
import app.search.holder.ProductCardHolder;
import app.search.holder.ProductRowHolder;
import app.search.holder.ProductViewHolder;
import app.search.holder.RecyclerSectionViewHolder;
import app.search.holder.SearchInputViewHolder;
import app.search.holder.SearchResultViewHolder2;
import app.search.holder.SellerItemHolder;
import app.search.holder.ShippingInfoViewHolder;
import app.search.holder.SwitchViewHolder;
import app.search.holder.TextViewHolder;
import app.search.holder.ToggleViewHolder;
import app.filter.FilterViewModel;

/** Creates the filter screen's view holders; {@link #kind} selects which one. */
public final class FilterViewHolderFactory implements Function1 {
    /**
     * Picks the holder class in invoke; any value other than 0 to 17 falls to the
     * ProductCardHolder branch.
     */
    public final int kind;
    /**
     * Supplies every view model, lifecycle owner and tracker handed to the holders, read on each
     * invoke rather than at construction.
     */
    public final FilterFragment fragment;

    /**
     * Only stores its arguments; nothing is read from the fragment until invoke runs.
     */
    public FilterViewHolderFactory(FilterFragment filterFragment, int kind) {
        this.kind = kind;
        this.fragment = filterFragment;
    }

    /**
     * Returns Object, as Function1 requires, so the caller casts it to the holder type it expects
     * for this kind.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to ViewGroup, so invoke must receive the parent view;
        // any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                // The tracker's source is fetched by a second getSearchViewModel call, separate
                // from the one passed as the search view model.
                SrpViewModel trackerViewModel = filterFragment.getSearchViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                // Five-argument shape shared by kinds 0, 1, 2, 4, 6, 7, 11, 12, 13, 14 and 16:
                // parent, view lifecycle owner, search view model, filter view model, then
                // filterExposureTracker. The locals are fetched in varying orders, but the
                // argument order never changes.
                return new ShippingInfoViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, trackerViewModel.filterExposureTracker);
            }
            case 1: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                // Here and in the other five-argument kinds except 0 and 16, the tracker is read
                // inline from another getSearchViewModel call while the argument list is built.
                return new ProductRowHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 2: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new SellerItemHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 3: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                // Three-argument shape shared by kinds 3, 5, 8, 9, 15 and the default: parent,
                // search view model, filter view model, with no lifecycle owner or tracker.
                return new SwitchViewHolder(parent, searchViewModel, filterViewModel);
            }
            case 4: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new SearchResultViewHolder2(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 5: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                return new FilterToggleHolder(parent, searchViewModel, filterViewModel);
            }
            case 6: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new BrandItemHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 7: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new CategoryGridHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 8: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                return new ToggleViewHolder(parent, searchViewModel, filterViewModel);
            }
            case 9: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                return new FilterViewHolder(parent, searchViewModel, filterViewModel);
            }
            case 10: {
                ViewGroup parent = (ViewGroup) obj;
                this.fragment.getSearchViewModel();
                // Only the parent and a layout resource id reach this holder; it is given no view
                // model.
                return new LoadingViewHolder(parent, 2131558689);
            }
            case 11: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new PriceRangeViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 12: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new DeliveryViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 13: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new ProductViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 14: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                return new TextViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, filterFragment.getSearchViewModel().filterExposureTracker);
            }
            case 15: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                return new ButtonViewHolder(parent, searchViewModel, filterViewModel);
            }
            case 16: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel trackerViewModel = filterFragment.getSearchViewModel();
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                // Like kind 0, this kind holds the tracker's view model in its own local, and the
                // arguments follow the same five-argument order.
                return new SearchInputViewHolder(parent, viewLifecycleOwner, searchViewModel, filterViewModel, trackerViewModel.filterExposureTracker);
            }
            case 17: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = filterFragment.getViewLifecycleOwner();
                // Kind 17 takes the parent, the lifecycle owner and the search view model, but
                // neither the filter view model nor a tracker.
                return new RecyclerSectionViewHolder(parent, viewLifecycleOwner, filterFragment.getSearchViewModel());
            }
            // Any kind not matched above, negative ones included, builds a ProductCardHolder.
            default: {
                ViewGroup parent = (ViewGroup) obj;
                FilterFragment filterFragment = this.fragment;
                FilterViewModel filterViewModel = filterFragment.getFilterViewModel();
                SrpViewModel searchViewModel = filterFragment.getSearchViewModel();
                return new ProductCardHolder(parent, searchViewModel, filterViewModel);
            }
        }
    }
}
