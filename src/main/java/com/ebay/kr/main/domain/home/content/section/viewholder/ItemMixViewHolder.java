/*
 * Renders a mixed item-card section: a header built from the template's title area, an optional
 * representative-seller strip with a favourite heart, an ad marker, and a spanned grid of item
 * cards fed to a nested GroupedAdapter. bindData reads the ItemMixListItem's template data,
 * toggles views, wires tracking and click handling, and submits one SpannedGridChildViewData per
 * card of the first tab. A heart click goes through onFavoriteShopClick to the HomeViewModel.
 * updatePlayState writes the selected flag into the bound item, the same flag bindData reads to
 * set the heart, so both stay in step across rebinds.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.app.Activity;
import android.view.View;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.common.FavoriteSnackbar;
import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import tracking.AreaBuilder;
import app.ui.binding.ContentListBinding;
import app.ui.binding.ItemCardInfoBinding2;
import decoration.SpaceDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpanSizeProvider;
import app.util.ItemTextUtils;
import app.home.model2.FavoriteSellerData;
import app.home.model2.ItemMixListItem;
import app.home.model2.ItemTemplateModel;
import app.home.model2.RepresentativeSellerComponentModel;
import app.home.model2.SpannedGridChildViewData;
import app.home.model2.TitleComponentModel;
import app.task.DispatchTask;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemMixViewHolder extends GroupedViewHolder implements androidx.lifecycle.LifecycleObserver {
    public final HomeViewModel viewModel;
    public final ContentListBinding binding;
    /**
     * Holds the grid's GroupedAdapter; the constructor forces it with getValue, so it exists from
     * construction on and every bindData submits to that one instance.
     */
    public final Lazy adapter$delegate;

    public ItemMixViewHolder(ViewGroup viewGroup, HomeViewModel homeMainViewModel) {
        this((ContentListBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558979, viewGroup, false), homeMainViewModel);
    }

    // The same inflated binding backs both the item view and the binding field.
    private ItemMixViewHolder(ContentListBinding contentListBinding, HomeViewModel homeMainViewModel) {
        super(contentListBinding.getRoot());
        this.viewModel = homeMainViewModel;
        this.binding = contentListBinding;
        // The spacing decoration and the layout manager are made once per holder, not per bind, so
        // rebinding never stacks extra decorations on the grid.
        SpaceDecoration spacingDecoration = new SpaceDecoration(2.0f);
        // A vertical grid of 3 spans; the size each child takes comes from the SpanSizeProvider
        // assigned below.
        SpannedGridLayoutManager spannedGridLayoutManager = new SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 3);
        spannedGridLayoutManager.keepItemOrder = true;
        spannedGridLayoutManager.spanSizeProvider = new SpanSizeProvider(new HookingPurchaseLambda((byte) 0, 27));
        // The manager's fields are set before requestLayout and before it is attached to the
        // RecyclerView.
        spannedGridLayoutManager.requestLayout();
        this.adapter$delegate = kotlin.LazyKt.lazy(new ServiceProvider(26));
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(spannedGridLayoutManager);
        // Nested scrolling is turned off for the inner grid inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter((GroupedAdapter) this.adapter$delegate.getValue());
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The item is cast without a check, so this holder must only be bound with ItemMixListItem
        // data.
        ItemMixListItem itemMixListItem = (ItemMixListItem) diffableItem;
        ContentListBinding contentListBinding = this.binding;
        ItemCardInfoBinding2 headerBinding = contentListBinding.headerLayout;
        View dividerView = headerBinding.dividerView;
        int gone = 8;
        // The header divider is hidden on every bind; gone holds 8 (View.GONE) and is reused for
        // the ad marker below.
        dividerView.setVisibility(8);
        ItemTemplateModel itemTemplateModel = itemMixListItem.data;
        androidx.compose.foundation.draganddrop.a_2.copyTitleAndSubtitle(itemTemplateModel.getTitleArea(), headerBinding);
        // The header's content description is title1 followed by title2, with title2 left out when
        // it is null or empty. Example: title1 "Deals" and title2 "" give "Deals"; with no title
        // area at all, StringBuilder appends the text "null" for title1.
        StringBuilder sb2 = new StringBuilder();
        TitleComponentModel titleArea = itemTemplateModel.getTitleArea();
        ArrayList arrayList = null;
        StringBuilder append = sb2.append(titleArea != null ? titleArea.getTitle1() : null);
        TitleComponentModel titleArea2 = itemTemplateModel.getTitleArea();
        String title2 = titleArea2 != null ? titleArea2.getTitle2() : null;
        String str;
        if (title2 != null && title2.length() != 0) {
            TitleComponentModel titleArea3 = itemTemplateModel.getTitleArea();
            str = titleArea3 != null ? titleArea3.getTitle2() : null;
        } else {
            str = "";
        }
        String sb3 = append.append(str).toString();
        View view = headerBinding.getRoot();
        view.setContentDescription(sb3);
        AppUiUtils.releaseViewImage(view);
        TitleComponentModel titleArea4 = itemTemplateModel.getTitleArea();
        String shortcutText;
        String shortcutLandingUrl;
        boolean hasShortcut;
        // The shortcut row counts as present only when the title area has both a non-empty
        // shortcut text and a non-empty landing URL; one without the other gives false.
        if (titleArea4 != null && (shortcutText = titleArea4.getShortcutText()) != null && shortcutText.length() > 0 && (shortcutLandingUrl = itemTemplateModel.getTitleArea().getShortcutLandingUrl()) != null && shortcutLandingUrl.length() > 0) {
            hasShortcut = true;
        } else {
            hasShortcut = false;
        }
        DetailBindingAction headerAction = new DetailBindingAction(headerBinding, 21, itemTemplateModel);
        // The flag and headerAction go to showIf together for the header's infoLayout.
        ViewUtils.showIf(headerBinding.infoLayout, hasShortcut, headerAction);
        ContentType contentType = itemMixListItem.templateCode;
        boolean hasSeller;
        // Only the ITemMixA template can show a seller, and then only when the representative
        // seller has a non-empty name or, failing that, a non-empty logo image. Example: name null
        // and logo "x.png" give true; any other template gives false whatever the seller data.
        if (contentType == ContentType.ITemMixA) {
            RepresentativeSellerComponentModel representativeSeller = itemTemplateModel.getRepresentativeSeller();
            String sellerName;
            if (representativeSeller == null || (sellerName = representativeSeller.getSellerName()) == null || sellerName.length() <= 0) {
                RepresentativeSellerComponentModel representativeSeller2 = itemTemplateModel.getRepresentativeSeller();
                if (representativeSeller2 == null) {
                    hasSeller = false;
                } else {
                    String sellerLogoImage = representativeSeller2.getSellerLogoImage();
                    if (sellerLogoImage == null || sellerLogoImage.length() <= 0) {
                        hasSeller = false;
                    } else {
                        hasSeller = true;
                    }
                }
            } else {
                hasSeller = true;
            }
        } else {
            hasSeller = false;
        }
        DetailBindingAction sellerAction = new DetailBindingAction(contentListBinding, 22, itemMixListItem);
        // The seller decision drives emptyLayout, passed to showIf with an action built from the
        // whole list item.
        ViewUtils.showIf(contentListBinding.emptyLayout, hasSeller, sellerAction);
        if (hasSeller) {
            RepresentativeSellerComponentModel representativeSeller3 = itemTemplateModel.getRepresentativeSeller();
            String sellerName2 = representativeSeller3 != null ? representativeSeller3.getSellerName() : null;
            // The seller name is set even when it is null, which is the case where only the logo
            // made hasSeller true.
            contentListBinding.titleText.setText(sellerName2);
            RepresentativeSellerComponentModel representativeSeller4 = itemTemplateModel.getRepresentativeSeller();
            String sellerLogoImage2;
            int i11;
            // imageThird and cardView are opposites: imageThird is hidden (8) when a logo URL
            // exists and shown (0) when it does not, while cardView is shown only when there is a
            // logo.
            if (representativeSeller4 != null && (sellerLogoImage2 = representativeSeller4.getSellerLogoImage()) != null && sellerLogoImage2.length() > 0) {
                i11 = 8;
            } else {
                i11 = 0;
            }
            contentListBinding.imageThird.setVisibility(i11);
            RepresentativeSellerComponentModel representativeSeller5 = itemTemplateModel.getRepresentativeSeller();
            String sellerLogoImage3;
            boolean hasLogo;
            if (representativeSeller5 != null && (sellerLogoImage3 = representativeSeller5.getSellerLogoImage()) != null && sellerLogoImage3.length() > 0) {
                hasLogo = true;
            } else {
                hasLogo = false;
            }
            int i12 = hasLogo ? 0 : 8;
            View cardView = contentListBinding.cardView;
            cardView.setVisibility(i12);
            if (hasLogo) {
                // The logo work is posted to the card view's message queue, so it runs later on
                // the UI thread rather than inside bindData.
                cardView.post(new DispatchTask(cardView, 20, contentListBinding, itemMixListItem));
            }
        }
        if (hasSeller) {
            // The heart is set straight to its end frame, 1 when selected and 0 otherwise, without
            // playing; playing the animation is left to updatePlayState.
            float f10 = itemMixListItem.selected ? 1.0f : 0.0f;
            LottieAnimationViewEx lottieAnimationViewEx = contentListBinding.lottieView;
            lottieAnimationViewEx.setProgress(f10);
            boolean selected = itemMixListItem.selected;
            View view2 = this.itemView;
            // The heart's spoken label follows the same selected flag, one string for each state.
            lottieAnimationViewEx.setContentDescription(selected ? view2.getContext().getString(2131886150) : view2.getContext().getString(2131886149));
            // Tracking for the heart: areaCode is set only when non-empty, and origin only when
            // areaCode was set and origin is non-empty too, so an origin without an area code is
            // not attached.
            AreaBuilder areaBuilder = new AreaBuilder(lottieAnimationViewEx);
            RepresentativeSellerComponentModel representativeSeller6 = itemTemplateModel.getRepresentativeSeller();
            if (representativeSeller6 != null) {
                FavoriteSellerData favoriteSellerData = representativeSeller6.getFavoriteSellerData();
                if (favoriteSellerData != null) {
                    UTSTrackingDataV2 uTSTrackingDataV2 = favoriteSellerData.getUts();
                    if (uTSTrackingDataV2 != null) {
                        String areaCode = uTSTrackingDataV2.getAreaCode();
                        if (areaCode != null && areaCode.length() > 0) {
                            areaBuilder.areaCode = new StringProvider(areaCode, 12);
                            String origin = uTSTrackingDataV2.getOrigin();
                            if (origin != null && origin.length() > 0) {
                                areaBuilder.origin = new OriginProvider(uTSTrackingDataV2, 12);
                            }
                        }
                    }
                }
            }
            // The listener captures the item bound in this call, so a click acts on that item and
            // its selected flag.
            areaBuilder.clickListener = clicked -> onFavoriteShopClick(clicked, itemMixListItem);
            areaBuilder.build();
        }
        // The ad marker imageFirst is visible only when the template is an ad.
        int i13 = itemTemplateModel.isAd() ? 0 : gone;
        contentListBinding.imageFirst.setVisibility(i13);
        // The first tab's components become the grid rows; without a first tab or a component list
        // nothing is built.
        GroupedAdapter groupedAdapter = (GroupedAdapter) this.adapter$delegate.getValue();
        TabComponentModel firstTab = itemTemplateModel.getFirstTab();
        if (firstTab != null) {
            List components = firstTab.getComponents();
            if (components != null) {
                Iterable iterable = (Iterable) components;
                // Capacity is the collection's size, or 10 when the Iterable is not a Collection.
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i19 = 0;
                for (Object item : iterable) {
                    int i20 = i19 + 1;
                    // Guards the index counter against int overflow, as Kotlin's indexed iteration
                    // does.
                    if (i19 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ItemCard itemCard = (ItemCard) item;
                    // On type A the sixth card leads to the representative seller.
                    boolean isSellerCard;
                    // Any other template, or any other index on ITemMixA, gives an ordinary card.
                    if (contentType == ContentType.ITemMixA && i19 == 5) {
                        isSellerCard = true;
                    } else {
                        isSellerCard = false;
                    }
                    RepresentativeSellerComponentModel representativeSeller8;
                    String sellerLandingUrl2;
                    String landingUrl;
                    // For the seller card the seller landing URL replaces the card's item URL only
                    // when it is non-empty. Example: index 5 with an empty seller URL keeps the
                    // item URL.
                    if (isSellerCard && (representativeSeller8 = itemTemplateModel.getRepresentativeSeller()) != null && (sellerLandingUrl2 = representativeSeller8.getSellerLandingUrl()) != null && sellerLandingUrl2.length() > 0) {
                        landingUrl = itemTemplateModel.getRepresentativeSeller().getSellerLandingUrl();
                    } else {
                        landingUrl = itemCard.getItemUrl();
                    }
                    String imageUrl = itemCard.getImageUrl();
                    String itemName = itemCard.getItemName();
                    String tagImageUrl = itemCard.getTagImageUrl();
                    UTSTrackingDataV2 uts = itemCard.getUts();
                    String tagImageAltText = itemCard.getTagImageAltText();
                    // The tag alt text survives only for big-smile items that have one; every
                    // other card gets an empty string.
                    if (tagImageAltText != null) {
                        if (!itemCard.isBigSmileItem()) {
                            tagImageAltText = "";
                        }
                    } else {
                        tagImageAltText = "";
                    }
                    // The loop index is passed first, so each child carries its position in the
                    // component list.
                    arrayList.add(new SpannedGridChildViewData(i19, imageUrl, null, itemName, tagImageUrl, landingUrl, isSellerCard, uts, null, null, tagImageAltText, 772));
                    i19 = i20;
                }
            }
        }
        // arrayList is still null when there was no first tab or no component list, and that null
        // is what gets submitted.
        groupedAdapter.submitItems(arrayList);
    }

    /**
     * The seller heart's click: the seller (its seller number) is added to the favourite shops when
     * the item is not selected and removed when it is, with the heart disabled while the request
     * runs; on success updatePlayState shows the new state. Without a seller number nothing is
     * sent.
     */
    public final void onFavoriteShopClick(View view, ItemMixListItem itemMixListItem) {
        RepresentativeSellerComponentModel seller = itemMixListItem.data.getRepresentativeSeller();
        String sellerNo = seller != null ? seller.getSellerNo() : null;
        // The member check guards only adding; removing a selected seller skips it.
        if (!itemMixListItem.selected) {
            // A guest only gets the login screen, and the heart stays enabled.
            if (!LoginPreferences.isMemberSession()) {
                LoginWebViewActivity.startLogin(view.getContext());
                view.setEnabled(true);
                return;
            }
            // Add uses ViewEnabledSetter codes 0 and 1 around the clicked view, delete below uses
            // 2 and 3, each with a TabsVisibilityToggle on this holder.
            if (sellerNo != null) {
                this.viewModel.addFavoriteShop(sellerNo, new TabsVisibilityToggle(this, 0), new ViewEnabledSetter(view, 0), new ViewEnabledSetter(view, 1));
            }
        } else if (sellerNo != null) {
            // Removal is sent only with a seller number, with no login check first.
            this.viewModel.deleteFavoriteShop(sellerNo, new TabsVisibilityToggle(this, 1), new ViewEnabledSetter(view, 2), new ViewEnabledSetter(view, 3));
        }
    }

    /**
     * Writes the new flag into the currently bound item, so a later rebind of that item sets the
     * heart to the matching end frame.
     */
    public final void updatePlayState(boolean selected) {
        ItemMixListItem itemMixListItem = (ItemMixListItem) getItem();
        itemMixListItem.selected = selected;
        View view = this.itemView;
        ContentListBinding contentListBinding = this.binding;
        // Deselecting jumps the heart to frame 0 without animation; selecting plays it at normal
        // speed and changes the spoken label.
        if (!selected) {
            contentListBinding.lottieView.setContentDescription(view.getContext().getString(2131886149));
            contentListBinding.lottieView.setProgress(0.0f);
        } else {
            contentListBinding.lottieView.setSpeed(1.0f);
            LottieAnimationViewEx lottieAnimationViewEx = contentListBinding.lottieView;
            lottieAnimationViewEx.playAnimation();
            lottieAnimationViewEx.setContentDescription(view.getContext().getString(2131886150));
            // The snackbar is shown on the activity's decor view only when the holder has an
            // activity with a window; otherwise the step is skipped.
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        FavoriteSnackbar.make(decorView).show();
                    }
                }
            }
        }
    }
}
