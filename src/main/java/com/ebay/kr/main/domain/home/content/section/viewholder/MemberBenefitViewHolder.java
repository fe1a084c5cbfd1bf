/*
 * Binds the home footer: the login button, the footer links, the expandable company-info block and
 * the tag rows. Each bind calls setUpListeners, which pushes the expanded flag to the binding and
 * labels the login button by member state. It also attaches the click listeners, observes login
 * state and the view model's sponsor state, and queues a FlexLineSpacer for both tag layouts. The
 * expanded flag lives in this holder and is read and changed through isCompanyInfoExpanded and
 * setCompanyInfoExpanded. A change reaches the binding only at the next setUpListeners.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.util.ItemTextUtils;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.auth.AuthManager;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.google.android.flexbox.FlexboxLayout;

import databinding.HomeFooterBinding;
import app.decoration.GridSpacingItemDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.home.model2.BaseDiffItem;

import java.util.UUID;

public final class MemberBenefitViewHolder extends GroupedViewHolder implements LifecycleObserver, EventKeyOwner {
    public final RalmelixMainViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final HomeFooterBinding binding;
    /**
     * Random key returned by getEventHandleKey, created once so it stays the same across binds.
     */
    public final String eventHandleKey;
    /**
     * Company-info expanded flag; it starts true, so the block is first shown expanded.
     */
    public boolean enabled;

    public MemberBenefitViewHolder(ViewGroup viewGroup, RalmelixMainViewModel mainViewModel, LifecycleOwner lifecycleOwner) {
        this((HomeFooterBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558823, viewGroup, false), mainViewModel, lifecycleOwner);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private MemberBenefitViewHolder(HomeFooterBinding homeFooterBinding, RalmelixMainViewModel mainViewModel, LifecycleOwner lifecycleOwner) {
        super(homeFooterBinding.getRoot());
        this.viewModel = mainViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = homeFooterBinding;
        this.eventHandleKey = UUID.randomUUID().toString();
        // The first spacing argument is 4dp in pixels at system density, for example 8 px at
        // density 2.0, with fractions truncated by the cast. The decoration is added once here
        // rather than per bind, so repeated binds do not stack it.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration((int) (4 * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0, 0, 0, 62, 3);
        this.binding.recyclerView.addItemDecoration(gridSpacingItemDecoration);
        this.enabled = true;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The item itself is not used; the footer draws on preferences, login state and the view
        // model.
        BaseDiffItem baseDiffItem = (BaseDiffItem) diffableItem;
        setUpListeners();
    }

    /**
     * Runs on every bind. The click listeners replace the previous ones, because a view keeps only
     * one OnClickListener, while each of the two observe calls adds a new observer every time.
     */
    public final void setUpListeners() {
        Boolean bool = this.enabled;
        HomeFooterBinding homeFooterBinding = this.binding;
        homeFooterBinding.setExpanded(bool);
        LoginPreferences loginPreferences = LoginPreferences.INSTANCE;
        // The button label reflects member state at the moment of binding.
        boolean isMember = LoginPreferences.isMember();
        AppCompatButton appCompatButton = homeFooterBinding.loginButton;
        if (isMember) {
            appCompatButton.setText(appCompatButton.getContext().getString(2131886905));
        } else {
            appCompatButton.setText(appCompatButton.getContext().getString(2131886903));
        }
        appCompatButton.setOnClickListener(new SectionClickListener(this, 1, appCompatButton));
        homeFooterBinding.customerCenterButton.setOnClickListener(new FooterLinkClickListener(this, 0));
        homeFooterBinding.settingsButton.setOnClickListener(new FooterLinkClickListener(this, 1));
        homeFooterBinding.businessInfoButton.setOnClickListener(new FooterLinkClickListener(this, 2));
        homeFooterBinding.privacyPolicyButton.setOnClickListener(new FooterLinkClickListener(this, 3));
        homeFooterBinding.buyerTermsButton.setOnClickListener(new FooterLinkClickListener(this, 4));
        // Observes on lifecycleOwner, so delivery stops when that owner is destroyed.
        AuthManager.loginStateLiveData.observe(this.lifecycleOwner, new EventObserver(this, new SwitchingFunction2(this, 19, homeFooterBinding)));
        this.viewModel.sponsorState.observe(this.lifecycleOwner, new FunctionObserver(new DetailBindingAction(this, 16, homeFooterBinding)));
        homeFooterBinding.moreButton.setOnClickListener(new SectionClickListener(this, 2, homeFooterBinding));
        FlexboxLayout flexboxLayout = homeFooterBinding.tagLayout;
        // FlexLineSpacer runs once, just before the next draw, when the flex lines have been
        // computed; it gives every line after the first a top margin.
        OneShotPreDrawListener.add(flexboxLayout, new FlexLineSpacer(flexboxLayout, flexboxLayout));
        FlexboxLayout flexboxLayout2 = homeFooterBinding.extraTagLayout;
        OneShotPreDrawListener.add(flexboxLayout2, new FlexLineSpacer(flexboxLayout2, flexboxLayout2));
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    /** The activity showing the footer (SectionClickListener kind 1 logs out through it); null if none. */
    public final android.app.Activity findActivity() {
        return util.ContextUtils.findActivity(this.itemView.getContext());
    }

    /** Whether the company info is open: the flag setUpListeners pushes to the binding (SectionClickListener kind 2). */
    public final boolean isCompanyInfoExpanded() {
        return this.enabled;
    }

    /**
     * Only stores the flag; the binding shows the new value after the next setUpListeners.
     */
    public final void setCompanyInfoExpanded(boolean expanded) {
        this.enabled = expanded;
    }

    /** What the footer shows: the app info's company block (SectionClickListener kind 2 reads it). */
    public final FooterModel getFooterModel() {
        return new FooterModel(com.ebay.kr.ralmelix.common.PrefsStore.appInfo);
    }

    /** The footer's data: the company info of the app info the app loaded at start (null before). */
    public static final class FooterModel {
        public final app.gnb.MobileAppInfoData appInfo;

        public FooterModel(app.gnb.MobileAppInfoData appInfo) {
            this.appInfo = appInfo;
        }

        public final app.gnb.FootCompanyInfo getCompanyInfo() {
            return appInfo != null ? appInfo.getFootCompanyInfo() : null;
        }
    }
}
