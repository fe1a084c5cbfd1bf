/*
 * Routes clicks from many screens through one listener. The constructor stores an int case id and
 * a target object; onClick switches on the id, casts the target to the type that case expects, and
 * runs that case's handling. Many cases send a tracking event first and then act on the target,
 * for example scrolling a search list to the top, popping a back stack, dismissing a dialog,
 * updating option-cart state, toggling a date picker or password field, or opening a fixed URL.
 * Callers must pair each id with a target of the matching type, because a mismatch only throws
 * ClassCastException when the view is clicked.
 */
package com.ebay.kr.main.domain.search.category.ui;

import app.compose.support.AppUtils;
import tracking.AreaBuilder;
import filter.AttributeConditionData;
import filter.AttributeFilterLinearConditionItem;
import app.search.holder.BrandItemHolder;
import app.shared.ClickTracker;
import app.ui.binding.RecyclerRowBinding;
import app.ui.binding.SelectableItemBinding4;
import app.lorriza.content.BestItem;
import app.lorriza.content.BestMenuContent;
import app.lorriza.content.ContentModel;
import app.lorriza.content.EventItem;
import app.lorriza.content.EventMenuContent;
import app.binding.CategoryViewHolder;
import app.binding.CategoryViewHolder2;
import app.binding.ToggleViewHolder;
import app.binding.LorriZaGroupHolder;
import app.binding.LorriZaPagedHolder;
import app.binding.FooterViewHolder;
import app.binding.TabViewHolder;
import app.diff2.GroupedAdapter;
import app.header.HeaderViewHolder;
import app.header.NotificationHolder;
import app.item.detail.ItemDetailState;
import app.listing.TrackedLinkData;
import app.tracking5.DataTracking;
import app.gnb.BannerTapSecondary;
import app.navigation.UrlExecutorFactory;
import app.cartoption.OptionCartBase;
import app.cartoption.GroupedOptionCart;
import app.option.selection.ItemOptionHolder;
import tracker.PdsTracker;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.qna.data.QnaItemList;
import review.ReviewItemList;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.tracking.click.ImpressionTracker;
import app.tracking.click.ViewTracker;
import app.tracker.TrackerProvider;
import web.WebLauncher;
import util.ViewUtils;
import zoom.pager.ZoomPagerAdapter;

