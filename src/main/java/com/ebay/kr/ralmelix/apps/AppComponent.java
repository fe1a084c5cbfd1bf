/*
 * An activity-level Hilt component: a Subcomponent builds one per activity, passing the
 * application component AppComponent2 and itself. The class answers for many generated injector
 * and entry-point interfaces at once. Its methods hand out three things, none of them cached: a
 * new AlarmLayerManager with its sign-in helper set, the view model factory input built from a
 * list of class-name keys and a ViewModelCBuilder, and a builder whose fragment components point
 * back at this instance.
 */
package com.ebay.kr.ralmelix.apps;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import dagger.hilt.internal.GeneratedComponent;

import app.config.AlarmApi;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import viewmodel.AndroidMtopMessageRemoteSource;


import com.ebay.kr.expressshop.corner.ExpressShopCornerActivityInjector;
import com.ebay.kr.ralmelix.RalmelixComponent;
import com.ebay.kr.ralmelix.Marker;
import com.ebay.kr.ralmelix.base.activity.BaseActivityComponent;
import com.ebay.kr.ralmelix.base.activity.GnbActivityComponent;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteComponent;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivityComponent;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerActivityComponent;
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTabActivityInjector;
import com.ebay.kr.syrotro.player.ui.PlayerComponent;
import com.ebay.kr.main.domain.search.result.ui.SearchResultComponent;
import com.ebay.kr.main.domain.search.search.ui.SearchImageUiHook;
import com.ebay.kr.vip.presentation.VipComponent;
import com.google.android.gms.auth.api.signin.internal.h_2;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.fragment.app.Fragment;

public final class AppComponent implements com.ebay.kr.gmarketui.activity.nudge.NudgePopupActivity_GeneratedInjector, ExpressShopCornerActivityInjector, RalmelixComponent, BaseActivityComponent, GnbActivityComponent, Marker, PremiumWriteComponent, SettingsActivityComponent, com.ebay.kr.syrotro.common.Marker, SyroTroCornerActivityComponent, CornerTabActivityInjector, PlayerComponent, SearchResultComponent, SearchImageUiHook, VipComponent, AndroidMtopMessageRemoteSource, ActivityEntryPoint, GeneratedComponent, ActivityComponent, com.ebay.kr.gmarket.mountlayer.MountLayerActivity_GeneratedInjector, com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity_GeneratedInjector, com.ebay.kr.gmarket.welmetec.NewWelmeTecSRPActivity_GeneratedInjector, com.ebay.kr.ralmelix.welmetec.NewWelmeTecLPActivity_GeneratedInjector, com.ebay.kr.lorriza.search.LorriZaSearchComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity_GeneratedInjector, com.ebay.kr.smiledelivery.home.ui.WelmeTecBestActivity_GeneratedInjector {
    public final AppComponent self = this;
    /**
     * The application component. createSignInInjector uses it as a static-call guard,
     * ViewModelCBuilder receives it, and fragment components read it through
     * FragmentInjector.Builder.
     */
    public final AppComponent2 parent;
    /**
     * The activity-retained component that built this one; ViewModelCBuilder receives it together
     * with parent.
     */
    public final Subcomponent subcomponent;

    public AppComponent(AppComponent2 parent, Subcomponent subcomponent) {
        this.parent = parent;
        this.subcomponent = subcomponent;
    }

    public final AlarmLayerManager createSignInInjector() {
        AlarmLayerManager alarmLayerManager = new AlarmLayerManager();
        Object instance = h_2.c;
        // Throws NullPointerException when parent is null, before any API is created. createImsApi
        // is static and takes nothing from parent.
        this.parent.getClass();
        AlarmApi alarmApi = AppComponent2.createImsApi();
        // Each call builds a new AlarmApi and a new h_2, and the manager is returned with
        // signInHelper already set.
        alarmLayerManager.signInHelper = new h_2(alarmApi, 1);
        return alarmLayerManager;
    }

    /** The shopping-TV alarm layer manager, under the name the corner rows ask for it by. */
    public final AlarmLayerManager alarmLayerManager() {
        // Returns a new manager on every call, as createSignInInjector does, so callers that need
        // one shared manager must keep the result.
        return createSignInInjector();
    }

    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        // 28 is only a size hint for Guava's builder; 34 keys are added, and the builder grows
        // past it.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
        // Keys are the view models' fully qualified class names written as strings, in the order
        // of the SwitchingProvider ids that build them, so moving or renaming one of those classes
        // leaves its key unchanged and the compiler will not flag it. Every value is TRUE.
        builder.put("viewmodels.ItemListViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.claim.ui.ClaimViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.home.content.section.viewmodels.ContentGroupItemViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.detail.ui.DetailViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel", Boolean.TRUE);
        builder.put("app.filter.FilterViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.group.ui.GroupDetailViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.qna.ui.QnaViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.ralmelix.settings.ui.SettingsViewModel", Boolean.TRUE);
        builder.put("option.viewmodel.SimpleOptionViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.welvoria.viewmodel.WelvoRiaViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.main.domain.section.viewmodel.SectionViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecGroupItemContentViewModel", Boolean.TRUE);
        builder.put("com.ebay.kr.renewal_vip.presentation.qna.ui.QnaViewModel", Boolean.TRUE);
        // Guava's build throws IllegalArgumentException on a repeated key. The two QnaViewModel
        // entries are allowed only because their packages differ.
        ImmutableMap viewModelKeys = builder.build();
        // LazyClassKeyMap.of lets the string-keyed map answer lookups by Class, matching a class
        // to its name, so the view model classes are not referenced directly here.
        Map keyMap = LazyClassKeyMap.of(viewModelKeys);
        // Built with the same parent and retained subcomponent that this activity component holds.
        ViewModelCBuilder provider = new ViewModelCBuilder(this.parent, this.subcomponent);
        // Everything here is new per call, so each caller gets its own key map and builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, provider);
    }

    /** Hilt's view model factories of this activity read their keys and builder here. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This also builds anew on each call, through createViewModelFactory. FragmentInjector
        // delegates here, so fragments of this activity get the same key list.
        return createViewModelFactory();
    }

    /** The builder of the component of each Hilt fragment this activity holds. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call. The fragment is supplied later through Builder.fragment, and
        // each build yields a new FragmentInjector that shares this component.
        return new FragmentInjector.Builder(this);
    }
}
