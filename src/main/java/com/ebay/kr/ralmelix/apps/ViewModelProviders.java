/*
 * A Hilt view model component that maps view model class names to SwitchingProviders picked by an
 * integer index, for Hilt's view model factory to look up. The constructor makes one
 * SwitchingProvider for each index from 0 to 37, each given parent and this component. It wraps
 * four of them (indices 8, 9, 18 and 19) in SingleCheck. The other 34 providers go into the map
 * built by getHiltViewModelMap; the four wrapped ones have no entry there and are reached through
 * their fields.
 */
package com.ebay.kr.ralmelix.apps;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

public final class ViewModelProviders implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The application component, handed to every SwitchingProvider this class makes.
     */
    public final AppComponent2 parent;
    /**
     * Field letters do not follow indices: providerA holds index 25, providerB index 0 and
     * providerK index 7. Go by the number in the constructor, not the letter.
     */
    public final SwitchingProvider providerA;
    public final SwitchingProvider providerB;
    public final SwitchingProvider providerBB;
    public final SwitchingProvider providerC;
    public final SwitchingProvider providerCC;
    public final SwitchingProvider providerD;
    public final SwitchingProvider providerDD;
    public final SwitchingProvider providerE;
    public final SwitchingProvider providerEE;
    public final SwitchingProvider providerF;
    public final SwitchingProvider providerFF;
    public final SwitchingProvider providerG;
    public final SwitchingProvider providerGG;
    public final SwitchingProvider providerH;
    /**
     * providerI, providerJ, providerS and providerT hold the result of SingleCheck.provider, not a
     * bare SwitchingProvider, which is why their type is dagger.internal.Provider.
     */
    public final dagger.internal.Provider providerI;
    public final dagger.internal.Provider providerJ;
    public final SwitchingProvider providerK;
    public final SwitchingProvider providerL;
    public final SwitchingProvider providerM;
    public final SwitchingProvider providerN;
    public final SwitchingProvider providerO;
    public final SwitchingProvider providerP;
    public final SwitchingProvider providerQ;
    public final SwitchingProvider providerR;
    public final dagger.internal.Provider providerS;
    public final dagger.internal.Provider providerT;
    public final SwitchingProvider providerU;
    public final SwitchingProvider providerV;
    public final SwitchingProvider providerW;
    public final SwitchingProvider providerX;
    public final SwitchingProvider providerY;
    public final SwitchingProvider providerZ;
    /** The smile delivery best list's view model (index 32). */
    public final SwitchingProvider providerHH;
    /** The nudge popup's home section view model (index 33). */
    public final SwitchingProvider providerII;
    /** The express shop search list's view model (index 34). */
    public final SwitchingProvider providerJJ;
    /** The smile delivery corner home's view model (index 35). */
    public final SwitchingProvider providerKK;
    /** The smile delivery group item layer's view model (index 36). */
    public final SwitchingProvider providerLL;
    /** The renewal Q&A screen's view model (index 37). */
    public final SwitchingProvider providerMM;

    public ViewModelProviders(AppComponent2 parent, Subcomponent subcomponent) {
        this.parent = parent;
        // Indices 0 to 6 go to providerB through providerH in order, and each provider gets parent
        // and this component.
        this.providerB = new SwitchingProvider(parent, this, 0);
        this.providerC = new SwitchingProvider(parent, this, 1);
        this.providerD = new SwitchingProvider(parent, this, 2);
        this.providerE = new SwitchingProvider(parent, this, 3);
        this.providerF = new SwitchingProvider(parent, this, 4);
        this.providerG = new SwitchingProvider(parent, this, 5);
        this.providerH = new SwitchingProvider(parent, this, 6);
        // SingleCheck keeps the first value its wrapped provider returns and hands back that value
        // on later calls. Index 9 is assigned before 8, and both before 7.
        this.providerI = dagger.internal.SingleCheck.provider(new SwitchingProvider(parent, this, 9));
        this.providerJ = dagger.internal.SingleCheck.provider(new SwitchingProvider(parent, this, 8));
        this.providerK = new SwitchingProvider(parent, this, 7);
        this.providerL = new SwitchingProvider(parent, this, 10);
        this.providerM = new SwitchingProvider(parent, this, 11);
        this.providerN = new SwitchingProvider(parent, this, 12);
        this.providerO = new SwitchingProvider(parent, this, 13);
        this.providerP = new SwitchingProvider(parent, this, 14);
        this.providerQ = new SwitchingProvider(parent, this, 15);
        this.providerR = new SwitchingProvider(parent, this, 16);
        // Same pattern for indices 19 and 18, assigned ahead of 17.
        this.providerS = dagger.internal.SingleCheck.provider(new SwitchingProvider(parent, this, 19));
        this.providerT = dagger.internal.SingleCheck.provider(new SwitchingProvider(parent, this, 18));
        this.providerU = new SwitchingProvider(parent, this, 17);
        this.providerV = new SwitchingProvider(parent, this, 20);
        this.providerW = new SwitchingProvider(parent, this, 21);
        this.providerX = new SwitchingProvider(parent, this, 22);
        this.providerY = new SwitchingProvider(parent, this, 23);
        this.providerZ = new SwitchingProvider(parent, this, 24);
        // Index 25 lands in providerA; indices 26 to 37 then run in order through providerBB to
        // providerMM.
        this.providerA = new SwitchingProvider(parent, this, 25);
        this.providerBB = new SwitchingProvider(parent, this, 26);
        this.providerCC = new SwitchingProvider(parent, this, 27);
        this.providerDD = new SwitchingProvider(parent, this, 28);
        this.providerEE = new SwitchingProvider(parent, this, 29);
        this.providerFF = new SwitchingProvider(parent, this, 30);
        this.providerGG = new SwitchingProvider(parent, this, 31);
        this.providerHH = new SwitchingProvider(parent, this, 32);
        this.providerII = new SwitchingProvider(parent, this, 33);
        this.providerJJ = new SwitchingProvider(parent, this, 34);
        this.providerKK = new SwitchingProvider(parent, this, 35);
        this.providerLL = new SwitchingProvider(parent, this, 36);
        this.providerMM = new SwitchingProvider(parent, this, 37);

    }

    /**
     * The view models this component builds, keyed by class name as Hilt's view model factory
     * looks them up; each value is the SwitchingProvider of that view model's index.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // As in AppComponent's key list, 28 is only a hint. 34 entries are added, and build throws
        // IllegalArgumentException on a repeated key.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
        // Keys and their order match AppComponent.createViewModelFactory's list entry for entry,
        // so adding a view model means adding the same class-name string in both places.
        builder.put("viewmodels.ItemListViewModel", providerB);
        builder.put("com.ebay.kr.vip.presentation.claim.ui.ClaimViewModel", providerC);
        builder.put("com.ebay.kr.main.domain.home.content.section.viewmodels.ContentGroupItemViewModel", providerD);
        builder.put("com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel", providerE);
        builder.put("com.ebay.kr.vip.presentation.detail.ui.DetailViewModel", providerF);
        builder.put("com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel", providerG);
        builder.put("app.filter.FilterViewModel", providerH);
        // providerK, index 7, follows providerH; indices 8 and 9 have no entry.
        builder.put("com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel", providerK);
        builder.put("com.ebay.kr.vip.presentation.group.ui.GroupDetailViewModel", providerL);
        builder.put("com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel", providerM);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel", providerN);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel", providerO);
        builder.put("com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel", providerP);
        builder.put("com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel", providerQ);
        builder.put("com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel", providerR);
        // providerU is index 17; indices 18 and 19 have no entry.
        builder.put("com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel", providerU);
        builder.put("com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel", providerV);
        builder.put("com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel", providerW);
        builder.put("com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel", providerX);
        builder.put("com.ebay.kr.vip.presentation.qna.ui.QnaViewModel", providerY);
        builder.put("com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemViewModel", providerZ);
        // providerA, index 25, sits here in index order even though its field is declared first.
        builder.put("com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel", providerA);
        builder.put("com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel", providerBB);
        builder.put("com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel", providerCC);
        builder.put("com.ebay.kr.ralmelix.settings.ui.SettingsViewModel", providerDD);
        builder.put("option.viewmodel.SimpleOptionViewModel", providerEE);
        builder.put("com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel", providerFF);
        builder.put("com.ebay.kr.main.domain.welvoria.viewmodel.WelvoRiaViewModel", providerGG);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel", providerHH);
        builder.put("com.ebay.kr.main.domain.section.viewmodel.SectionViewModel", providerII);
        builder.put("com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel", providerJJ);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel", providerKK);
        builder.put("com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecGroupItemContentViewModel", providerLL);
        builder.put("com.ebay.kr.renewal_vip.presentation.qna.ui.QnaViewModel", providerMM);
        // A new map is built per call, but its values are the fields, so repeated calls share the
        // same provider objects.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Guava's ImmutableMap.of() with no arguments returns one shared empty map, which cannot
        // be added to.
        return ImmutableMap.of();
    }
}