import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.input.pointer.t_2;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.audio.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.lorriza.corner.viewholder.AddressInfoView;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.mage.common.extension.ScrollRunnable;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment;
import com.ebay.kr.main.domain.search.result.ui.SrpStickyHeadersGridLayoutManager;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerSortDialogFragment;
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.ui.customview.ImageBottomSheetDialog;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupFragment;
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityEditText;
import com.ebay.kr.vip.presentation.option.viewholders.option.ActionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionSelectViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.TitleViewHolder;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemsProvider;
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemListDialog;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Shared click listener; caseId selects the click handling run for the captured target.
public final class CPPCategoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch that onClick runs. Ids 0 to 28 each have their own case, and every other
     * value takes the default branch, which treats the target as a HeaderViewHolder just as case
     * 26 does.
     */
    public final int caseId;
    /**
     * Each branch casts this to the type it expects, so the same field holds fragments, view
     * holders, dialogs, views or library objects depending on the id.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held once here for the two cases, 22 and 28, that open the same fixed URL.
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
        Object obj2 = this.target;
        switch (this.caseId) {
            case 0:
                // requireContext throws if the category fragment is not attached when the click
                // arrives.
                sydaRenRalmelixActivity.Companion.open(((CPPCategoryFragment) obj2).requireContext());
                break;
            case 1: {
                SearchResultFragment searchResultFragment = (SearchResultFragment) obj2;
                // The click is tracked through the search view model with the fixed link id before
                // any scrolling happens.
                SrpViewModel.trackView$default(searchResultFragment.getViewModel(), view, new TrackedLinkData("200004328"), null, null, null, 28);
                // The two modes install different layout manager types, so the cast must follow
                // isLpMode. In both modes sticky headers are switched off before the jump to
                // position 0.
                if (searchResultFragment.isLpMode()) {
                    RecyclerView recyclerView = searchResultFragment.recyclerView;
                    ((StickyHeadersGridLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null)).stickyHeaderEnabled = false;
                } else {
                    RecyclerView recyclerView2 = searchResultFragment.recyclerView;
                    ((SrpStickyHeadersGridLayoutManager) (recyclerView2 != null ? recyclerView2.getLayoutManager() : null)).stickyHeaderEnabled = false;
                }
                RecyclerView recyclerView3 = searchResultFragment.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.scrollToPosition(0);
                }
                // 8 is View.GONE, so the clicked button is removed from layout once the list is
                // back at the top.
                view.setVisibility(8);
                FragmentActivity activity3 = searchResultFragment.getActivity();
                // Only a SearchResultActivity host is told about the click; any other host skips
                // the callback.
                SearchResultActivity searchResultActivity = activity3 instanceof SearchResultActivity ? (SearchResultActivity) activity3 : null;
                if (searchResultActivity != null) {
                    searchResultActivity.onTopButtonClicked();
                }
                break;
            }
            case 2: {
                SameItemLayerDialogFragment sameItemLayerDialogFragment = (SameItemLayerDialogFragment) obj2;
                BaseBundle arguments = sameItemLayerDialogFragment.getArguments();
                // Null arguments, a missing key or an empty string all skip the reload, so
                // loadItems only ever sees a non-empty URL.
                String rawUrl = arguments != null ? arguments.getString("rawUrl") : null;
                if (rawUrl != null && rawUrl.length() != 0) {
                    sameItemLayerDialogFragment.getViewModel().loadItems(rawUrl, false);
                }
                break;
            }
            case 3:
                ((SameItemLayerSortDialogFragment) obj2).dismiss();
                break;
            case 4: {
                AreaBuilder areaBuilder = (AreaBuilder) obj2;
                // The wrapped listener may be null. The area tracking is sent in either case, and
                // it is sent after the wrapped handler has run.
                View.OnClickListener onClickListener = (View.OnClickListener) areaBuilder.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                areaBuilder.send();
                break;
            }
            case 5: {
                AtomicInteger nextId = GroupDetailFragment.NEXT_ID;
                ((GroupDetailFragment) obj2).getParentFragmentManager().popBackStack();
                break;
            }
            case 6:
                // The click tracking goes out before one entry is popped from the parent fragment
                // manager's back stack.
                ClickTracker.sendClick$default(view, null, "200004098", null, null, null, 58);
                ((GroupFragment) obj2).getParentFragmentManager().popBackStack();
                break;
            case 7: {
                ClickTracker.sendClick$default(view, null, "200004162", null, null, null, 58);
                // When the multi-option state exists and has group items, addToCartEnabled with
                // TRUE and groupSelectionData with a provider wrapping those items (0 as its
                // second argument) are handed to b_2.h. Otherwise only the click is tracked.
                ItemOptionViewModel viewModel2 = ((TitleViewHolder) obj2).viewModel;
                GroupedOptionCart selection = viewModel2.getMultiOptionState();
                Object selectedItems = selection != null ? selection.getGroupItems() : null;
                if (selectedItems != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel2.addToCartEnabled, Boolean.TRUE);
                    com.taobao.analysis.v3.b_2.h(viewModel2.groupSelectionData, new OptionItemsProvider(selectedItems, 0));
                }
                break;
            }
            case 8: {
                ClickTracker.sendClick$default(view, null, "200004838", null, null, null, 58);
                ViewUtils.hideKeyboard(view);
                OptionSelectViewHolder optionSelectViewHolder = (OptionSelectViewHolder) obj2;
                // selectedIndex picks which of the item's options is offered to the cart.
                int i4 = optionSelectViewHolder.selectedIndex;
                ItemOptionViewModel viewModel3 = optionSelectViewHolder.viewModel;
                OptionCartBase value2 = (OptionCartBase) viewModel3.optionCart.getValue();
                boolean zAddItem = false;
                if (value2 != null) {
                    ItemDetailState itemDetailState = value2.context;
                    // Because of the short-circuit, addItem runs only when the item's options are
                    // available. zAddItem stays false when there is no cart, when the options are
                    // unavailable, or when addItem returns false.
                    zAddItem = itemDetailState.getItemOptions().isAvailable() && value2.addItem(itemDetailState.getItemOptions().getOption(i4));
                }
                // The view model is refreshed whether or not an item was added.
                ItemOptionViewModel.refresh$default(viewModel3, false, 3);
                if (zAddItem) {
                    // After a successful add, a task built from the quantity field and the string
                    // "1" is posted to that field, so it runs from the field's message queue after
                    // this click handler returns.
                    t_2 quantityHolder = optionSelectViewHolder.pointerHandler;
                    String quantity = String.valueOf(1);
                    View quantityEditText = (StockQuantityEditText) quantityHolder.c;
                    quantityEditText.post(new v_2(quantityEditText, 24, quantity));
                }
                break;
            }
            case 9: {
                ClickTracker.sendClick$default(view, null, "200004171", null, null, null, 58);
                // When the group info is null nothing beyond the click tracking happens. Otherwise
                // groupSelectionData and a provider wrapping the group info (1 as its second
                // argument) are handed to b_2.h.
                ItemOptionViewModel itemOptionViewModel = ((ActionViewHolder) obj2).viewModel;
                ItemOptionHolder groupInfo = itemOptionViewModel.getGroupInfo();
                if (groupInfo != null) {
                    com.taobao.analysis.v3.b_2.h(itemOptionViewModel.groupSelectionData, new OptionItemsProvider(groupInfo, 1));
                }
                break;
            }
            case 10: {
                QnaRelatedItemListDialog qnaRelatedItemListDialog = (QnaRelatedItemListDialog) obj2;
                kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaItemList qnaItemList = qnaRelatedItemListDialog.getViewModel().getItemListSection();
                QnaItemList.Tracking accessors;
                ANNATrackingObject closeGroup;
                UTSTrackingDataV2 click;
                // Any link of this chain may be null. A missing link leaves click null, which is
                // still passed to the tracker before the back stack is popped.
                if (qnaItemList != null && (accessors = qnaItemList.getTracking()) != null && (closeGroup = accessors.getCloseGroup()) != null) {
                    click = closeGroup.getClick();
                } else {
                    click = null;
                }
                ViewTracker.track$default(viewTracker, view, click, null, 4);
                qnaRelatedItemListDialog.getParentFragmentManager().popBackStack();
                break;
            }
            case 11: {
                ReviewRelatedItemListDialog reviewRelatedItemListDialog = (ReviewRelatedItemListDialog) obj2;
                kotlin.Lazy lazyTracker2 = TrackerProvider.lazyTracker;
                PDSTracker pdsTracker2 = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker viewTracker2 = new ViewTracker();
                ReviewItemList reviewItemList = reviewRelatedItemListDialog.getViewModel().reviewItemList;
                ReviewItemList.Tracking accessors2;
                ANNATrackingObject closeGroup2;
                UTSTrackingDataV2 click2;
                // Same lookup as case 10, but it reads the review list's close-group click
                // tracking.
                if (reviewItemList != null && (accessors2 = reviewItemList.getTracking()) != null && (closeGroup2 = accessors2.getCloseGroup()) != null) {
                    click2 = closeGroup2.getClick();
                } else {
                    click2 = null;
                }
                ViewTracker.track$default(viewTracker2, view, click2, null, 4);
                reviewRelatedItemListDialog.getParentFragmentManager().popBackStack();
                break;
            }
            case 12: {
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) obj2;
                // The picker's own members are reached by name through LibraryMembers rather than
                // through its public API.
                com.google.android.material.internal.CheckableImageButton headerToggleButton = app.internals.LibraryMembers.get(materialDatePicker, "headerToggleButton");
                // The confirm button is enabled only when the current date selector reports a
                // complete selection.
                app.internals.LibraryMembers.<android.widget.Button>get(materialDatePicker, "confirmButton").setEnabled(app.internals.LibraryMembers.<com.google.android.material.datepicker.DateSelector<?>>call(materialDatePicker, "getDateSelector").isSelectionComplete());
                headerToggleButton.toggle();
                // Flips the input mode: 1 becomes 0, and every other value, 0 included, becomes 1.
                // The flip happens before startPickerFragment, so the restarted picker sees the
                // new mode.
                app.internals.LibraryMembers.set(materialDatePicker, "inputMode", app.internals.LibraryMembers.<Integer>get(materialDatePicker, "inputMode") == 1 ? 0 : 1);
                app.internals.LibraryMembers.call(materialDatePicker, "updateToggleContentDescription", headerToggleButton);
                app.internals.LibraryMembers.call(materialDatePicker, "startPickerFragment");
                break;
            }
            case 13: {
                Object clearDelegate = obj2;
                // When no editText is found nothing happens. A null Editable skips the clear but
                // still refreshes the icon state.
                EditText editText = app.internals.LibraryMembers.get(clearDelegate, "editText");
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    app.internals.LibraryMembers.call(clearDelegate, "refreshIconState");
                }
                break;
            }
            case 14:
                app.internals.LibraryMembers.call(obj2, "showHideDropdown");
                break;
            case 15: {
                Object q_2Var2 = obj2;
                TextView textView = app.internals.LibraryMembers.get(q_2Var2, "editText");
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection. The value is captured
                    // before the transformation changes and restored only when it is non-negative.
                    int selectionEnd = textView.getSelectionEnd();
                    // Toggles masking: a field showing PasswordTransformationMethod gets no
                    // transformation, and a field with any other transformation or none gets the
                    // password one.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        ((EditText) textView).setSelection(selectionEnd);
                    }
                    app.internals.LibraryMembers.call(q_2Var2, "refreshIconState");
                }
                break;
            }
            case 16: {
                BrandItemHolder brandItemHolder = (BrandItemHolder) obj2;
                // Clicks are ignored while the view model reports busy, so nothing is toggled,
                // tracked or posted then.
                if (!brandItemHolder.viewModel.isBusy) {
                    AttributeConditionData attributeConditionData = ((AttributeFilterLinearConditionItem) brandItemHolder.getItem()).data;
                    if (attributeConditionData != null) {
                        ((SelectableItemBinding4) brandItemHolder.binding).setCheckedFlag(!attributeConditionData.isSelected());
                        ImpressionTracker impressionTracker = new ImpressionTracker(brandItemHolder.getIntentProcessor());
                        Context context = brandItemHolder.itemView.getContext();
                        TrackedLinkData name = attributeConditionData.getName();
                        DataTracking linkTracking;
                        ATrackingData aTrackingData;
                        AUTData click3;
                        // A null name or any missing tracking link gives the impression tracker a
                        // null click value.
                        if (name != null && (linkTracking = name.getTracking()) != null && (aTrackingData = linkTracking.getATrackingData()) != null) {
                            click3 = aTrackingData.getClick();
                        } else {
                            click3 = null;
                        }
                        impressionTracker.trackImpression(context, click3);
                        // Posts a CLICK_UX_ELEMENT event to the view model carrying the
                        // condition's name and TRUE. It then records the name's text as the last
                        // clicked text, or null when there is no name.
                        SrpEvent eventParams = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, attributeConditionData.getName(), null, null, null,
                                null, null, Boolean.TRUE, null, null, null, null, 522222);
                        brandItemHolder.viewModel.postEvent(eventParams);
                        TrackedLinkData tracker = attributeConditionData.getName();
                        brandItemHolder.tracker.lastClickedText = tracker != null ? tracker.getText() : null;
                        SrpViewModel.trackView$default(brandItemHolder.viewModel, view, attributeConditionData.getName(), null, null, null, 28);
                    }
                }
                break;
            }
            case 17: {
                GMKTNavigationBar gMKTNavigationBar = (GMKTNavigationBar) obj2;
                // The main view model may be null. The bottom banner is hidden with true whether
                // or not the view model was initialized with BannerTapSecondary.
                RalmelixMainViewModel mainViewModel = gMKTNavigationBar.getMainViewModel();
                if (mainViewModel != null) {
                    mainViewModel.initialize(BannerTapSecondary.INSTANCE, gMKTNavigationBar.getContext());
                }
                gMKTNavigationBar.hideBottomBanner(true);
                break;
            }
            case 18:
                ((ZoomPagerAdapter) obj2).getClass();
                break;
            case 19:
                ((ImageBottomSheetDialog) obj2).dismiss();
                break;
            case 20: {
                ((AddressInfoView) obj2).openAddressBook();
                break;
            }
            case 21: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) obj2;
                ContentModel.LorriZaTracking tracking2 = ((BestMenuContent) categoryViewHolder.getItem()).data.getTracking();
                // Sends the item's category tracking, or null when the item has no tracking.
                ClickTracker.sendClick$default(view, tracking2 != null ? tracking2.getCategory() : null, null, null, null, null, 60);
                // The adapter position is read once and used both as the menu position stored on
                // the BestItem and as the argument to selectCategory, which runs after it is
                // stored.
                int iN = categoryViewHolder.getAdapterPosition();
                BestMenuContent bestMenuContent = (BestMenuContent) categoryViewHolder.getItem();
                LorriZaGroupHolder lorriZaGroupHolder = (LorriZaGroupHolder) categoryViewHolder.parentHolder;
                Number inAreaId = bestMenuContent.data.getInAreaId();
                // The parent group holder's category area id changes only when the item supplies
                // one.
                if (inAreaId != null) {
                    lorriZaGroupHolder.areaTracker.setCategoryAreaId(inAreaId.intValue());
                }
                ((BestItem) lorriZaGroupHolder.getItemAs()).setSelectedMenuPosition(iN);
                lorriZaGroupHolder.selectCategory(iN, ((BestItem) lorriZaGroupHolder.getItemAs()).getGroupItem().getBgColor());
                break;
            }
            case 22: {
                // Without an AppCompatActivity in the item's context, the fixed URL is not opened.
                AppCompatActivity bridgeActivity = ImUtilsKt.findAppCompatActivity(((CategoryViewHolder2) obj2).itemView.getContext());
                if (bridgeActivity != null) {
                    urlExecutorFactory.resolveExecutorFromString(bridgeActivity, "https://m.shop.example/n/search-bridge?preset=lorriza", false, true)
                            .execute(bridgeActivity);
                }
                break;
            }
            case 23:
                ((ToggleViewHolder) obj2).listener.invoke();
                break;
            case 24: {
                TabViewHolder tabViewHolder = (TabViewHolder) obj2;
                ContentModel.LorriZaTracking tracking3 = ((EventMenuContent) tabViewHolder.getItem()).data.getTracking();
                // Mirrors case 21 for tabs. It uses promotion tracking and the promotion area id,
                // and stores the selected position on the EventItem before selectTab runs.
                ClickTracker.sendClick$default(view, tracking3 != null ? tracking3.getPromotion() : null, null, null, null, null, 60);
                int iN2 = tabViewHolder.getAdapterPosition();
                EventMenuContent eventMenuContent = (EventMenuContent) tabViewHolder.getItem();
                LorriZaPagedHolder lorriZaPagedHolder = (LorriZaPagedHolder) tabViewHolder.parentHolder;
                Number inAreaId2 = eventMenuContent.data.getInAreaId();
                if (inAreaId2 != null) {
                    lorriZaPagedHolder.areaTracker.setPromotionAreaId(inAreaId2.intValue());
                }
                ((EventItem) lorriZaPagedHolder.getItem()).selectedMenuPosition = iN2;
                lorriZaPagedHolder.selectTab(iN2, ((EventItem) lorriZaPagedHolder.getItem()).data.getBgColor());
                break;
            }
            case 25: {
                // The footer's lastViewMarker must be the paged holder that owns the bottom
                // adapter.
                LorriZaPagedHolder lorriZaPagedHolder2 = (LorriZaPagedHolder) ((FooterViewHolder) obj2).lastViewMarker;
                GroupedAdapter groupedAdapter = lorriZaPagedHolder2.bottomAdapter;
                List currentList = groupedAdapter.getDiffer().getCurrentList();
                // size becomes the last index of the list as it is before new items are submitted.
                // For example, 5 items give 4, a null list gives 0 and an empty list gives -1.
                int size = 0;
                if (currentList != null) {
                    size = currentList.size() - 1;
                }
                RecyclerView recyclerView4 = lorriZaPagedHolder2.headerBinding().bottomList;
                ContentModel currentGroup = lorriZaPagedHolder2.currentGroup;
                ContentModel.LorriZaTracking tracking4;
                UTSTrackingDataV2 moreTracking;
                if (currentGroup != null && (tracking4 = currentGroup.getTracking()) != null) {
                    moreTracking = tracking4.getMore();
                } else {
                    moreTracking = null;
                }
                // The more-click tracking is sent against the bottom list rather than the clicked
                // view, and it is null when the current group or its tracking is missing.
                ClickTracker.sendClick$default(recyclerView4, moreTracking, null, null, null, null, 60);
                // The scroll to that index is delayed by 800 ms, so it runs well after submitItems
                // below has been called.
                recyclerView4.postDelayed(new ScrollRunnable(recyclerView4, size, 2), 800L);
                ContentModel contentModel = lorriZaPagedHolder2.currentGroup;
                List items = contentModel != null ? contentModel.getItems() : null;
                // A null current group passes null items to createPageItems.
                groupedAdapter.submitItems(lorriZaPagedHolder2.createPageItems(items, true));
                break;
            }
            case 26: {
                // Sends area tracking with WebLauncher(17) as the area code before confirming on
                // the header bar. Case 27 does the same for a notification holder, and the default
                // branch repeats it.
                AreaBuilder areaBuilder2 = new AreaBuilder(view);
                areaBuilder2.areaCode = new WebLauncher(17);
                areaBuilder2.send();
                ((HeaderViewHolder) obj2).headerBar.onConfirm();
                break;
            }
            case 27: {
                AreaBuilder areaBuilder3 = new AreaBuilder(view);
                areaBuilder3.areaCode = new WebLauncher(17);
                areaBuilder3.send();
                ((NotificationHolder) obj2).headerBar.onConfirm();
                break;
            }
            case 28: {
                ButtonType buttonType = ButtonType.Search;
                TrackingType trackingType = TrackingType.LorriZa;
                TrackingDomain trackingDomain = TrackingDomain.CORNER;
                AreaBuilder areaBuilder4 = new AreaBuilder(view);
                // Tracking for this button carries both an area code and an origin. It is sent
                // before the fixed URL from case 22 is opened from the image view's activity.
                areaBuilder4.areaCode = new androidx.core.view.d_2(buttonType, 13);
                areaBuilder4.origin = new t_2(trackingType, 23, trackingDomain);
                areaBuilder4.send();
                AppCompatActivity bridgeActivity2 = ImUtilsKt.findAppCompatActivity(((AppCompatImageView) obj2).getContext());
                if (bridgeActivity2 != null) {
                    urlExecutorFactory.resolveExecutorFromString(bridgeActivity2, "https://m.shop.example/n/search-bridge?preset=lorriza", false, true)
                            .execute(bridgeActivity2);
                }
                break;
            }
            default: {
                // Reached for every case id not listed above, so the target must then be a
                // HeaderViewHolder.
                AreaBuilder areaBuilder5 = new AreaBuilder(view);
                areaBuilder5.areaCode = new WebLauncher(17);
                areaBuilder5.send();
                ((HeaderViewHolder) obj2).headerBar.onConfirm();
                break;
            }
        }
    }

    /**
     * The id passed here must match the target's type for the chosen case.
     */
    public CPPCategoryClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * The int argument is ignored: a ZoomPagerAdapter target always gets case 18.
     */
    public CPPCategoryClickListener(ZoomPagerAdapter zoomPagerAdapter, int i) {
        this.caseId = 18;
        this.target = zoomPagerAdapter;
    }
}
