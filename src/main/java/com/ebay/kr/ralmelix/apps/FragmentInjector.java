/*
 * A fragment-level Hilt component: one type stands in for every fragment injector and entry-point
 * interface it lists. Its nested Builder creates one per fragment from an activity's AppComponent.
 * It keeps that activity component and its parent, and it passes view model factory requests up to
 * the activity component. Of its injection methods, injectQnaFragment sets a new repository, while
 * injectTopContentFragment and injectQnaGoodsListDialog set nothing.
 */
package com.ebay.kr.ralmelix.apps;

import dagger.hilt.internal.GeneratedComponent;

import viewmodel.BuyerEnrichment;

import com.ebay.kr.expressshop.corner.fragment.LorriZaSection;
import com.ebay.kr.ralmelix.base.webview.RewardShareFragmentInjector;
import com.ebay.kr.ralmelix.lupin.popcorn.LupinComponent;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerFragmentComponent;
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback;
import com.ebay.kr.syrotro.corner.tabs.fragment.BestCallback;
import com.ebay.kr.syrotro.corner.tabs.fragment.CornerCallback;
import com.ebay.kr.syrotro.corner.tabs.fragment.TabFragmentMarker;
import com.ebay.kr.syrotro.corner.tabs.fragment.TimetableCallback;
import com.ebay.kr.syrotro.player.fragment.PlayerFragmentInjector;
import com.ebay.kr.syrotro.player.fragment.PlayerInfoFragmentInjector;
import com.ebay.kr.main.domain.home.content.section.SectionMarker;
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragmentInjector;
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragmentInjector;
import com.ebay.kr.main.domain.home.main.HomeBannerFragmentComponent;
import com.ebay.kr.main.domain.home.main.HomeFragmentComponent;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryComponent;
import com.ebay.kr.main.domain.search.filter.ui.FilterChangeListener;
import com.ebay.kr.main.domain.search.filter.ui.FilterUpdateListener;
import com.ebay.kr.main.domain.search.filter.ui.SortFilterMarker;
import com.ebay.kr.main.domain.search.filter.ui.SubSortMarker;
import com.ebay.kr.main.domain.search.result.ui.SearchResultMarker;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerEntryPoint;
import com.ebay.kr.main.domain.search.search.ui.SearchUiMarker;
import com.ebay.kr.main.domain.search.search.ui.SearchUiMarker2;
import com.ebay.kr.main.domain.welvoria.WelvoRiaEditComponent;
import com.ebay.kr.welmetec.simpleoption.frament.SimpleOptionListener;
import com.ebay.kr.vip.presentation.claim.ui.ClaimComponent;
import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadComponent;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragmentComponent;
import com.ebay.kr.vip.presentation.detail.ui.ItemDescriptionComponent;
import com.ebay.kr.vip.presentation.group.ui.GroupItemCallback;
import com.ebay.kr.vip.presentation.group.ui.GroupItemListener;
import com.ebay.kr.vip.presentation.group.ui.GroupItemObserver;
import com.ebay.kr.vip.presentation.option.ExtraOptionFragmentEntryPoint;
import com.ebay.kr.vip.presentation.option.OptionItemMarker;
import com.ebay.kr.vip.presentation.option.OptionListenerMarker;
import com.ebay.kr.vip.presentation.option.OptionValueFragmentEntryPoint;
import com.ebay.kr.vip.presentation.qna.ui.QnaFragment_GeneratedInjector;
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog_GeneratedInjector;
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaFragmentEntryPoint;
import com.ebay.kr.vip.presentation.review.ui.ReviewFragmentEntryPoint;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemEntryPoint;
import com.ebay.kr.main.domain.home.content.top.TopContentFragment;
import com.ebay.kr.main.domain.home.content.top.TopContentFragment_GeneratedInjector;

