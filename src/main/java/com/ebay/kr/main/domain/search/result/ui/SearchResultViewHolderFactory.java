/*
 * One Function1 class serves two roles, chosen by the viewType fixed at construction: it builds
 * search result view holders, and it handles ad click URLs. For viewType 0 to 2 and 6 onward,
 * invoke treats its argument as the parent ViewGroup and returns a holder. That holder is wired to
 * the fragment's SrpViewModel and, in most branches, to its view lifecycle owner. The three ad
 * branches (0 to 2) each build a second factory with viewType 3, 4 or 5 and hand it to the ad
 * holder as a callback. When that callback runs it receives a URL string, resolves an executor
 * through UrlExecutorFactory, executes it and returns Unit.INSTANCE. The argument's runtime type
 * must match the viewType, because each branch casts it.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdImageBannerViewHolder;
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdVideoBannerViewHolder;
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpTrackingViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewHolder;
import com.ebay.kr.main.domain.search.result.viewmodel.CartRecommenderActionHandler;
import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.navigation.UrlExecutorFactory;
import app.search.view.ErrorViewHolder;
import app.itemcard5.ItemCardActionHandler;
import app.itemcard5.SearchItemCardAdapterContent;
import app.search.viewholder.BadgeViewHolder;
import app.search.viewholder.CardHolder;
import app.search.viewholder.CardListViewHolder;
import app.search.viewholder.ColorBadgeViewHolder;
import app.search.viewholder.CompactCardHolder;
import app.search.viewholder.ItemCardPagerHolder;
import app.search.viewholder.ItemCardPopupHolder;
import app.search.viewholder.ItemCardViewHolder;
import app.search.viewholder.ItemCardViewHolder2;
import app.search.viewholder.ActionLinkViewHolder;
import app.search.viewholder.ItemCardHolder;
import app.search.viewholder.KeywordSummaryHolder;
import app.search.viewholder.LazyBindingViewHolder;
import app.search.viewholder.SearchResultGroupViewHolder;
import app.search.viewholder.SearchSwitchViewHolder;
import app.search.viewholder.SwitchViewHolder;
import app.search.viewholder.TagListViewHolder;
import app.search.viewholder.TourFinderItemViewHolder;
import rentevan.SrpFilterViewHolder;

import kotlin.Unit;

// Creates the search result view holders; cases 3 to 5 open a clicked ad URL instead.
public final class SearchResultViewHolderFactory implements Function1 {
    /**
     * Picks the branch invoke takes; being final, each instance keeps one fixed behaviour, e.g. a
     * factory built with 3 always opens URLs and never creates holders.
     */
    public final int viewType;
    /**
     * Supplies the view model, lifecycle owner, child fragment manager and context used by the
     * branches; these are read on each invoke, not at construction, so they reflect the fragment's
     * state at holder creation or click time.
     */
    public final SearchResultFragment fragment;

    /**
     * The parameter order is fragment first, then viewType, and viewType is not checked; an
     * unknown value only shows up later as the default branch.
     */
    public SearchResultViewHolderFactory(SearchResultFragment searchResultFragment, int viewType) {
        this.viewType = viewType;
        this.fragment = searchResultFragment;
    }

    /**
     * Function1 is raw here, so the argument is an Object: callers pass a ViewGroup for holder
     * types and a String for types 3 to 5, and the wrong one fails with ClassCastException at the
     * cast.
     */
    @Override
    public final Object invoke(Object parent) {
        switch (this.viewType) {
            // Tracking ad holder: it gets a sibling factory with viewType 3 as its URL handler,
            // plus a separate function built from the view model as clickUrlFunction.
            case 0:
                ViewGroup parent2 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment = this.fragment;
                SearchResultViewHolderFactory searchResultViewHolderFactory = new SearchResultViewHolderFactory(searchResultFragment, 3);
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so holder branches that call it must run between view creation and
                // destruction.
                LifecycleOwner viewLifecycleOwner = searchResultFragment.getViewLifecycleOwner();
                SrpViewModel viewModel = searchResultFragment.getViewModel();
                SearchResultFragment$createAdapter$adapter$1$44$2 clickUrlFunction = new SearchResultFragment$createAdapter$adapter$1$44$2(viewModel);
                return new SrpTrackingViewHolder(parent2, searchResultViewHolderFactory, viewLifecycleOwner, clickUrlFunction);
            // Video banner ad holder, same wiring as case 0 but with viewType 4 for its URL
            // handler.
            case 1:
                ViewGroup parent3 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment2 = this.fragment;
                SearchResultViewHolderFactory searchResultViewHolderFactory2 = new SearchResultViewHolderFactory(searchResultFragment2, 4);
                LifecycleOwner viewLifecycleOwner2 = searchResultFragment2.getViewLifecycleOwner();
                SrpViewModel viewModel2 = searchResultFragment2.getViewModel();
                SearchResultFragment$createAdapter$adapter$1$45$2 clickUrlFunction2 = new SearchResultFragment$createAdapter$adapter$1$45$2(viewModel2);
                return new SrpExpandableAdVideoBannerViewHolder(parent3, searchResultViewHolderFactory2, viewLifecycleOwner2, clickUrlFunction2);
            // Image banner ad holder: unlike cases 0 and 1 it gets no lifecycle owner, and its URL
            // handler uses viewType 5.
            case 2:
                ViewGroup parent4 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment3 = this.fragment;
                SearchResultViewHolderFactory searchResultViewHolderFactory3 = new SearchResultViewHolderFactory(searchResultFragment3, 5);
                SrpViewModel viewModel3 = searchResultFragment3.getViewModel();
                SearchResultFragment$createAdapter$adapter$1$46$2 clickUrlFunction3 = new SearchResultFragment$createAdapter$adapter$1$46$2(viewModel3);
                return new SrpExpandableAdImageBannerViewHolder(parent4, searchResultViewHolderFactory3, clickUrlFunction3);
            // URL branch: getContext may be null and is passed as is to resolve the executor,
            // while requireContext throws IllegalStateException if the fragment is detached when
            // the click arrives.
            case 3:
                String url = (String) parent;
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                SearchResultFragment searchResultFragment4 = this.fragment;
                urlExecutorFactory.resolveExecutorFromString(searchResultFragment4.getContext(), url, false, true).execute(searchResultFragment4.requireContext());
                return Unit.INSTANCE;
            // Same behaviour as case 3; only the ad holder that created this instance differs (the
            // video banner).
            case 4:
                String str = (String) parent;
                UrlExecutorFactory urlExecutorFactory2 = UrlExecutorFactory.instance;
                SearchResultFragment searchResultFragment5 = this.fragment;
                urlExecutorFactory2.resolveExecutorFromString(searchResultFragment5.getContext(), str, false, true).execute(searchResultFragment5.requireContext());
                return Unit.INSTANCE;
            // Same behaviour as case 3, for instances created by the image banner branch.
            case 5:
                String str2 = (String) parent;
                UrlExecutorFactory urlExecutorFactory3 = UrlExecutorFactory.instance;
                SearchResultFragment searchResultFragment6 = this.fragment;
                urlExecutorFactory3.resolveExecutorFromString(searchResultFragment6.getContext(), str2, false, true).execute(searchResultFragment6.requireContext());
                return Unit.INSTANCE;
            // ItemCardPagerHolder takes the lifecycle owner before the view model; argument order
            // differs between holders, so check each constructor when editing a branch.
            case 6:
                ViewGroup parent5 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment7 = this.fragment;
                SrpViewModel viewModel20 = searchResultFragment7.getViewModel();
                LifecycleOwner viewLifecycleOwner16 = searchResultFragment7.getViewLifecycleOwner();
                return new ItemCardPagerHolder(parent5, viewLifecycleOwner16, viewModel20);
            // Search item card content: besides the view model it needs an ItemCardActionHandler.
            case 7:
                ViewGroup parent6 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment8 = this.fragment;
                LifecycleOwner viewLifecycleOwner3 = searchResultFragment8.getViewLifecycleOwner();
                SrpViewModel viewModel4 = searchResultFragment8.getViewModel();
                // The handler is read from the view model's itemCardActionHandler through
                // getValue() and cast at creation time, so each holder keeps the handler it was
                // created with.
                ItemCardActionHandler actionHandler = (ItemCardActionHandler) searchResultFragment8.getViewModel().itemCardActionHandler.getValue();
                return new SearchItemCardAdapterContent(parent6, viewLifecycleOwner3, viewModel4, actionHandler);
            // Grouping item holder: its action handler comes from a typed getter, so no cast is
            // needed, unlike cases 7 and 10.
            case 8:
                ViewGroup parent7 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment9 = this.fragment;
                LifecycleOwner viewLifecycleOwner4 = searchResultFragment9.getViewLifecycleOwner();
                SrpViewModel viewModel5 = searchResultFragment9.getViewModel();
                GroupingItemActionHandler actionHandler2 = searchResultFragment9.getViewModel().getGroupingItemActionHandler();
                return new GroupingItemViewHolder(parent7, viewLifecycleOwner4, viewModel5, actionHandler2);
            // Cart recommender holder: view model before lifecycle owner, plus this fragment's
            // child fragment manager rather than a parent or activity manager.
            case 9:
                ViewGroup parent8 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment10 = this.fragment;
                SrpViewModel viewModel6 = searchResultFragment10.getViewModel();
                LifecycleOwner viewLifecycleOwner5 = searchResultFragment10.getViewLifecycleOwner();
                FragmentManager childFragmentManager = searchResultFragment10.getChildFragmentManager();
                return new CartRecommenderViewHolder(parent8, viewModel6, viewLifecycleOwner5, childFragmentManager);
            // Compose cart recommender holder: its handler is taken from
            // cartRecommenderActionHandler through getValue() and a cast, as in case 7.
            case 10:
                ViewGroup parent9 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment11 = this.fragment;
                LifecycleOwner viewLifecycleOwner6 = searchResultFragment11.getViewLifecycleOwner();
                SrpViewModel viewModel7 = searchResultFragment11.getViewModel();
                CartRecommenderActionHandler actionHandler3 = (CartRecommenderActionHandler) searchResultFragment11.getViewModel().cartRecommenderActionHandler.getValue();
                return new CartRecommenderComposeViewHolder(parent9, viewLifecycleOwner6, viewModel7, actionHandler3);
            // Error holder; this and cases 12, 13, 15, 16, 18, 19, 21, 28 and the default need
            // only the parent and the view model, so they never touch the view lifecycle owner.
            case 11:
                ViewGroup parent10 = (ViewGroup) parent;
                SrpViewModel srpViewModel = this.fragment.getViewModel();
                return new ErrorViewHolder(parent10, srpViewModel);
            case 12:
                ViewGroup parent11 = (ViewGroup) parent;
                return new LazyBindingViewHolder(parent11, this.fragment.getViewModel());
            // Keyword summary holder, built with just the parent and view model.
            case 13:
                ViewGroup parent12 = (ViewGroup) parent;
                return new KeywordSummaryHolder(parent12, this.fragment.getViewModel());
            // Filter holder: isLpMode is read once and passed by value, so a holder created before
            // the mode changes keeps the old flag until it is recreated.
            case 14:
                ViewGroup parent13 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment13 = this.fragment;
                SrpViewModel viewModel8 = searchResultFragment13.getViewModel();
                boolean isLpMode = searchResultFragment13.isLpMode();
                LifecycleOwner viewLifecycleOwner7 = searchResultFragment13.getViewLifecycleOwner();
                return new SrpFilterViewHolder(parent13, viewModel8, isLpMode, viewLifecycleOwner7);
            // Card list holder; a sibling of the single card holder in case 16, both given only
            // the view model.
            case 15:
                ViewGroup parent14 = (ViewGroup) parent;
                return new CardListViewHolder(parent14, this.fragment.getViewModel());
            case 16:
                ViewGroup parent15 = (ViewGroup) parent;
                return new CardHolder(parent15, this.fragment.getViewModel());
            // Tag list holder: lifecycle owner before view model, like cases 6, 20, 26 and 27.
            case 17:
                ViewGroup parent16 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment15 = this.fragment;
                SrpViewModel viewModel9 = searchResultFragment15.getViewModel();
                LifecycleOwner viewLifecycleOwner8 = searchResultFragment15.getViewLifecycleOwner();
                return new TagListViewHolder(parent16, viewLifecycleOwner8, viewModel9);
            // Cases 18 and 19 build two different switch holders from the same inputs; the
            // viewType the adapter assigns decides which one appears.
            case 18:
                ViewGroup parent17 = (ViewGroup) parent;
                SrpViewModel viewModel10 = this.fragment.getViewModel();
                return new SwitchViewHolder(parent17, viewModel10);
            case 19:
                ViewGroup parent18 = (ViewGroup) parent;
                SrpViewModel viewModel11 = this.fragment.getViewModel();
                return new SearchSwitchViewHolder(parent18, viewModel11);
            // Item card popup holder: lifecycle owner before view model.
            case 20:
                ViewGroup parent19 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment16 = this.fragment;
                SrpViewModel viewModel12 = searchResultFragment16.getViewModel();
                LifecycleOwner viewLifecycleOwner9 = searchResultFragment16.getViewLifecycleOwner();
                return new ItemCardPopupHolder(parent19, viewLifecycleOwner9, viewModel12);
            // Action link holder, built with just the parent and view model.
            case 21:
                ViewGroup parent20 = (ViewGroup) parent;
                SrpViewModel viewModel13 = this.fragment.getViewModel();
                return new ActionLinkViewHolder(parent20, viewModel13);
            // Cases 22 to 25 share one wiring: view model, lifecycle owner, then the child
            // fragment manager, fetched fresh from the fragment for each holder.
            case 22:
                ViewGroup parent21 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment17 = this.fragment;
                SrpViewModel viewModel14 = searchResultFragment17.getViewModel();
                LifecycleOwner viewLifecycleOwner10 = searchResultFragment17.getViewLifecycleOwner();
                FragmentManager childFragmentManager2 = searchResultFragment17.getChildFragmentManager();
                return new ItemCardViewHolder2(parent21, viewModel14, viewLifecycleOwner10, childFragmentManager2);
            case 23:
                ViewGroup parent22 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment18 = this.fragment;
                SrpViewModel viewModel15 = searchResultFragment18.getViewModel();
                LifecycleOwner viewLifecycleOwner11 = searchResultFragment18.getViewLifecycleOwner();
                FragmentManager childFragmentManager3 = searchResultFragment18.getChildFragmentManager();
                return new CompactCardHolder(parent22, viewModel15, viewLifecycleOwner11, childFragmentManager3);
            case 24:
                ViewGroup parent23 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment19 = this.fragment;
                SrpViewModel viewModel16 = searchResultFragment19.getViewModel();
                LifecycleOwner viewLifecycleOwner12 = searchResultFragment19.getViewLifecycleOwner();
                FragmentManager childFragmentManager4 = searchResultFragment19.getChildFragmentManager();
                return new ItemCardHolder(parent23, viewModel16, viewLifecycleOwner12, childFragmentManager4);
            // Tour finder item holder, with the same four-argument wiring as cases 22 to 24.
            case 25:
                ViewGroup parent24 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment20 = this.fragment;
                SrpViewModel viewModel17 = searchResultFragment20.getViewModel();
                LifecycleOwner viewLifecycleOwner13 = searchResultFragment20.getViewLifecycleOwner();
                FragmentManager childFragmentManager5 = searchResultFragment20.getChildFragmentManager();
                return new TourFinderItemViewHolder(parent24, viewModel17, viewLifecycleOwner13, childFragmentManager5);
            // Cases 26 and 27 pass the lifecycle owner before the view model and no fragment
            // manager.
            case 26:
                ViewGroup parent25 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment21 = this.fragment;
                SrpViewModel viewModel18 = searchResultFragment21.getViewModel();
                LifecycleOwner viewLifecycleOwner14 = searchResultFragment21.getViewLifecycleOwner();
                return new SearchResultGroupViewHolder(parent25, viewLifecycleOwner14, viewModel18);
            case 27:
                ViewGroup parent26 = (ViewGroup) parent;
                SearchResultFragment searchResultFragment22 = this.fragment;
                SrpViewModel viewModel19 = searchResultFragment22.getViewModel();
                LifecycleOwner viewLifecycleOwner15 = searchResultFragment22.getViewLifecycleOwner();
                return new ItemCardViewHolder(parent26, viewLifecycleOwner15, viewModel19);
            // Badge holder; the plain counterpart of the color badge holder built by the default
            // branch.
            case 28:
                ViewGroup parent27 = (ViewGroup) parent;
                return new BadgeViewHolder(parent27, this.fragment.getViewModel());
            // Catches every viewType not listed above, including negatives and values above 28, so
            // a new adapter view type without its own case silently gets a ColorBadgeViewHolder
            // instead of an error.
            default:
                ViewGroup parent28 = (ViewGroup) parent;
                return new ColorBadgeViewHolder(parent28, this.fragment.getViewModel());
        }
    }
}
