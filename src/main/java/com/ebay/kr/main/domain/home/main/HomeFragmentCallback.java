/*
 * One Function2 class for several HomeFragment callbacks, with index choosing the behaviour. 0
 * refreshes the search bar's cart badge from a cart count, 1 and 3 drive the app bar's expansion,
 * and 2 is the Compose content body. Any other index expands the app bar and may reload home
 * content. Only case 2 reads the second argument, and every case returns Unit.
 */
package com.ebay.kr.main.domain.home.main;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.recyclerview.widget.D0_2;

import cart.count.CartCountData;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;

import app.arch.event.OneShotEvent;

import kotlin.jvm.functions.Function2;

import java.util.Arrays;

import kotlin.Unit;

import app.ui.binding.AbstractCardBinding;

public final class HomeFragmentCallback implements Function2 {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                CartCountData cartCountData = (CartCountData) obj;
                HomeHeaderSearchBar searchBar = homeFragment.getSearchBar();
                // The badge shows only for a nonzero count during a member session.
                boolean z10 = cartCountData.getTotalCnt() != 0 && LoginPreferences.INSTANCE.isMemberSession();
                // pendingState holds the last count seen, so an unchanged count skips all view
                // work; it is updated even when binding is null.
                if (cartCountData.getTotalCnt() != searchBar.pendingState) {
                    searchBar.pendingState = cartCountData.getTotalCnt();
                    AbstractCardBinding abstractCardBinding = searchBar.binding;
                    if (abstractCardBinding != null) {
                        TextView textView = abstractCardBinding.subtitleText;
                        textView.setVisibility(z10 ? 0 : 8);
                        // The description is a formatted string containing the count while the
                        // badge shows, and a plain string otherwise.
                        abstractCardBinding.cardLayout.setContentDescription(textView.getVisibility() == 0 ? String.format(textView.getContext().getString(2131886275), Arrays.copyOf(new Object[]{Integer.valueOf(searchBar.pendingState)}, 1)) : textView.getContext().getString(2131886278));
                        if (textView.getVisibility() == 0) {
                            int i2 = searchBar.pendingState;
                            // For example, 150 shows as 99+ and 42 shows as 42.
                            textView.setText(i2 >= 100 ? "99+" : String.valueOf(i2));
                        }
                    }
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // HomeAppBarOffsetListener sets firstRun true only while the app bar is fully
                // expanded, so a true value expands the bar only when it is not already expanded.
                if (booleanValue && !homeFragment.firstRun) {
                    homeFragment.setAppBarExpanded(true);
                }
                return unit;
            case 2:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed mask equal 2, the composer may skip; for
                // example 2 gives z false and 3 gives z true.
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i3)) {
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    D0_2 adapter = homeFragment.adapter;
                    // The adapter's field d receives the current HomeViewModel before the content
                    // composes.
                    adapter.d = homeViewModel;
                    HomeFragmentContentKt.HomeFragmentContent(homeFragment, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                homeFragment.setAppBarExpanded(booleanValue2);
                // Only a collapse passes a TRUE one-shot event for the cache flag to b_2.h.
                if (!booleanValue2) {
                    com.taobao.analysis.v3.b_2.h(homeFragment.getMainViewModel().mutableCacheFlag, new OneShotEvent(Boolean.TRUE, null));
                }
                return unit;
            default:
                homeFragment.getBinding().appBar.setExpanded(true);
                LoginPreferences loginPreferences = LoginPreferences.INSTANCE;
                // Reloads unless the user is a member who needs login; for example, a guest always
                // reloads.
                if (!LoginPreferences.isMember() || !LoginPreferences.needsLogin()) {
                    homeFragment.getHomeViewModel().getContent();
                }
                return unit;
        }
    }
}