public final class FragmentInjector implements LorriZaSection, RewardShareFragmentInjector, LupinComponent, SyroTroCornerFragmentComponent, TabFragmentMarker, AlarmCallback, BestCallback, TimetableCallback, CornerCallback, PlayerFragmentInjector, PlayerInfoFragmentInjector, SectionMarker, EventBannerFragmentInjector, ContentGroupItemDialogFragmentInjector, HomeBannerFragmentComponent, HomeFragmentComponent, CPPCategoryComponent, FilterUpdateListener, FilterChangeListener, SortFilterMarker, SubSortMarker, SearchResultMarker, SameItemLayerEntryPoint, SearchUiMarker, SearchUiMarker2, WelvoRiaEditComponent, SimpleOptionListener, ClaimComponent, CouponDownloadComponent, DetailFragmentComponent, ItemDescriptionComponent, GroupItemCallback, GroupItemObserver, GroupItemListener, ExtraOptionFragmentEntryPoint, OptionListenerMarker, OptionItemMarker, OptionValueFragmentEntryPoint, QnaFragment_GeneratedInjector, QnaRelatedItemListDialog_GeneratedInjector, QnaFragmentEntryPoint, ReviewFragmentEntryPoint, ReviewRelatedItemEntryPoint, BuyerEnrichment, GeneratedComponent, TopContentFragment_GeneratedInjector, com.ebay.kr.gmarket.mountlayer.ui.MountLayerFragment_GeneratedInjector, com.ebay.kr.smiledelivery.home.fragment.WelmeTecGroupItemDialogFragment_GeneratedInjector, com.ebay.kr.smiledelivery.home.fragment.WelmeTecCornerHomeFragment_GeneratedInjector, com.ebay.kr.smiledelivery.home.fragment.WelmeTecBestFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, com.ebay.kr.expressshop.search.fragment.LorriZaSearchFragmentComponent, com.ebay.kr.main.domain.section.SectionEditFragment_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragmentInjector, com.ebay.kr.renewal_vip.presentation.qna.ui.QnaGoodsListDialogInjector {
    // The activity component this one was built from; getHiltInternalFactoryFactory delegates to
    // it.
    public final AppComponent appComponent;
    // The application component, taken by Builder.build from the activity component's parent
    // field, so both components share it.
    public final AppComponent2 parent;

    // Parent comes first and the activity component second, the reverse of the field order.
    public FragmentInjector(AppComponent2 parent, AppComponent appComponent) {
        this.parent = parent;
        this.appComponent = appComponent;
    }

    /** The top content fragment has no injected members (its view models come from the activity). */
    @Override
    public void injectTopContentFragment(TopContentFragment topContentFragment) {
    }

    /** The renewal Q&A screen's question rows read the Q&A repository, over the item page's API. */
    @Override
    public void injectQnaFragment(com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment qnaFragment) {
        // Each injection builds its own repository over whatever AppComponent2's static
        // createJbApi returns, so two fragments never share a repository object.
        qnaFragment.qnaRepository = new com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository(AppComponent2.createJbApi());
    }

    /** The renewal Q&A goods list has no injected members (its view model is its parent's). */
    @Override
    public void injectQnaGoodsListDialog(com.ebay.kr.renewal_vip.presentation.qna.ui.QnaGoodsListDialog qnaGoodsListDialog) {
    }

    /** A fragment's Hilt view models come from its activity's factory (the same keys and builder). */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The activity component builds anew on each call, so the fragment and its activity
        // receive separate factory objects holding the same keys.
        return appComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The builder Hilt's FragmentComponentManager asks the activity's component for: it takes the
     * fragment, then builds the fragment's component.
     */
    public static final class Builder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Fixed at construction; build reads both it and its parent field.
         */
        private final AppComponent appComponent;
        /**
         * Null until fragment() is called. build only checks that it was set, and the component it
         * returns holds no reference to it.
         */
        private androidx.fragment.app.Fragment fragment;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder fragment(androidx.fragment.app.Fragment fragment) {
            // checkNotNull throws NullPointerException on null, so the field is never set to null.
            // Returning this lets calls chain.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // Throws IllegalStateException if fragment() has not been called, so the order is
            // fragment() first, then build().
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
            // Each build makes a new component, so two builds on one builder give two separate
            // FragmentInjectors over the same activity component.
            return new FragmentInjector(appComponent.parent, appComponent);
        }
    }
}
