/*
 * Creates search result view holders on demand. Each instance is fixed to one kind, and on every
 * invoke it casts the argument to the parent ViewGroup and builds that kind's holder. All
 * dependencies are pulled from the fragment at call time, not at construction. Every holder gets
 * the fragment's SrpViewModel except kind 1, and most kinds also get the fragment's view lifecycle
 * owner. Kinds 1 and 22 additionally pass an Initializer read from the view model.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailListComposeViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterListViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.SelectiContainerViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListViewHolder;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;

import app.search.viewholder2.DynamicFilterViewHolder;

import kotlin.jvm.functions.Function1;

import app.keyword.ComposeHostView;

import plugin.Initializer;

import app.search.viewholder.BannerViewHolder;
import app.search.viewholder.CardItemViewHolder;
import app.search.viewholder.ClickableBannerViewHolder;
import app.itemcard4.ComposeFilterViewHolder;
import app.search.viewholder.FilterToggleHolder;
import app.search.viewholder.PelvaTorItemViewHolder;
import app.search.viewholder.HorizontalListViewHolder;
import app.search.viewholder.HorizontalListViewHolder2;
import app.search.viewholder.HorizontalSectionViewHolder;
import app.search.viewholder.ImageCardHolder;
import app.search.viewholder.ItemGroupHolder;
import app.search.viewholder.NestedListHolder;
import app.search.viewholder.PagedSectionViewHolder;
import app.search.viewholder.RecentKeywordHolder;
import app.search.viewholder.TireFinderViewHolder;
import app.search.viewholder.TitleViewHolder;
import app.search.viewholder.ToggleHolder;
import app.search.viewholder.TourFinderTabViewHolder;

// The kind picks which view holder is created for the given parent.
public final class ResultViewHolderFactory implements Function1 {
    /**
     * Selects the holder. Kinds 0 to 23 are listed, and 24 or any other value, negatives included,
     * builds a PelvaTorItemViewHolder through the default branch.
     */
    public final int kind;
    /**
     * Source of every dependency, read on each invoke. A holder created after the fragment's view
     * is recreated gets the new view lifecycle owner rather than one captured earlier.
     */
    public final SearchResultFragment fragment;

    public ResultViewHolderFactory(SearchResultFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object type) {
        switch (this.kind) {
            case 0:
                // Every branch casts first, so a non-null argument that is not a ViewGroup throws
                // ClassCastException before any holder is built.
                ViewGroup parent = (ViewGroup) type;
                SrpViewModel srpViewModel = fragment.getSrpViewModel();
                return new CardItemViewHolder(parent, srpViewModel);
            case 1:
                ViewGroup composeView = (ViewGroup) type;
                // Kind 1 passes no view model, only the parent and the value of the view model's
                // keywordInitializer via getValue. That value must be an Initializer, or the cast
                // throws ClassCastException.
                Initializer initializer = (Initializer) fragment.getSrpViewModel().keywordInitializer.getValue();
                return new ComposeHostView(composeView, initializer);
            case 2:
                ViewGroup parent2 = (ViewGroup) type;
                SearchResultFragment searchResultFragment = fragment;
                SrpViewModel srpViewModel2 = searchResultFragment.getSrpViewModel();
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view. This kind, like every kind that passes a lifecycle owner, may only
                // be invoked while the fragment's view exists.
                LifecycleOwner viewLifecycleOwner = searchResultFragment.getViewLifecycleOwner();
                return new BannerViewHolder(parent2, viewLifecycleOwner, srpViewModel2);
            case 3:
                ViewGroup parent3 = (ViewGroup) type;
                SearchResultFragment searchResultFragment2 = fragment;
                // Kind 3 is the only kind that also needs the SearchViewModel. It reads it from
                // the fragment's searchViewModelLazy field and passes it to the holder ahead of
                // the SRP view model.
                SearchViewModel searchViewModel = (SearchViewModel) searchResultFragment2.searchViewModelLazy.getValue();
                SrpViewModel srpViewModel3 = searchResultFragment2.getSrpViewModel();
                return new HorizontalListViewHolder2(parent3, searchViewModel, srpViewModel3);
            case 4:
                ViewGroup parent4 = (ViewGroup) type;
                SearchResultFragment searchResultFragment3 = fragment;
                SrpViewModel srpViewModel4 = searchResultFragment3.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner2 = searchResultFragment3.getViewLifecycleOwner();
                return new HorizontalSectionViewHolder(parent4, viewLifecycleOwner2, srpViewModel4);
            case 5:
                ViewGroup parent5 = (ViewGroup) type;
                SrpViewModel srpViewModel5 = fragment.getSrpViewModel();
                return new ToggleHolder(parent5, srpViewModel5);
            case 6:
                ViewGroup parent6 = (ViewGroup) type;
                SearchResultFragment searchResultFragment4 = fragment;
                SrpViewModel srpViewModel6 = searchResultFragment4.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner3 = searchResultFragment4.getViewLifecycleOwner();
                return new NestedListHolder(parent6, viewLifecycleOwner3, srpViewModel6);
            case 7:
                ViewGroup parent7 = (ViewGroup) type;
                SearchResultFragment searchResultFragment5 = fragment;
                SrpViewModel srpViewModel7 = searchResultFragment5.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner4 = searchResultFragment5.getViewLifecycleOwner();
                return new ItemGroupHolder(parent7, viewLifecycleOwner4, srpViewModel7);
            case 8:
                ViewGroup parent8 = (ViewGroup) type;
                SrpViewModel srpViewModel8 = fragment.getSrpViewModel();
                return new ClickableBannerViewHolder(parent8, srpViewModel8);
            case 9:
                ViewGroup parent9 = (ViewGroup) type;
                SearchResultFragment searchResultFragment6 = fragment;
                SrpViewModel srpViewModel9 = searchResultFragment6.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner5 = searchResultFragment6.getViewLifecycleOwner();
                return new RecentKeywordHolder(parent9, viewLifecycleOwner5, srpViewModel9);
            case 10:
                ViewGroup parent10 = (ViewGroup) type;
                SearchResultFragment searchResultFragment7 = fragment;
                SrpViewModel srpViewModel10 = searchResultFragment7.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner6 = searchResultFragment7.getViewLifecycleOwner();
                return new ImageCardHolder(parent10, viewLifecycleOwner6, srpViewModel10);
            case 11:
                ViewGroup parent11 = (ViewGroup) type;
                SearchResultFragment searchResultFragment8 = fragment;
                LifecycleOwner viewLifecycleOwner7 = searchResultFragment8.getViewLifecycleOwner();
                // In kinds 11, 12, 17 and 21, the lifecycle owner is fetched before the view
                // model. Without a view, these kinds throw before getSrpViewModel is called, while
                // the holder still receives the parent, owner and model in that order.
                SrpViewModel srpViewModel11 = searchResultFragment8.getSrpViewModel();
                return new SimpleContentListViewHolder(parent11, viewLifecycleOwner7, srpViewModel11);
            case 12:
                ViewGroup parent12 = (ViewGroup) type;
                SearchResultFragment searchResultFragment9 = fragment;
                LifecycleOwner viewLifecycleOwner8 = searchResultFragment9.getViewLifecycleOwner();
                SrpViewModel srpViewModel12 = searchResultFragment9.getSrpViewModel();
                return new DynamicFilterListViewHolder(parent12, viewLifecycleOwner8, srpViewModel12);
            case 13:
                ViewGroup parent13 = (ViewGroup) type;
                SrpViewModel srpViewModel13 = fragment.getSrpViewModel();
                // Kinds 13 to 16, like 0, 5 and 8, never call getViewLifecycleOwner, so they do
                // not depend on the fragment's view.
                return new TireFinderViewHolder(parent13, srpViewModel13);
            case 14:
                ViewGroup parent14 = (ViewGroup) type;
                SrpViewModel srpViewModel14 = fragment.getSrpViewModel();
                return new TourFinderTabViewHolder(parent14, srpViewModel14);
            case 15:
                ViewGroup parent15 = (ViewGroup) type;
                SrpViewModel srpViewModel15 = fragment.getSrpViewModel();
                return new FilterToggleHolder(parent15, srpViewModel15);
            case 16:
                ViewGroup parent16 = (ViewGroup) type;
                SrpViewModel srpViewModel16 = fragment.getSrpViewModel();
                return new PagedSectionViewHolder(parent16, srpViewModel16);
            case 17:
                ViewGroup parent17 = (ViewGroup) type;
                SearchResultFragment searchResultFragment10 = fragment;
                LifecycleOwner viewLifecycleOwner9 = searchResultFragment10.getViewLifecycleOwner();
                SrpViewModel srpViewModel17 = searchResultFragment10.getSrpViewModel();
                return new SelectiContainerViewHolder(parent17, viewLifecycleOwner9, srpViewModel17);
            case 18:
                ViewGroup parent18 = (ViewGroup) type;
                SearchResultFragment searchResultFragment11 = fragment;
                SrpViewModel srpViewModel18 = searchResultFragment11.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner10 = searchResultFragment11.getViewLifecycleOwner();
                return new TitleViewHolder(parent18, viewLifecycleOwner10, srpViewModel18);
            case 19:
                ViewGroup parent19 = (ViewGroup) type;
                SearchResultFragment searchResultFragment12 = fragment;
                SrpViewModel srpViewModel19 = searchResultFragment12.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner11 = searchResultFragment12.getViewLifecycleOwner();
                // This DynamicFilterViewHolder is the one imported from app.search.viewholder2.
                // Kind 22 builds a different class with the same simple name from
                // app.search.viewholder, which must be written fully qualified because only one of
                // the two can be imported.
                return new DynamicFilterViewHolder(parent19, viewLifecycleOwner11, srpViewModel19);
            case 20:
                ViewGroup parent20 = (ViewGroup) type;
                SearchResultFragment searchResultFragment13 = fragment;
                SrpViewModel srpViewModel20 = searchResultFragment13.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner12 = searchResultFragment13.getViewLifecycleOwner();
                return new HorizontalListViewHolder(parent20, viewLifecycleOwner12, srpViewModel20);
            case 21:
                ViewGroup parent21 = (ViewGroup) type;
                SearchResultFragment searchResultFragment14 = fragment;
                LifecycleOwner viewLifecycleOwner13 = searchResultFragment14.getViewLifecycleOwner();
                SrpViewModel srpViewModel21 = searchResultFragment14.getSrpViewModel();
                SrpViewModel srpViewModel22 = searchResultFragment14.getSrpViewModel();
                // getSrpViewModel is called once for each of the holder's two view model
                // parameters, and both results are passed.
                return new DynamicFilterGroupDetailListComposeViewHolder(parent21, viewLifecycleOwner13, srpViewModel21, srpViewModel22);
            case 22:
                ViewGroup composeView2 = (ViewGroup) type;
                SearchResultFragment searchResultFragment15 = fragment;
                LifecycleOwner viewLifecycleOwner14 = searchResultFragment15.getViewLifecycleOwner();
                SrpViewModel srpViewModel23 = searchResultFragment15.getSrpViewModel();
                // Kind 22 is the only kind that combines a lifecycle owner with an Initializer. It
                // reads the Initializer from filterInitializer and casts it the same way as kind
                // 1.
                Initializer initializer2 = (Initializer) searchResultFragment15.getSrpViewModel().filterInitializer.getValue();
                return new app.search.viewholder.DynamicFilterViewHolder(composeView2, viewLifecycleOwner14, srpViewModel23, initializer2);
            case 23:
                ViewGroup parent22 = (ViewGroup) type;
                SearchResultFragment searchResultFragment16 = fragment;
                SrpViewModel srpViewModel24 = searchResultFragment16.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner15 = searchResultFragment16.getViewLifecycleOwner();
                return new DealViewHolder(parent22, viewLifecycleOwner15, srpViewModel24);
            default:
                ViewGroup parent23 = (ViewGroup) type;
                SearchResultFragment searchResultFragment17 = fragment;
                SrpViewModel srpViewModel25 = searchResultFragment17.getSrpViewModel();
                LifecycleOwner viewLifecycleOwner16 = searchResultFragment17.getViewLifecycleOwner();
                return new PelvaTorItemViewHolder(parent23, viewLifecycleOwner16, srpViewModel25);
        }
    }
}
