/*
 * One LiveData Observer class for several HomeFragment streams, with index picking the handler. 0
 * passes Home coach-mark data to the search bar's Lottie and 1 sets up a newly delivered
 * RecyclerView. 2 passes pieces of app basic info to the main view model, and 3 recolours the
 * search bar from the section at the given position. Any other index asks the fragment to show the
 * search bar. Each case casts obj to its own type, so an instance must only observe data of that
 * type.
 */
package com.ebay.kr.main.domain.home.main;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.AdCircleFloating;
import app.campaign.AppBasicInfo;
import app.campaign.HomeFloatingButton;
import app.campaign.LottieContentData;

import app.coachmark.CoachMarkHelper;
import app.coachmark.CoachMarkShowData;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.section.data.local.Section;

import app.arch.event.OneShotEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;


import runnable.ViewClickRunnable;

import app.ui.binding.AbstractCardBinding;

public final class HomeFragmentObserver implements Observer {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                CoachMarkShowData coachMarkShowData = (CoachMarkShowData) obj;
                String key = coachMarkShowData.key;
                // Acts only on events whose key matches the Home coach-mark status key; all others
                // are ignored.
                if (key.equals(CoachMarkHelper.getShowStatusKey(CoachMarkType.Home))) {
                    homeFragment.getSearchBar().setLottiePlayState(coachMarkShowData);
                }
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                // Posts a ViewClickRunnable for 300 ms later and adds headerLazy's listener.
                // Adding is not deduplicated, so each call registers that listener once more.
                recyclerView.postDelayed(new ViewClickRunnable(recyclerView, 10, homeFragment), 300L);
                recyclerView.addOnScrollListener((RecyclerView.OnScrollListener) homeFragment.headerLazy.getValue());
                return;
            case 2:
                AppBasicInfo appBasicInfo = (AppBasicInfo) obj;
                // A null AppBasicInfo is ignored entirely.
                if (appBasicInfo != null) {
                    RalmelixMainViewModel mainViewModel = homeFragment.getMainViewModel();
                    HomeFloatingButton homeFloatingButton = appBasicInfo.getHomeFloatingButton();
                    com.taobao.analysis.v3.b_2.h(mainViewModel.mutableFourthFlag, homeFloatingButton);
                    RalmelixMainViewModel mainViewModel2 = homeFragment.getMainViewModel();
                    AdCircleFloating adCircleFloating = appBasicInfo.getAdCircleFloating();
                    com.taobao.analysis.v3.b_2.h(mainViewModel2.mutableFifthFlag, adCircleFloating);
                    String serverTime = appBasicInfo.getServerTime();
                    // serverTime is normalised to yyyy-MM-dd by parsing and re-formatting. parse
                    // reads from the start and may ignore trailing text, so a value with a time
                    // after the date still yields only the date. An unparseable value leaves
                    // megaSponsorDate unchanged.
                    if (serverTime != null) {
                        RalmelixMainViewModel mainViewModel3 = homeFragment.getMainViewModel();
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                            mainViewModel3.megaSponsorDate = simpleDateFormat.format(simpleDateFormat.parse(serverTime));
                        } catch (ParseException unused) {
                        }
                    }
                    RalmelixMainViewModel mainViewModel4 = homeFragment.getMainViewModel();
                    // The Lottie URL, description and ad intro are bundled into one event so that
                    // they arrive together.
                    LottieContentData lottieContentData = new LottieContentData(appBasicInfo.getLottieIntroPlayJsonUrl(), appBasicInfo.getLottieIntroPlayDescription(), appBasicInfo.getAdIntroPlay());
                    com.taobao.analysis.v3.b_2.h(mainViewModel4.mutableSponsorInfo, new OneShotEvent(lottieContentData, null));
                }
                return;
            case 3:
                Integer num = (Integer) obj;
                List list = (List) homeFragment.getMainViewModel().navigationState.getValue();
                if (list == null) {
                    return;
                }
                // getOrNull returns null for a negative position or one past the end, so such a
                // position changes nothing.
                Section section = (Section) kotlin.collections.CollectionsKt.getOrNull(list, num);
                if (section != null) {
                    HomeHeaderSearchBar searchBar = homeFragment.getSearchBar();
                    AbstractCardBinding abstractCardBinding = searchBar.binding;
                    if (abstractCardBinding == null) {
                        return;
                    }
                    // Icon tint, badge background and badge text colour each come from
                    // section.parseColor, using a section value and a resource id.
                    abstractCardBinding.imageView3.setImageTintList(ColorStateList.valueOf(section.parseColor(searchBar.getContext(), section.getCartIconColor(), 2131099856)));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // 16 dp in pixels; for example, at density 2.0 the radius is 32.
                    gradientDrawable.setCornerRadius(16 * Resources.getSystem().getDisplayMetrics().density);
                    gradientDrawable.setColor(section.parseColor(searchBar.getContext(), section.getCartBadgeColor(), 2131099775));
                    TextView textView = abstractCardBinding.subtitleText;
                    textView.setBackground(gradientDrawable);
                    textView.setTextColor(section.parseColor(searchBar.getContext(), section.getCartBadgeFontColor(), 2131100704));
                    GradientDrawable colorListToGradientDrawable = section.colorListToGradientDrawable(searchBar.getContext(), section.getSearchBarGradientColor(), 2131100691);
                    // The gradient built from the section's colour list gets an 8 dp radius, half
                    // of the badge's.
                    colorListToGradientDrawable.setCornerRadius(8 * Resources.getSystem().getDisplayMetrics().density);
                    abstractCardBinding.badgeLayout.setBackground(colorListToGradientDrawable);
                }
                return;
            default:
                // Reached through index 4, which HomeFragmentLazyInit uses when building this
                // observer.
                homeFragment.showSearchBarIfNeeded();
                return;
        }
    }
}
