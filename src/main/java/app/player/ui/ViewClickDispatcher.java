/*
 * Routes a click to one of 29 numbered actions picked by the kind fixed at construction, with any
 * other kind value falling through to a final default action. Each action casts the stored target
 * and payload to the types it expects. One listener class therefore serves many unrelated views:
 * chips, list and detail view holders, banners, popups and dialogs. Most actions follow one of a
 * few patterns: send click tracking and then open a landing URL, pass the click to a callback held
 * by a view holder, or build and show an anchored popover. All three fields are final, so one
 * instance can be attached to a view and fire any number of times.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.lazy.layout.N_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.A_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MultiCardBinding;
import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.arch.event.OneShotEvent;
import broadcast.model.SyroTroBundleItemModel;
import app.category.model.CategoryListItem;
import app.coachmark.CoachMarkHelper;
import app.coachmark.TabBarController;
import app.compose.layout.AppUtils;
import app.ui.binding.ListPairBinding;
import viewmodel.FlashSaleViewModel;
import app.detail.diff.ViewTypeAdapter;
import databinding.AttachImageDescriptionBinding;
import app.entity.TabItem;
import app.entity.TrackingSource;
import kotlin.jvm.functions.Function0;
import recycler.ContentAdapter;
import app.home.model2.BannerTemplateModel;
import app.home.model2.TitleComponentModel;
import app.itemcard.CodecInfo;
import app.itemcard.TrackingOriginSupplier;
import app.navigation.UrlExecutorFactory;
import tracking.AreaBuilder;
import app.shared.ClickTracker;
import app.shop.viewdata.FullViewData;
import app.shop.viewdata.SyroTroAlarmFragmentBinding;
import app.shop.viewdata.PriceInfoItem;
import app.shop.viewdata.RelatedItemFullViewData;
import app.shop.viewdata.VipItemImageGeneralViewData;
import app.shop.viewdata.VipItemImageHolder;
import app.model.OpenCloseTracking;
import app.tracking.click.ViewTracker;
import ui.playinfo.AreaCodeData;
import ui.playinfo.Parameter;
import ui.playinfo.PlayInfoAllBtnItem;
import ui.playinfo.PlayInfoHeaderItem;
import ui.shape.PlatformBridge;
import view.dispatch.AnchoredPopup;
import view.holder.ActionItemHolder;
import app.customs.list.PopoverContent;
import app.vip.databinding.VipChipBinding;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.ralmelix.feature.ad.widget.BannerClickListener;
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView;
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickTrackingViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailPagerViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailRecyclerViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.FlashSaleViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CartProgressViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemListViewHolder2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductImpressionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductListViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailChipViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipSectionViewHolder;
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts;
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.ralmelix.main.manager.CoachMarkType;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.ralmelix.premium_review.ui.AttachImageDescriptionDialog;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerActivity;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerNavigator;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel;
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.MiniShopResponse;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.FullView;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse;
import com.ebay.kr.vip.presentation.detail.data.PopupData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse;
import com.ebay.kr.vip.presentation.detail.data.ServiceBannerResponse;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleBottomSheetProvider;
import com.ralmelix.gds.component.Chip;
import com.ralmelix.gds.component.model.PopoverViewData;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Click listener shared by many views; {@code kind} selects which action runs
 * with the given {@code target} and {@code payload}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case, and any other
     * value runs the default branch. The caller must pair each kind with a target and payload of
     * the exact types that branch casts to, or onClick throws ClassCastException.
     */
    public final int kind;
    /**
     * The primary object of the action, such as a view holder, model or view. Cases 7, 13, 14 and
     * 24 check it for null, while the other cases dereference it directly; case 27 never reads it.
     */
    public final Object target;
    /**
     * The secondary object, usually the data model or the holder whose context is used. Case 27
     * reads only this field.
     */
    public final Object payload;

    /**
     * The argument order is (target, kind, payload), which differs from the field order. For
     * example, new ViewClickDispatcher(holder, 9, header) stores kind 9, target holder and payload
     * header.
     */
    public ViewClickDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Copies the fields into locals once and switches on kind. Every case ends with break, so
     * exactly one action runs per click. The clicked view is passed to the trackers and also
     * serves as the popover anchor.
     */
    @Override
    public final void onClick(View view) {
        // The shared navigation factory used by cases 3 and 28 and by the default branch, which
        // call launch. Cases 15, 18, 19 and 20 use BaseApplication.config instead and skip
        // navigation when it is null.
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        // These locals start as null and are filled only by the cases that need them. When a case
        // cannot find its value, it either passes the null on (pagingClick, noUrl) or skips its
        // step (gridAdapter, eventBusData).
        EventBusData eventBusData = null;
        ViewTypeAdapter gridAdapter = null;
        UTSTrackingDataV2 pagingClick = null;
        // Passed as the landing URL when a model has no item, title area or full view, so
        // resolveExecutorFromString receives null in that case.
        String noUrl = null;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (this.kind) {
            // Cases 0 and 1 do the same thing for two chip holder types: the payload company model
            // is handed to the holder's onSelect callback.
            case 0: {
                ((CompanyChipViewHolder) targetValue).onSelect.invoke((SyroTroCompanyModel) payloadValue);
                break;
            }
            case 1: {
                ((CompanyChipAltViewHolder) targetValue).onSelect.invoke((SyroTroCompanyModel) payloadValue);
                break;
            }
            // Starts the corner activity from the holder's context first. It then publishes a JSON
            // request, built from the clicked item number and the current request id, into the
            // view model's favoriteState.
            case 2: {
                SyroTroCornerNavigator cornerNavigator = SyroTroCornerActivity.Companion;
                BroadcastItemHolder holder = (BroadcastItemHolder) targetValue;
                cornerNavigator.start(holder.itemView.getContext());
                String itemNo = ((PlayInfoAllBtnItem) payloadValue).itemNo;
                SyroTroPlayerViewModel syroTroPlayerViewModel = holder.viewModel;
                String requestId = syroTroPlayerViewModel.getRequest().getId();
                // The item number and the current request id travel inside Parameter, which is
                // wrapped with fixed area codes and serialized with Gson. Observers of
                // favoriteState therefore receive a single JSON string.
                Parameter parameter = new Parameter(4, itemNo, requestId);
                AreaCodeData areaCodeData = new AreaCodeData(parameter, "utility", "200001191");
                String json = new Gson().toJson(areaCodeData);
                // A new OneShotEvent is created on every click, so repeated clicks each post a
                // distinct object even when the JSON is identical.
                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(syroTroPlayerViewModel.favoriteState, new OneShotEvent(json, null));
                break;
            }
            // Records the click with the bundle's item tracking, or with null when the bundle has
            // no tracking. It then opens the item's landing URL using the product holder's
            // context.
            case 3: {
                SyroTroBundleItemModel syroTroBundleItemModel = (SyroTroBundleItemModel) targetValue;
                Tracking tracking = syroTroBundleItemModel.getTracking();
                ClickTracker.track(view, tracking != null ? tracking.getItem() : null, null, null, null, null, 60);
                View itemView = ((ProductItemViewHolder) payloadValue).itemView;
                Context context = itemView.getContext();
                Item item = syroTroBundleItemModel.getItem();
                // When the bundle has no item, noUrl (null) is passed as the URL.
                urlExecutorFactory.resolveExecutorFromString(context, item != null ? item.getLandingUrl() : noUrl, false, true).launch(itemView.getContext());
                break;
            }
            // Tracks the click with the header's uts data, then opens the corner tab activity from
            // the action button holder's context.
            case 4: {
                ClickTracker.track(view, ((PlayInfoHeaderItem) targetValue).uts, null, null, null, null, 60);
                SyroTroCornerTabActivity.Companion.start(((ActionButtonHolder) payloadValue).itemView.getContext());
                break;
            }
            // Closes the tab bar tutorial in this order: hide the bar, set the status bar style on
            // the payload activity, show the Home coach mark, turn off tutorial accessibility,
            // then post TRUE to the main view model.
            case 5: {
                TabBarController tabBarController = (TabBarController) targetValue;
                // 8 is View.GONE, so the bar also stops taking up layout space.
                tabBarController.root.setVisibility(8);
                Boolean shown = Boolean.TRUE;
                AppUtils.setStatusBarStyle((sydaRenRalmelixActivity) payloadValue, -1, shown);
                N_2 lazyLayoutHolder = tabBarController.lazyState;
                MutableLiveData analyticsSink = CoachMarkHelper.analyticsSink;
                // The activity used for the coach mark, and the view model written below, both
                // come from the controller's lazyState holder rather than from the payload. Both
                // casts must hold for this branch to run.
                sydaRenRalmelixActivity activity = (sydaRenRalmelixActivity) lazyLayoutHolder.b;
                CoachMarkHelper.showCoachMark(activity.getSupportFragmentManager(), CoachMarkType.Home);
                activity.toggleTutorialAccessibility(false);
                // The same Boolean.TRUE passed to the status bar call is posted here, wrapped in a
                // fresh OneShotEvent.
                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(((RalmelixMainViewModel) lazyLayoutHolder.c).mutableEleventhFlag,
                        new OneShotEvent(shown, null));
                break;
            }
            // Sends an area click log with the category name as keyword, a fixed type of "0" and a
            // one-based position. Then, if the category has a seq and the holder has a callback,
            // it selects that category in the fragment and reloads the items.
            case 6: {
                AreaBuilder areaBuilder = new AreaBuilder(view);
                HashMap map = new HashMap<>();
                CategoryListItem categoryListItem = (CategoryListItem) targetValue;
                map.put("keyword", categoryListItem.getName());
                map.put("type", "0");
                ActionItemHolder actionItemHolder = (ActionItemHolder) payloadValue;
                // asn is one-based: a holder at position 0 logs "1", and a holder at position 4
                // logs "5".
                map.put("asn", String.valueOf(actionItemHolder.getPosition() + 1));
                areaBuilder.areaCode = new PlatformBridge(5);
                areaBuilder.origin = new view.holder.TripleMapBuilder(1, map);
                // build runs only after both areaCode and origin have been assigned.
                areaBuilder.build();
                // Items without a seq are logged but do not change the selection.
                if (categoryListItem.getSeq() != null) {
                    A_2 categoryCallback = actionItemHolder.categoryCallback;
                    if (categoryCallback != null) {
                        Long seq = categoryListItem.getSeq();
                        CPPCategoryFragment fragment = (CPPCategoryFragment) categoryCallback.b;
                        // The seq is stored before updateCategory, and getSelectedPosition is read
                        // after it, so the scroll uses the position as it stands after the update.
                        fragment.setSelectedCategorySeq(seq);
                        fragment.updateCategory();
                        ListPairBinding binding = fragment.getCategoryBinding();
                        // When the binding is null the scroll is skipped, but the item list below
                        // still loads.
                        if (binding != null) {
                            int selectedPosition = fragment.getSelectedPosition();
                            binding.primaryList.scrollToPosition(selectedPosition);
                        }
                        fragment.itemListViewModel().load();
                    }
                }
                break;
            }
            // Runs the optional callback, then dismisses the popup. The popup is dismissed even
            // when no callback was given.
            case 7: {
                Function0 supplier = (Function0) targetValue;
                if (supplier != null) {
                    supplier.invoke();
                }
                ((AnchoredPopup) payloadValue).dismiss();
                break;
            }
            // Passes the binding's second card view to the banner's listener. If no listener is
            // set, the click is ignored.
            case 8: {
                BannerClickListener bannerExpandedListener = ((ExpandableAdBannerView) targetValue).viewInfo;
                if (bannerExpandedListener != null) {
                    bannerExpandedListener.onCoverBannerClicked(((MultiCardBinding) payloadValue).cardSecond);
                }
                break;
            }
            // Cases 9, 11 and 16 share one pattern: the holder's callback receives the clicked
            // view and the header response's landing. What happens next is up to whoever set the
            // callback.
            case 9: {
                ((ImpressionViewHolder2) targetValue).callback.invoke(view,
                        ((GeneralCartStaticModuleHeaderResponse) payloadValue).getLanding());
                break;
            }
            // Logs the popup's click tracking, then shows a titled popover anchored to the clicked
            // view. The popover's body is a text view holding the popup content.
            case 10: {
                ViewTracker viewTracker = new ViewTracker();
                PopupData popupData = (PopupData) payloadValue;
                TrackingSource tracking = popupData.getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                RecyclerView.ViewHolder productListViewHolder = (ProductListViewHolder) targetValue;
                Context context2 = productListViewHolder.itemView.getContext();
                PopoverViewData.Type type = PopoverViewData.Type.WithTitle;
                String title = popupData.getTitle();
                // The title goes into the popover view data, while the content is placed in the
                // separate text view built below.
                app.viewdata.PopoverViewData popoverContent = new app.viewdata.PopoverViewData(type, title, 10);
                String content = popupData.getContent();
                Context contextN0 = productListViewHolder.itemView.getContext();
                AppCompatTextView appCompatTextView = new AppCompatTextView(contextN0, null);
                appCompatTextView.setTextAppearance(2131951918);
                appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(2131099856));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text spans the popover's
                // full width and its height fits the text.
                appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                // Converts 8dp of top padding to pixels using the system density. At density 2.0
                // this is 16 px; at 2.625 it is 21 px, and the int cast drops any fraction.
                appCompatTextView.setPadding(0, (int) (8 * Resources.getSystem().getDisplayMetrics().density), 0, 0);
                appCompatTextView.setText(content);
                // This popover uses offset 0; case 12 builds the same popover with offset 8.
                new AnchoredPopup(context2, popoverContent, appCompatTextView, null, 32).showDropDownWithOffset(view, 0);
                break;
            }
            // Same as case 9, for the pick module header and ProductImpressionViewHolder.
            case 11: {
                ((ProductImpressionViewHolder) targetValue).callback.invoke(view,
                        ((GeneralPickStaticModuleHeaderResponse) payloadValue).getLanding());
                break;
            }
            // Identical to case 10, except the target is an ItemListViewHolder2 and the popover is
            // shown with offset 8.
            case 12: {
                ViewTracker viewTracker = new ViewTracker();
                PopupData popupData = (PopupData) payloadValue;
                TrackingSource tracking = popupData.getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                RecyclerView.ViewHolder itemListViewHolder2 = (ItemListViewHolder2) targetValue;
                Context context3 = itemListViewHolder2.itemView.getContext();
                PopoverViewData.Type type = PopoverViewData.Type.WithTitle;
                String title = popupData.getTitle();
                app.viewdata.PopoverViewData popoverContent2 = new app.viewdata.PopoverViewData(type, title, 10);
                String content2 = popupData.getContent();
                Context contextN02 = itemListViewHolder2.itemView.getContext();
                AppCompatTextView appCompatTextView2 = new AppCompatTextView(contextN02, null);
                appCompatTextView2.setTextAppearance(2131951918);
                appCompatTextView2.setTextColor(appCompatTextView2.getContext().getColor(2131099856));
                appCompatTextView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                appCompatTextView2.setPadding(0, (int) (8 * Resources.getSystem().getDisplayMetrics().density), 0, 0);
                appCompatTextView2.setText(content2);
                new AnchoredPopup(context3, popoverContent2, appCompatTextView2, null, 32).showDropDownWithOffset(view, 8);
                break;
            }
            // Sends the tab's click tracking only when the tab, its tracking and its click data
            // are all present. It then makes this chip the selected one in the adapter.
            case 13: {
                int viewType = VipDetailChipViewHolder.VIEW_TYPE;
                VipDetailChipViewHolder vipDetailChipViewHolder = (VipDetailChipViewHolder) payloadValue;
                TabItem tabItem = (TabItem) targetValue;
                if (tabItem != null) {
                    // A non-null tab must be a MiniShopResponse.TabData, or the cast fails.
                    TrackingSource trackingSource = ((MiniShopResponse.TabData) tabItem).getTracking();
                    if (trackingSource != null) {
                        UTSTrackingDataV2 uts = trackingSource.getClick();
                        if (uts != null) {
                            VipChipBinding binding = (VipChipBinding) vipDetailChipViewHolder.getBinding();
                            // With no binding, the AreaBuilder is given a null chip view.
                            Chip chip = binding != null ? binding.chip : null;
                            AreaBuilder areaBuilder = new AreaBuilder(chip);
                            String area = uts.getAreaCode();
                            // A null or empty area code leaves areaCode unset, so only origin is
                            // supplied to build.
                            if (area != null && area.length() > 0) {
                                areaBuilder.areaCode = new CodecInfo(area, 9);
                            }
                            areaBuilder.origin = new TrackingOriginSupplier(uts, 3);
                            areaBuilder.build();
                        }
                    }
                }
                ContentAdapter adapter = vipDetailChipViewHolder.getAdapter();
                // Selection is updated only when the adapter is a ViewTypeAdapter. Otherwise
                // gridAdapter stays null and the click only tracks.
                if (adapter instanceof ViewTypeAdapter) {
                    gridAdapter = (ViewTypeAdapter) adapter;
                }
                if (gridAdapter != null) {
                    int newSelect = vipDetailChipViewHolder.index;
                    // Writes only on a change. If selectedIndex is 2 and chip 2 is clicked,
                    // nothing happens. Clicking chip 3 sets owner to 3 and then selectedIndex to
                    // 3.
                    if (gridAdapter.selectedIndex != newSelect) {
                        Integer numValueOf = newSelect;
                        gridAdapter.owner.setValue(numValueOf);
                        gridAdapter.selectedIndex = newSelect;
                    }
                }
                break;
            }
            // Opens the coupon popup's web page in a bottom sheet, then logs the popup's open
            // click tracking. The log call runs even when no sheet was shown, in which case click
            // is null.
            case 14: {
                PriceViewInfoItem.PriceAreaInfoItem.CartCouponInfoItem cartCouponInfoItem = (PriceViewInfoItem.PriceAreaInfoItem.CartCouponInfoItem) targetValue;
                if (cartCouponInfoItem != null) {
                    PriceViewInfoItem.WebUrlPopupInfoItem popup = cartCouponInfoItem.getPopup();
                    if (popup != null) {
                        String webviewUrl = popup.getWebviewUrl();
                        if (webviewUrl != null) {
                            FlashSaleViewModel detailActionHandler = ((FlashSaleViewHolder) payloadValue).viewModel;
                            // Converts 16dp of corner radius to pixels; density 3.0 gives 48f. The
                            // holder's viewModel must actually be a DetailFragment for the cast on
                            // the next line.
                            float topCornerRadius = 16 * Resources.getSystem().getDisplayMetrics().density;
                            ((DetailFragment) detailActionHandler).showWebBottomSheet(webviewUrl, false, topCornerRadius);
                        }
                    }
                }
                // The popup is looked up again here rather than reused. A null item, popup,
                // tracking or open section each leads to click being null.
                ViewTracker viewTracker = new ViewTracker();
                PriceViewInfoItem.WebUrlPopupInfoItem popupInfo;
                PriceViewInfoItem.PopUpTrackingData popupTracking;
                TrackingSource openTracking;
                UTSTrackingDataV2 click;
                if (cartCouponInfoItem != null && (popupInfo = cartCouponInfoItem.getPopup()) != null
                        && (popupTracking = popupInfo.getTracking()) != null
                        && (openTracking = popupTracking.getOpen()) != null) {
                    click = openTracking.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                break;
            }
            // Logs the banner click, then opens its landing URL through BaseApplication.config.
            // When that config is null, only the log happens.
            case 15: {
                ViewTracker viewTracker = new ViewTracker();
                ServiceBannerResponse serviceBannerResponse = (ServiceBannerResponse) targetValue;
                TrackingSource tracking = serviceBannerResponse.getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                RecyclerView.ViewHolder detailBindingViewHolder = (DetailBindingViewHolder) payloadValue;
                UrlExecutorFactory urlExecutorFactory4 = BaseApplication.config;
                if (urlExecutorFactory4 != null) {
                    View itemView = detailBindingViewHolder.itemView;
                    // This uses execute, while cases 3 and 28 and the default branch call launch
                    // on the shared factory.
                    urlExecutorFactory4.resolveExecutorFromString(itemView.getContext(), serviceBannerResponse.getLandingUrl(), false, true).execute(itemView.getContext());
                }
                break;
            }
            // Same callback pattern as case 9, using the holder's listener and the fresh module
            // header landing.
            case 16: {
                ((CartProgressViewHolder) targetValue).listener.invoke(view,
                        ((SmileFreshStaticModuleHeaderResponse) payloadValue).getLanding());
                break;
            }
            // Same popover as case 10 with offset 0, but the context comes from a
            // VipSectionViewHolder.
            case 17: {
                ViewTracker viewTracker = new ViewTracker();
                PopupData popupData = (PopupData) payloadValue;
                TrackingSource tracking = popupData.getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                View itemView = ((VipSectionViewHolder) targetValue).itemView;
                Context context4 = itemView.getContext();
                PopoverViewData.Type type = PopoverViewData.Type.WithTitle;
                String title = popupData.getTitle();
                app.viewdata.PopoverViewData popoverContent3 = new app.viewdata.PopoverViewData(type, title, 10);
                String content3 = popupData.getContent();
                Context contextN03 = itemView.getContext();
                AppCompatTextView appCompatTextView3 = new AppCompatTextView(contextN03, null);
                appCompatTextView3.setTextAppearance(2131951918);
                appCompatTextView3.setTextColor(appCompatTextView3.getContext().getColor(2131099856));
                appCompatTextView3.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                appCompatTextView3.setPadding(0, (int) (8 * Resources.getSystem().getDisplayMetrics().density), 0, 0);
                appCompatTextView3.setText(content3);
                new AnchoredPopup(context4, popoverContent3, appCompatTextView3, null, 32).showDropDownWithOffset(view, 0);
                break;
            }
            // Runs in this order: log the full view click, run the holder's optional listener,
            // then open the full view's landing URL if BaseApplication.config exists.
            case 18: {
                ViewTracker viewTracker = new ViewTracker();
                FullView container = (FullView) payloadValue;
                TrackingSource tracking = container.getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                VipSectionViewHolder vipSectionViewHolder = (VipSectionViewHolder) targetValue;
                StaticModuleBottomSheetProvider fullViewClickListener = vipSectionViewHolder.listener;
                if (fullViewClickListener != null) {
                    fullViewClickListener.invoke();
                }
                UrlExecutorFactory urlExecutorFactory5 = BaseApplication.config;
                if (urlExecutorFactory5 != null) {
                    View itemView = vipSectionViewHolder.itemView;
                    urlExecutorFactory5.resolveExecutorFromString(itemView.getContext(), container.getLandingUrl(), false, true).execute(itemView.getContext());
                }
                break;
            }
            // The target must be a FullViewData that is also a FullView, since both the tracking
            // and the URL come from it. The popover holder only supplies the context.
            case 19: {
                FullViewData fullViewData = (FullViewData) targetValue;
                ViewTracker viewTracker = new ViewTracker();
                TrackingSource tracking = ((FullView) fullViewData).getTracking();
                ViewTracker.trackView$default(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                RecyclerView.ViewHolder popoverViewHolder = (PopoverViewHolder) payloadValue;
                UrlExecutorFactory urlExecutorFactory6 = BaseApplication.config;
                if (urlExecutorFactory6 != null) {
                    View itemView = popoverViewHolder.itemView;
                    urlExecutorFactory6.resolveExecutorFromString(itemView.getContext(), ((FullView) fullViewData).getLandingUrl(), false, true).execute(itemView.getContext());
                }
                break;
            }
            // The price item's full view may be null. In that case the log gets a null click and
            // the URL resolver gets noUrl.
            case 20: {
                ViewTracker viewTracker = new ViewTracker();
                PriceInfoItem priceInfoItem = (PriceInfoItem) targetValue;
                FullViewData fullView = priceInfoItem.getFullView();
                TrackingSource tracking;
                UTSTrackingDataV2 click;
                if (fullView != null && (tracking = ((FullView) fullView).getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                RecyclerView.ViewHolder detailRecyclerViewHolder = (DetailRecyclerViewHolder) payloadValue;
                UrlExecutorFactory urlExecutorFactory7 = BaseApplication.config;
                if (urlExecutorFactory7 != null) {
                    View itemView = detailRecyclerViewHolder.itemView;
                    Context context5 = itemView.getContext();
                    // The full view is read a second time here, so the null check is repeated
                    // before taking the URL.
                    FullViewData fullView2 = priceInfoItem.getFullView();
                    urlExecutorFactory7.resolveExecutorFromString(context5, fullView2 != null ? ((FullView) fullView2).getLandingUrl() : noUrl, false, true).execute(itemView.getContext());
                }
                break;
            }
            // Cases 21 and 22 log an item image click with index 0. They pass the paging click
            // tracking when present, or null otherwise.
            case 21: {
                ItemMainImageResponse.Paging paging = ((VipItemImageHolder) payloadValue).itemData.getPaging();
                if (paging != null) {
                    TrackingSource tracking = paging.getTracking();
                    if (tracking != null) {
                        pagingClick = tracking.getClick();
                    }
                }
                ((ClickTrackingViewHolder) targetValue).trackItemClick(0, view, pagingClick);
                break;
            }
            // Same as case 21, but paging is read from the general view data's data, which must be
            // an ItemMainImageResponse.
            case 22: {
                ItemMainImageResponse.Paging paging = ((ItemMainImageResponse) ((VipItemImageGeneralViewData) payloadValue).data)
                        .getPaging();
                if (paging != null) {
                    TrackingSource tracking = paging.getTracking();
                    if (tracking != null) {
                        pagingClick = tracking.getClick();
                    }
                }
                ((DetailPagerViewHolder) targetValue).trackItemClick(0, view, pagingClick);
                break;
            }
            // Logs the related items' open click only when the whole tracking chain is present. It
            // then asks the list holder's view model to open the group list sheet.
            case 23: {
                SyroTroAlarmFragmentBinding alarmBinding = (SyroTroAlarmFragmentBinding) targetValue;
                RelatedItemFullViewData state = alarmBinding.state;
                if (state != null) {
                    OpenCloseTracking openClose = ((RelatedItemsResponse.RelatedItemFullView) state).getTracking();
                    if (openClose != null) {
                        TrackingSource openTracking = openClose.getOpenTracking();
                        if (openTracking != null) {
                            UTSTrackingDataV2 clickTracking = openTracking.getClick();
                            if (clickTracking != null) {
                                ViewTracker.trackView$default(new ViewTracker(), view, clickTracking, null, 4);
                            }
                        }
                    }
                }
                DetailViewModel detailViewModel = ((ListViewHolder) payloadValue).callback;
                if (detailViewModel != null) {
                    RelatedItemDisplayType displayType = alarmBinding.displayType;
                    // A null displayType falls back to LIST.
                    RelatedItemDisplayType type = displayType == null ? RelatedItemDisplayType.LIST : displayType;
                    VipEvent event = VipEvent.OPEN_GROUP_LIST;
                    int position = alarmBinding.minimumDisplayNum;
                    // Only the event, the display type and minimumDisplayNum vary; every other
                    // EventBusData argument is a fixed value as written.
                    eventBusData = new EventBusData(event, "", "", "", -1, "", "",
                            false, 0, false, true, type, position, false, null);
                }
                // eventBusData is non-null exactly when detailViewModel is, so setRewardSheetData
                // never receives the initial null.
                if (detailViewModel != null) {
                    detailViewModel.setRewardSheetData(eventBusData);
                }
                break;
            }
            // Opens the banner landing through the fragment's view model before logging. A null
            // URL skips the opening, and a null banner skips both the opening and the log.
            case 24: {
                LupinBannerComponent lupinBannerComponent = (LupinBannerComponent) targetValue;
                if (lupinBannerComponent != null) {
                    String landingUrl = lupinBannerComponent.getLandingUrl();
                    if (landingUrl != null) {
                        ((LupinFragment) payloadValue).getViewModel().openLanding(landingUrl);
                    }
                }
                if (lupinBannerComponent != null) {
                    TrackingUts tracking4 = lupinBannerComponent.getTracking();
                    if (tracking4 != null) {
                        UTSTrackingDataV2 uts2 = tracking4.getUtsClick();
                        if (uts2 != null) {
                            ViewTracker.trackView$default(new ViewTracker(), view, uts2, null, 4);
                        }
                    }
                }
                break;
            }
            // The target must be the ItemCarouselA3 variant of ItemUiState. Refresh tracking is
            // sent first, then the carousel moves to its next page using a Function0 built from
            // the fragment and the same state.
            case 25: {
                LupinUiStateSealed.BottomSheetUiState.ItemUiState uiState = (LupinUiStateSealed.BottomSheetUiState.ItemUiState) targetValue;
                LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3 carouselA3 = (LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3) uiState;
                TrackingUts refreshTracking = carouselA3.getRefreshTracking();
                if (refreshTracking != null) {
                    UTSTrackingDataV2 utsClick2 = refreshTracking.getUtsClick();
                    if (utsClick2 != null) {
                        ClickTracker.track(view, utsClick2, null, null, null, null, 60);
                    }
                }
                LupinFragment lupinFragment2 = (LupinFragment) payloadValue;
                carouselA3.onClickNextPage((kotlin.jvm.functions.Function0) new androidx.compose.runtime.x0_2(lupinFragment2, 18, uiState));
                break;
            }
            // Only a showing dialog reacts: the edit text's current text goes to the holder's
            // callback, then the keyboard is hidden and the dialog is dismissed. A click on a
            // dialog that is not showing does nothing.
            case 26: {
                int initialValue = AttachImageDescriptionDialog.INITIAL_VALUE;
                AttachImageDescriptionDialog dialog = (AttachImageDescriptionDialog) targetValue;
                if (dialog.isShowing()) {
                    com.ebay.kr.ralmelix.premium_review.ui.DescriptionConfirmHolder holder = dialog.textValue;
                    if (holder != null) {
                        // toString copies the text at click time, so later edits do not affect the
                        // value passed on.
                        String value = ((EditText) ((AttachImageDescriptionBinding) payloadValue).editText).getText().toString();
                        ((Function1) holder.b).invoke(value);
                    }
                    // Dismissal runs even when textValue is null; the text is then dropped, but
                    // the dialog still closes.
                    dialog.hideKeyboardAndDismiss();
                }
                break;
            }
            // Logs a fixed area code, then dismisses the payload dialog.
            case 27: {
                SyroTroAlarmAgreeDialogFragment.trackClick(view, "200003220");
                ((AlertDialog) payloadValue).dismiss();
                break;
            }
            // Case 28 and the default branch run the same shortcut navigation and differ only in
            // the target view type. A banner without a title area passes noUrl.
            case 28: {
                View iDetailChatIcon = (LinearLayout) targetValue;
                Context context6 = iDetailChatIcon.getContext();
                TitleComponentModel titleArea = ((BannerTemplateModel) payloadValue).getTitleArea();
                urlExecutorFactory.resolveExecutorFromString(context6, titleArea != null ? titleArea.getShortcutLandingUrl() : noUrl, false, true).launch(iDetailChatIcon.getContext());
                break;
            }
            // Any kind outside 0 to 28 ends up here, so an unexpected kind still casts target to
            // AppCompatImageView and payload to BannerTemplateModel.
            default: {
                View iGoToModal = (AppCompatImageView) targetValue;
                Context context7 = iGoToModal.getContext();
                TitleComponentModel titleArea = ((BannerTemplateModel) payloadValue).getTitleArea();
                urlExecutorFactory.resolveExecutorFromString(context7, titleArea != null ? titleArea.getShortcutLandingUrl() : noUrl, false, true).launch(iGoToModal.getContext());
                break;
            }
        }
    }
}
