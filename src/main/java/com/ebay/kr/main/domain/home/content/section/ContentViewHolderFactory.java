/*
 * Builds the pieces a home content list needs on demand. Each instance is a Function1 whose
 * integer kind, fixed at construction, picks one branch of invoke. For most kinds the argument is
 * the parent ViewGroup and the result is a new view holder. Its dependencies are read from the
 * owning ContentFragment at the moment of the call: the content, home or main view model, the view
 * lifecycle owner, the span count or a recycled view pool. Kind 4 takes a List of sections, stores
 * it in the home view model, shows an event banner sheet and returns Unit. Any kind outside 0 to
 * 28 yields a refresh prompt holder.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.dispatch.BannerComposeViewHolder;
import app.dispatch.CardViewHolder;
import app.dispatch.TabGroupViewHolder;
import app.dispatch.BannerViewHolder2;
import app.dispatch.WidgetViewHolder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeExpandableAdVideoBannerViewHolder;
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeBannerViewHolder;
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeTrackingViewHolder;
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerBViewHolder;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealGridViewHolder;
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealViewHolder;
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment;
import com.ebay.kr.main.domain.home.content.section.viewholder.ButtonPromptViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.TabComponentViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardSectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCarouselViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ThumbnailSectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemMixViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.MemberBenefitViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.RefreshPromptViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.TabCarouselViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupTabContentViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice.LowestPriceViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposeViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;

import app.itemcard.TrackingComposeViewHolder;
import app.banner.ui.SectionViewHolder;
import app.home.tab.TabComponentHolder;
import app.home.decor.TabSectionViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

// Creates the view holder selected by kind, or opens the event banner sheet for kind 4.
public final class ContentViewHolderFactory implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch invoke takes for the whole life of the instance. Values 0 to 28 each name
     * a case, and every other value, negative ones included, reaches the default refresh prompt
     * branch.
     */
    public final int kind;
    /**
     * Source of every dependency handed to the holders. Nothing is cached in the factory, so each
     * invoke reads the fragment's current view models, lifecycle owner and pools.
     */
    public final ContentFragment fragment;

    /**
     * Nothing here checks kind, so a mistyped value shows up later as an unexpected refresh prompt
     * holder rather than as an error.
     */
    public ContentViewHolderFactory(ContentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument depends on kind: kind 4 needs a List and all others need a ViewGroup. A
     * mismatch throws ClassCastException at the first cast of the case.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    // Kinds 0 to 3 share one shape: a new listener that hands the clicked landing URL to
                    // the content view model, then parent, listener and lifecycle owner in that order.
                    Function1 listener = url -> {
                        // The lambda captures the view model resolved when the holder was built,
                        // so later clicks keep going to that instance. An argument that is not a
                        // String throws ClassCastException before landingUrl runs.
                        viewModel.landingUrl((String) url);
                        return Unit.INSTANCE;
                    };
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new HomeTrackingViewHolder(group, listener, viewLifecycleOwner);
                }
            case 1:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    Function1 listener = url -> {
                        viewModel.landingUrl((String) url);
                        return Unit.INSTANCE;
                    };
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new CombinationBannerBViewHolder(group, listener, viewLifecycleOwner);
                }
            case 2:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    Function1 listener = url -> {
                        viewModel.landingUrl((String) url);
                        return Unit.INSTANCE;
                    };
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new HomeExpandableAdVideoBannerViewHolder(group, listener, viewLifecycleOwner);
                }
            case 3:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    Function1 listener = url -> {
                        viewModel.landingUrl((String) url);
                        return Unit.INSTANCE;
                    };
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new HomeBannerViewHolder(group, listener, viewLifecycleOwner);
                }
            case 4:
                {
                    // For this kind the argument is a raw List. Its element type is not checked
                    // here, so whatever the caller passes goes straight into the home view model.
                    List list = (List) o;
                    ContentFragment fragment = this.fragment;
                    // The sections are stored before the sheet is created and shown, so the home
                    // view model already holds this list by the time EventBannerFragment is
                    // attached.
                    fragment.getHomeViewModel().setSections(list);
                    // A fresh EventBannerFragment is made on every call and attached through the
                    // child fragment manager under the tag "EVENT_BANNER_ITEM". Nothing here
                    // checks whether one with that tag is already present.
                    new EventBannerFragment().show(fragment.getChildFragmentManager(), "EVENT_BANNER_ITEM");
                    // This is the only branch that returns Unit instead of a view holder, so a
                    // caller of kind 4 must not treat the result as a holder.
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // Kinds 5 to 7 pass parent, lifecycle owner and view model in that order,
                    // unlike the listener-based order of kinds 0 to 3.
                    return new TabCarouselViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 6:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new GroupTabContentViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 7:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new GroupItemCarouselViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 8:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    // The fixed integer 8 is passed as the last argument here and again by kinds
                    // 10, 17 and 18. Its meaning lies in the holder constructors.
                    return new ThemeDealViewHolder(group, viewLifecycleOwner, viewModel, 8);
                }
            case 9:
                {
                    ViewGroup group = (ViewGroup) o;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    // Kind 9 hands over only the lifecycle owner, so this holder gets no view
                    // model from the factory.
                    return new BannerViewHolder2(group, viewLifecycleOwner);
                }
            case 10:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    return new ThemeDealGridViewHolder(group, viewLifecycleOwner, viewModel, 8);
                }
            case 11:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    return new SectionViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 12:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    // getViewModel is called a second time to read the public sectionStateFlow
                    // field. The holder receives the view model and that flow as separate
                    // arguments.
                    StateFlow stateFlow = fragment.getViewModel().sectionStateFlow;
                    return new TabComponentHolder(group, viewLifecycleOwner, viewModel, stateFlow);
                }
            case 13:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    RalmelixMainViewModel mainViewModel = fragment.getMainViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // Kind 13 uses the main view model instead of the content view model and
                    // passes it before the lifecycle owner.
                    return new MemberBenefitViewHolder(group, mainViewModel, viewLifecycleOwner);
                }
            case 14:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new CardViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 15:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentViewModel viewModel = this.fragment.getViewModel();
                    // Kinds 15 and 19 pass no lifecycle owner, only the parent and the content
                    // view model.
                    return new TabGroupViewHolder(group, viewModel);
                }
            case 16:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new ThumbnailSectionViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 17:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    return new BannerComposeViewHolder(group, viewLifecycleOwner, viewModel, 8);
                }
            case 18:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    return new TrackingComposeViewHolder(group, viewLifecycleOwner, viewModel, 8);
                }
            case 19:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentViewModel viewModel = this.fragment.getViewModel();
                    return new WidgetViewHolder(group, viewModel);
                }
            case 20:
                {
                    ViewGroup group = (ViewGroup) o;
                    RalmelixMainViewModel mainViewModel = this.fragment.getMainViewModel();
                    // Kind 20 is the only case besides 13 that draws on the main view model, and
                    // it passes no lifecycle owner.
                    return new ButtonPromptViewHolder(group, mainViewModel);
                }
            case 21:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new DealViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 22:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new LowestPriceViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 23:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    return new ItemCarouselViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 24:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    // Kind 24 gathers the most dependencies: home view model, content view model,
                    // lifecycle owner, span count, screen name and a pool, passed in the order
                    // shown below.
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The span count is copied as an int at creation, so a holder keeps this value
                    // even if the fragment's span count changes later.
                    int spanCount = fragment.getSpanCount();
                    // Prefixes the fully qualified class name with a slash. Since ContentFragment
                    // sits in this package, the result is
                    // "/com.ebay.kr.main.domain.home.content.section.ContentFragment".
                    String screenName = "/".concat(ContentFragment.class.getName());
                    // The value of emptyLazy is cast to RecycledViewPool, and any other type there throws
                    // ClassCastException here. Every list holder receives whatever emptyLazy
                    // yields at the time of the call.
                    RecyclerView.RecycledViewPool value = (RecyclerView.RecycledViewPool) fragment.emptyLazy.getValue();
                    return new TabComponentViewHolder(group, homeViewModel, viewModel,
                            viewLifecycleOwner, spanCount, screenName, value);
                }
            case 25:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ContentViewModel viewModel = fragment.getViewModel();
                    return new RecommendationComposeViewHolder(group, viewLifecycleOwner, viewModel);
                }
            case 26:
                {
                    ViewGroup group = (ViewGroup) o;
                    HomeViewModel homeViewModel = this.fragment.getHomeViewModel();
                    // Kind 26 needs only the home view model, with no lifecycle owner or content
                    // view model.
                    return new ItemMixViewHolder(group, homeViewModel);
                }
            case 27:
                {
                    ViewGroup group = (ViewGroup) o;
                    ContentFragment fragment = this.fragment;
                    ContentViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // Kind 27 takes its pool from cardPoolLazy rather than emptyLazy. Unlike most
                    // cases, it passes the view model before the lifecycle owner; a value that is
                    // not a RecycledViewPool throws ClassCastException.
                    RecyclerView.RecycledViewPool value = (RecyclerView.RecycledViewPool) fragment.cardPoolLazy.getValue();
                    return new ItemCardSectionViewHolder(group, viewModel, viewLifecycleOwner, value);
                }
            case 28:
                {
                    ViewGroup group = (ViewGroup) o;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    // This TabSectionViewHolder comes from app.home.decor and takes a lifecycle
                    // owner. It is a different class from the same-named one in the viewholder
                    // package, which is built from the parent alone.
                    return new TabSectionViewHolder(group, viewLifecycleOwner);
                }
            default:
                {
                    // The default branch covers every kind not listed above. A new kind therefore
                    // needs its own case before this one, or it silently gets a refresh prompt
                    // holder.
                    ViewGroup group = (ViewGroup) o;
                    ContentViewModel viewModel = this.fragment.getViewModel();
                    return new RefreshPromptViewHolder(group, viewModel);
                }
        }
    }
}
