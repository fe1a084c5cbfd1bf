/*
 * Binds a banner curation section: a header with an optional title image, title, subtitle, appeal
 * text, shortcut area and representative banner image, followed by a list of banners. Each
 * optional header part is shown only when its string is non-empty and is set to GONE otherwise.
 * The item's template code picks the list layout: template A gets a 16dp top margin, template C
 * hides the list, and every other template shows it with no margin. The banner image and the
 * shortcut area each get tracking data and a click listener through AreaBuilder.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup.MarginLayoutParams;

import tracking.AreaBuilder;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;

import app.home.model2.BannerCurationListItem;
import app.home.model2.BannerTemplateModel;
import app.home.model2.RepresentativeBannerComponentModel;
import app.home.model2.TitleComponentModel;

import app.image.ImageUtils;

import app.player.ui.ViewClickDispatcher;

import binding.CurationHeaderBinding;
import app.ui.binding.RecyclerBinding10;

import app.util.ItemTextUtils;

import app.decoration.GridSpacingItemDecoration;

import util.ViewUtils;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleObserver;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerCurationViewHolder extends GroupedViewHolder implements LifecycleObserver {
    public final RecyclerBinding10 binding;
    public final GridSpacingItemDecoration spacing = new GridSpacingItemDecoration(16.0F, 16.0F, 10.0F, 0.0F, 56);
    /**
     * Built on the first getValue by LinearLayoutManagerFactory kind 0, which gives a horizontal
     * manager using this holder's context.
     */
    public final Lazy horizontalLayoutManager;
    /**
     * Adapter of the banner list, created on first use and set on the list on every bind.
     */
    public final Lazy adapter;

    public BannerCurationViewHolder(ViewGroup viewGroup) {
        this((RecyclerBinding10) ItemTextUtils.inflateBinding(viewGroup, 2131558925, viewGroup, false));
    }

    private BannerCurationViewHolder(RecyclerBinding10 binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Lazy, so the layout manager is created only when horizontalLayoutManager is first read.
        this.horizontalLayoutManager = LazyKt.lazy(new LinearLayoutManagerFactory(this, 0));
        // The vertical layout manager is set up lazily but never kept.
        LazyKt.lazy(new LinearLayoutManagerFactory(this, 1));
        this.adapter = LazyKt.lazy(new ServiceProvider(23));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The cast assumes only BannerCurationListItem is bound here; any other item throws
        // ClassCastException.
        BannerCurationListItem item2 = (BannerCurationListItem) diffableItem;
        RecyclerBinding10 recyclerBinding10 = this.binding;
        CurationHeaderBinding headerBinding = recyclerBinding10.header;
        AppCompatImageView appCompatImageView = (AppCompatImageView) headerBinding.titleImage;
        BannerTemplateModel bannerTemplateModel = item2.data;
        boolean z = false;
        TitleComponentModel titleArea = bannerTemplateModel.getTitleArea();
        String titleImageUrl;
        // The title image shows only for a non-empty URL; 0 and 8 are View.VISIBLE and View.GONE.
        boolean hasImage = titleArea != null && (titleImageUrl = titleArea.getTitleImage()) != null && titleImageUrl.length() > 0;
        appCompatImageView.setVisibility(hasImage ? 0 : 8);
        if (hasImage) {
            TitleComponentModel titleArea2 = bannerTemplateModel.getTitleArea();
            if (titleArea2 != null) {
                String titleImage = titleArea2.getTitleImage();
                if (titleImage != null) {
                    ImageUtils.loadImageWithOptions(appCompatImageView, titleImage, null, null, false, 126);
                }
            }
        }
        TitleComponentModel titleArea3 = bannerTemplateModel.getTitleArea();
        String title1 = titleArea3 != null ? titleArea3.getTitle1() : null;
        ((TextView) headerBinding.titleText).setText(title1);
        TitleComponentModel titleArea4 = bannerTemplateModel.getTitleArea();
        // The subtitle is visible only for a non-empty title2; with no title area it stays hidden,
        // and its old text is left in place.
        boolean hasSubtitle = false;
        TextView subtitleView = (TextView) headerBinding.subtitleText;
        if (titleArea4 != null) {
            String title2 = titleArea4.getTitle2();
            // z doubles as the flag for a non-empty title2 here.
            if (title2 != null && title2.length() > 0) {
                z = true;
            }
            String text = z ? title2 : null;
            if (text != null) {
                subtitleView.setText(text);
                hasSubtitle = true;
            } else {
                hasSubtitle = false;
            }
        }
        subtitleView.setVisibility(hasSubtitle ? 0 : 8);
        RepresentativeBannerComponentModel representativeBanner = bannerTemplateModel.getRepresentativeBanner();
        String appealText1;
        // The appeal text comes from the representative banner, not the title area, and shows only
        // when appealText1 is non-empty.
        boolean hasAppealText = representativeBanner != null && (appealText1 = representativeBanner.getAppealText1()) != null && appealText1.length() > 0;
        TextView appealTextView = (TextView) headerBinding.appealText;
        appealTextView.setVisibility(hasAppealText ? 0 : 8);
        if (hasAppealText) {
            RepresentativeBannerComponentModel representativeBanner2 = bannerTemplateModel.getRepresentativeBanner();
            appealTextView.setText(representativeBanner2 != null ? representativeBanner2.getAppealText1() : null);
        }
        TitleComponentModel titleArea5 = bannerTemplateModel.getTitleArea();
        String shortcutLandingUrl;
        // The shortcut area depends only on a non-empty landing URL; RelativeLayoutBinder kind 0
        // then wires its tracking and link click.
        boolean hasLinkUrl = titleArea5 != null && (shortcutLandingUrl = titleArea5.getShortcutLandingUrl()) != null && shortcutLandingUrl.length() > 0;
        RelativeLayoutBinder binder = new RelativeLayoutBinder(bannerTemplateModel, 0);
        ViewUtils.setVisibleOrGone((RelativeLayout) headerBinding.actionLayout, hasLinkUrl, binder);
        RepresentativeBannerComponentModel representativeBanner3 = bannerTemplateModel.getRepresentativeBanner();
        String bannerImageUrl;
        // The banner card shows only for a non-empty image URL, and the banner's alternative text
        // becomes the image's content description.
        boolean hasImageUrl = representativeBanner3 != null && (bannerImageUrl = representativeBanner3.getImageUrl()) != null && bannerImageUrl.length() > 0;
        ((CardView) headerBinding.cardView).setVisibility(hasImageUrl ? 0 : 8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) headerBinding.bannerImage;
        if (hasImageUrl) {
            RepresentativeBannerComponentModel representativeBanner4 = bannerTemplateModel.getRepresentativeBanner();
            if (representativeBanner4 != null) {
                String imageUrl = representativeBanner4.getImageUrl();
                if (imageUrl != null) {
                    ImageUtils.loadImageWithOptions(appCompatImageView2, imageUrl, null, null, true, 110);
                }
            }
            RepresentativeBannerComponentModel representativeBanner5 = bannerTemplateModel.getRepresentativeBanner();
            appCompatImageView2.setContentDescription(representativeBanner5 != null ? representativeBanner5.getAlternativeText() : null);
        }

        // Tracking and the click listener are built on the banner image even when its card is
        // hidden.
        AreaBuilder bind = new AreaBuilder(appCompatImageView2);
        TitleComponentModel titleArea6 = bannerTemplateModel.getTitleArea();
        if (titleArea6 != null) {
            UTSTrackingDataV2 uts = titleArea6.getUts();
            if (uts != null) {
                String areaCode = uts.getAreaCode();
                if (areaCode != null && areaCode.length() > 0) {
                    // The area code is set only when it is non-empty, and the origin only when
                    // both the area code and the origin are non-empty.
                    bind.areaCode = new StringProvider(areaCode, 2);
                    String origin = uts.getOrigin();
                    if (origin != null && origin.length() > 0) {
                        bind.origin = new OriginProvider(uts, 2);
                    }
                }
            }
        }
        // The banner image's click listener is set on every bind and gets the template model.
        bind.clickListener = new ViewClickDispatcher(appCompatImageView2, 29, bannerTemplateModel);
        bind.build();
        GroupedAdapter groupedAdapter = (GroupedAdapter) this.adapter.getValue();
        TouchAwareRecyclerView touchAwareRecyclerView = recyclerBinding10.list;
        // The same lazily created adapter is attached again on every bind.
        touchAwareRecyclerView.setAdapter(groupedAdapter);
        ContentType templateCode = item2.templateCode;

        // Only the A template gets a 16dp top margin above the list.
        int systemMargin = (int) ((templateCode == ContentType.BannerCurationA ? 16 : 0) * Resources.getSystem().getDisplayMetrics().density);
        ViewGroup.LayoutParams layoutParams = touchAwareRecyclerView.getLayoutParams();
        // The margin is applied only when the list has margin layout params (the container's); any other params are
        // left untouched.
        ViewGroup.MarginLayoutParams linearLayoutParams = layoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) layoutParams : null;
        if (linearLayoutParams != null) {
            // Margins are set on every bind, so a holder that showed template A and is rebound
            // with another template gets its top margin back to 0.
            linearLayoutParams.setMargins(0, systemMargin, 0, 0);
        }
        // Binding action holding the item and this holder, handed to setVisibleOrGone for the
        // list.
        DetailBindingAction bindingAction3 = new DetailBindingAction(item2, 14, this);
        // The list is shown for every template except C.
        ViewUtils.setVisibleOrGone(touchAwareRecyclerView, templateCode != ContentType.BannerCurationC, bindingAction3);
    }
}
