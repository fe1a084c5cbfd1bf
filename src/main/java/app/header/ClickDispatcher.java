/*
 * Handles clicks for several kinds of views in one View.OnClickListener, picking one of ten
 * branches from the action code fixed at construction. Each branch casts the stored owner, anchor
 * and data objects to the types it expects. It then sends click tracking (view tracking,
 * a-tracking click data, ad click URLs or an area log). Finally it navigates, posts an event to a
 * view model, or shows a dialog. All four fields are final, so an instance always runs the same
 * branch, and the caller must pass objects whose runtime types match that branch, or the casts
 * throw ClassCastException.
 */
package app.header;

import app.ui.binding.FormBinding;
import app.ui.binding.KeywordSummaryBinding;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EcommerceEvents;
import tracking.AreaBuilder;
import app.home.model2.BannerComponentModel;
import app.syrotro.corner.DialogClickHandler;
import app.listing.TrackedLinkData;
import app.listing.AtsLog;
import app.listing.ClassifiedListItem;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.ItemCardContainerListItem;
import app.listing.ItemCardGroupViewModelData;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.SearchFetchParam;
import app.listing.TireFinderData;
import app.listing.TireFinderItem;
import app.listing.ToggleItem;
import app.navigation.UrlExecutorFactory;
import pds.PdsClient;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.viewholder.ItemCardGeneralViewHolder;
import app.search.viewholder.ItemCardPopupHolder;
import app.search.viewholder.ItemCardViewHolder3;
import app.search.viewholder.ItemCardViewHolder4;
import app.search.viewholder.KeywordSummaryHolder;
import app.search.viewholder.TireFinderViewHolder;
import app.search.viewholder2.ItemCardViewHolder;
import app.shared.ClickTracker;
import tracker.PdsTracker;
import app.ui.holder.DelayedActionTask;
import app.ui.holder.ItemViewHolder;
import util.ViewUtils;
import vip.HeaderResponse;
import app.header.VipHeaderHolder;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.HashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

/**
 * One instance is attached per clickable view, and every field is set once in a constructor and
 * read only by onClick.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch: codes 0 to 8 each have their own case, while 9, set by the banner
     * constructor, and any other value fall to the default banner branch.
     */
    public final int action;
    /**
     * The object each branch casts first, such as a header item, a view holder, a Title or a
     * banner model, depending on the action code.
     */
    public final Object owner;
    /**
     * Secondary input whose type also depends on the action code, for example a list item,
     * view-model data, a layout or a tire-finder item.
     */
    public final Object data;
    /**
     * Third input, usually the view or data the click concerns, such as an image view, the item's
     * CommonItemInfo or a binding.
     */
    public final Object anchor;

    /**
     * Banner form: fixes the action at 9 so onClick reaches the default branch, with the holder
     * stored as data and the image view as anchor.
     */
    public ClickDispatcher(BannerComponentModel bannerComponentModel, ItemViewHolder itemViewHolder, AppCompatImageView appCompatImageView) {
        this.action = 9;
        this.owner = bannerComponentModel;
        this.data = itemViewHolder;
        this.anchor = appCompatImageView;
    }

    /**
     * Positional order differs from the field order: the second object becomes anchor and the
     * third becomes data, so callers must pass them in that sequence.
     */
    public ClickDispatcher(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.owner = obj;
        this.anchor = obj2;
        this.data = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Shared a-tracking click payload for cases 1 to 3; it stays null when the item or its
        // tracking is missing, and sendATrackClick is still called with that null.
        AUTData aUTData = null;

        // Read once up front because cases 0 and 3 both resolve URL executors through it.
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;

        int i = this.action;
        Object obj = this.anchor;
        Object obj2 = this.data;
        Object obj3 = this.owner;

        switch (i) {
            case 0:
                // Header search button: the owner is the header item, the anchor is the button's
                // image view, and the data is the VipHeaderHolder.
                com.ebay.kr.gmarketui.common.header.HeaderItem vipHeaderHolder = (com.ebay.kr.gmarketui.common.header.HeaderItem) obj3;
                HeaderResponse.HeaderTrackingObject headerItem = vipHeaderHolder.searchTracking;
                AppCompatImageView welmeTec = (AppCompatImageView) obj;
                // Only a header with search tracking and a landing URL tries navigation; otherwise
                // control falls to the area log and the search screen below.
                if (headerItem != null) {
                    String headerLandingUrl = headerItem.getLandingUrl();
                    if (headerLandingUrl != null) {
                        HeaderResponse.HeaderTrackingObject headerItem2 = vipHeaderHolder.searchTracking;
                        ANNATrackingObject aNNATrackingObject;
                        UTSTrackingDataV2 clickTracking = null;
                        // Click tracking is null when the tracking object or its click part is
                        // absent, and the click is still reported with that null.
                        if (headerItem2 != null && (aNNATrackingObject = headerItem2.getTracking()) != null) {
                            clickTracking = aNNATrackingObject.getClick();
                        }
                        ClickTracker.trackClick(view, clickTracking, null, null, null, null, 60);

                        // Navigation needs an activity found from the image view's context;
                        // without one the branch falls through to the fallback below.
                        AppCompatActivity appCompatActivity = ImUtilsKt.findAppCompatActivity(welmeTec.getContext());

                        if (appCompatActivity != null) {
                            Boolean valueOf = Boolean.valueOf(
                                    urlExecutorFactory.resolveExecutorFromString(
                                        welmeTec.getContext(),
                                        headerLandingUrl,
                                        false,
                                        true)
                                    .execute(
                                        appCompatActivity));
                            // Boolean.valueOf never returns null, so once an activity is found
                            // this branch returns here and skips the area log and the search
                            // screen.
                            if (valueOf != null) {
                                return;
                            }
                        }
                    }
                }

                ButtonType buttonType = ButtonType.Search;
                TrackingType trackingType = TrackingType.Core;
                TrackingDomain trackingDomain = TrackingDomain.VIP;

                // Fallback path: builds an area log with the Search button, Core tracking and VIP
                // domain values and sends it for the clicked view.
                AreaBuilder areaBuilder = new AreaBuilder(view);
                areaBuilder.areaCode = new ButtonAreaCode(buttonType, 13);
                areaBuilder.origin = new androidx.compose.ui.input.pointer.t_2(trackingType, 23, trackingDomain);
                areaBuilder.send();

                // The search screen opens only when the holder's isWelmeTec flag is false;
                // otherwise the click ends after the area log.
                if (!((VipHeaderHolder) obj2).isWelmeTec) {
                    SearchFragment.Companion.open(welmeTec.getContext());
                }

                return;
            case 1:
                // Card click in search results: the owner is the holder, the anchor is the item's
                // CommonItemInfo and the data is the ClassifiedListItem; tracking runs in order
                // before the click event is posted.
                ItemCardViewHolder3 holder = (ItemCardViewHolder3) obj3;
                CommonItemInfo item = (CommonItemInfo) obj;

                ImageItem listItem = item.getItem();

                holder.viewModel.trackView(view, listItem, null, null, null);

                Context context = holder.itemView.getContext();
                TrackedLinkData listItem2 = item.getItem();

                // Item and a-tracking objects are optional, so each null check leaves aUTData null
                // instead of throwing.
                if (listItem2 != null) {
                    ATrackingData aTracking = listItem2.getATracking();
                    if (aTracking != null) {
                        aUTData = aTracking.getClick();
                    }
                }
                holder.sendATrackClick(context, aUTData);

                ClassifiedListItem classifiedListItem = (ClassifiedListItem) obj2;
                // The ad click URL is sent only when the list item's isSendAdTracking flag is set
                // and the URL is non-null and non-empty; an empty string is skipped.
                if (classifiedListItem.isSendAdTracking) {
                    AtsLog atsLog = classifiedListItem.data.getAtsLog();
                    String clickUrl1 = atsLog != null ? atsLog.getClickUrl() : null;
                    if (clickUrl1 != null && clickUrl1.length() != 0) {
                        SrpViewModel.trackAtsClick(clickUrl1);
                    }
                }

                // The click event is posted last, so every tracking call above has already run
                // before any observer of clickEvent reacts.
                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(holder.viewModel.clickEvent, holder.buildClickEvent(item, null));

                return;
            case 2:
                // Same sequence as case 1, but the data is super-deal view-model data and the ad
                // URL is sent without a flag check.
                ItemCardViewHolder4 holder2 = (ItemCardViewHolder4) obj3;
                CommonItemInfo commonItemInfo2 = (CommonItemInfo) obj;

                ImageItem listItem3 = commonItemInfo2.getItem();

                holder2.viewModel.trackView(view, listItem3, null, null, null);

                Context context3 = holder2.itemView.getContext();
                ItemCardGeneralViewModelData itemCardSuperDealViewModelData = (ItemCardSuperDealViewModelData) obj2;

                // Here the a-tracking payload comes from the data's own CommonItemInfo rather than
                // from the anchor item used for view tracking.
                TrackedLinkData commonItem3 = itemCardSuperDealViewModelData.getCommonItemInfo().getItem();

                if (commonItem3 != null) {
                    ATrackingData aTracking2 = commonItem3.getATracking();
                    if (aTracking2 != null) {
                        aUTData = aTracking2.getClick();
                    }
                }
                holder2.sendATrackClick(context3, aUTData);

                AtsLog atsLog2 = itemCardSuperDealViewModelData.getAtsLog();
                // Sends the ad click URL whenever it is present and non-empty; there is no
                // per-item flag as in case 1.
                if (atsLog2 != null) {
                    String clickUrl2 = atsLog2.getClickUrl();
                    if (clickUrl2 != null && clickUrl2.length() != 0) {
                        SrpViewModel.trackAtsClick(clickUrl2);
                    }
                }

                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(holder2.viewModel.clickEvent, holder2.buildClickEvent(commonItemInfo2, null));

                return;
            case 3:
                // General card click: the tracking steps match the other card cases, but instead
                // of posting a click event this branch navigates straight to the item link.
                ItemCardGeneralViewHolder generalViewHolder = (ItemCardGeneralViewHolder) obj3;
                CommonItemInfo commonItemInfo = (CommonItemInfo) obj;

                ImageItem listItemData = commonItemInfo.getItem();

                generalViewHolder.viewModel.trackView(view, listItemData, null, null, null);

                View itemView = generalViewHolder.itemView;
                Context context2 = itemView.getContext();

                ItemCardContainerListItem card = (ItemCardContainerListItem) obj2;

                // The a-tracking payload is read from the card data's CommonItemInfo, while view
                // tracking used the anchor's item.
                TrackedLinkData itemCardCard = card.data.getCommonItemInfo().getItem();

                if (itemCardCard != null) {
                    ATrackingData aTracking3 = itemCardCard.getATracking();
                    if (aTracking3 != null) {
                        aUTData = aTracking3.getClick();
                    }
                }

                generalViewHolder.sendATrackClick(context2, aUTData);

                AtsLog atsLog3 = card.data.getAtsLog();
                if (atsLog3 != null) {
                    String clickUrl3 = atsLog3.getClickUrl();
                    if (clickUrl3 != null && clickUrl3.length() != 0) {
                        SrpViewModel.trackAtsClick(clickUrl3);
                    }
                }

                Context context1 = itemView.getContext();

                // The link stays null when the anchor has no item, and that null is passed on to
                // the executor factory as is.
                String itemLink = null;
                TrackedLinkData item5 = commonItemInfo.getItem();
                if (item5 != null) {
                    itemLink = item5.getLink();
                }
                // Resolves an executor for the link and runs it with the item view's context, so
                // navigation happens within this click.
                urlExecutorFactory.resolveExecutorFromString(
                    context1,
                    itemLink,
                    false,
                    true).execute(itemView.getContext());

                return;
            case 4:
                // Popup title click: the owner is the Title, the anchor is the popup holder and
                // the data is the layout; nothing happens when the title has no link.
                TrackedLinkData actionLink3 = ((Title) obj3).getTitle();

                if (actionLink3 != null) {
                    ItemCardPopupHolder holder3 = (ItemCardPopupHolder) obj;
                    // The stored layout, not the clicked view, is passed as the view for tracking.
                    holder3.viewModel.trackView((ConstraintLayout) obj2, actionLink3, null, null, null);

                    // Posts a CLICK_UX_ELEMENT event that carries the title link and a FALSE flag;
                    // the trailing integer is passed through unchanged.
                    holder3.viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, actionLink3, null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
                }

                return;
            case 5:
                // Keyword summary click: forwards the binding's container and the link stored as
                // data to the holder's click handler.
                KeywordSummaryHolder keywordSummaryHolder = (KeywordSummaryHolder) obj3;
                keywordSummaryHolder.clickHandler.onItemClickTracked(((KeywordSummaryBinding) obj).container, (TrackedLinkData) obj2);
                return;
            case 6:
                KeywordSummaryHolder keywordSummaryHolder2 = (KeywordSummaryHolder) obj3;
                ConstraintLayout constraintLayout = ((KeywordSummaryBinding) obj).container;
                // Same handler as case 5, but the link is the click action of the toggle item's
                // inner item.
                TrackedLinkData toggleLink = ((ToggleItem) obj2).item.getClickAction();
                keywordSummaryHolder2.clickHandler.onItemClickTracked(constraintLayout, toggleLink);
                return;
            case 7:
                // Tire finder submit: the owner is the holder, the anchor is the form binding that
                // holds the submit button, and the data is the tire-finder item; the inputs named
                // phoneInput, emailInput and nameInput are parsed into tireWidth, aspectRatio and
                // rimDiameter.
                TireFinderViewHolder tireFinderViewHolder = (TireFinderViewHolder) obj3;
                FormBinding binding1 = tireFinderViewHolder.getBinding();
                AppCompatEditText widthInput1;
                Editable widthText = null;
                if (binding1 != null && (widthInput1 = binding1.phoneInput) != null) {
                    widthText = widthInput1.getText();
                }
                // Breaking out of inputCheck leads to the error dialog below, while breaking out
                // of validInput continues to the search submission.
                inputCheck:
                {
                    // TextUtils.isEmpty is true for null as well, so a missing binding or an empty
                    // field goes straight to the error dialog.
                    if (!TextUtils.isEmpty(widthText)) {
                        FormBinding binding2 = tireFinderViewHolder.getBinding();
                        AppCompatEditText ratioInput1;
                        Editable ratioText = null;
                        if (binding2 != null && (ratioInput1 = binding2.emailInput) != null) {
                            ratioText = ratioInput1.getText();
                        }
                        if (!TextUtils.isEmpty(ratioText)) {
                            FormBinding binding3 = tireFinderViewHolder.getBinding();
                            AppCompatEditText rimInput1;
                            Editable rimText = null;
                            if (binding3 != null && (rimInput1 = binding3.nameInput) != null) {
                                rimText = rimInput1.getText();
                            }
                            if (!TextUtils.isEmpty(rimText)) {
                                validInput:
                                {
                                    Object result;
                                    // A non-numeric entry such as "20a" makes parseInt throw; the
                                    // throwable is caught into a failure result and the dialog is
                                    // shown instead of crashing.
                                    try {
                                        FormBinding binding4 = tireFinderViewHolder.getBinding();
                                        AppCompatEditText widthInput2;
                                        Editable widthValue = null;
                                        if (binding4 != null && (widthInput2 = binding4.phoneInput) != null) {
                                            widthValue = widthInput2.getText();
                                        }
                                        // Each parsed value is stored on the holder before the
                                        // range check, so out-of-range values remain there even
                                        // when the dialog is shown.
                                        tireFinderViewHolder.tireWidth = Integer.parseInt(String.valueOf(widthValue));
                                        FormBinding binding5 = tireFinderViewHolder.getBinding();
                                        AppCompatEditText ratioInput2;
                                        Editable ratioValue = null;
                                        if (binding5 != null && (ratioInput2 = binding5.emailInput) != null) {
                                            ratioValue = ratioInput2.getText();
                                        }
                                        tireFinderViewHolder.aspectRatio = Integer.parseInt(String.valueOf(ratioValue));
                                        FormBinding binding6 = tireFinderViewHolder.getBinding();
                                        AppCompatEditText rimInput2;
                                        Editable rimValue = null;
                                        if (binding6 != null && (rimInput2 = binding6.nameInput) != null) {
                                            rimValue = rimInput2.getText();
                                        }
                                        tireFinderViewHolder.rimDiameter = Integer.parseInt(String.valueOf(rimValue));
                                        int i1 = tireFinderViewHolder.tireWidth;
                                        // Accepted ranges are width 1 to 999, ratio 1 to 99 and
                                        // rim 1 to 99; for example 205, 55 and 16 pass, while a
                                        // width of 0 or 1000 fails.
                                        if (1 <= i1 && i1 < 1000) {
                                            int i2 = tireFinderViewHolder.aspectRatio;
                                            if (1 <= i2 && i2 < 100) {
                                                int i3 = tireFinderViewHolder.rimDiameter;
                                                if (1 <= i3 && i3 < 100) {
                                                    break validInput;
                                                }
                                            }
                                        }
                                        // Reached only when a range check fails; the success
                                        // result is then discarded just like a caught failure.
                                        result = ResultJvm.constructor_impl(kotlin.Unit.INSTANCE);
                                    } catch (Throwable e) {
                                        result = kotlin.ResultKt.createFailure(e);
                                    }
                                    // The exception, if any, is only queried and never rethrown,
                                    // so every failed parse or range check ends at the dialog.
                                    ResultJvm.exceptionOrNull_impl(result);
                                    break inputCheck;
                                }

                                // The keyboard is hidden through the anchor binding's submit
                                // button before the link is rebuilt.
                                ViewUtils.hideKeyboard(((FormBinding) obj).submitButton);
                                // Joins the three values with underscores, e.g. 205, 55 and 16
                                // give "205_55_16".
                                String str = tireFinderViewHolder.tireWidth + "_" + tireFinderViewHolder.aspectRatio + "_" + tireFinderViewHolder.rimDiameter;
                                TireFinderData tireFinderData = ((TireFinderItem) obj2).data;
                                TrackedLinkData adjustFilters = tireFinderData.getAdjustFilters();
                                if (adjustFilters != null) {
                                    String currentLink = adjustFilters.getLink();
                                    // Adds the "&f=" filter parameter once when it is missing,
                                    // e.g. "...?k=tire" becomes "...?k=tire&f=".
                                    if (currentLink != null && !kotlin.text.StringsKt.contains(currentLink, "&f=", false)) {
                                        tireFinderData.getAdjustFilters().setLink(tireFinderData.getAdjustFilters().getLink() + "&f=");
                                    }
                                }
                                TrackedLinkData adjustFilters2 = tireFinderData.getAdjustFilters();
                                if (adjustFilters2 != null) {
                                    TrackedLinkData adjustFilters3 = tireFinderData.getAdjustFilters();
                                    String linkWithTire;
                                    String newLink;
                                    // When the link already has a "ta:" marker the old size is
                                    // replaced; otherwise ",ta:" and the size are appended, e.g.
                                    // "...&f=" becomes "...&f=,ta:205_55_16".
                                    if (adjustFilters3 != null && (linkWithTire = adjustFilters3.getLink()) != null
                                            && kotlin.text.StringsKt.contains(linkWithTire, "ta:", false)) {
                                        // Replace the tire size that follows the existing "ta:" marker
                                        String link = tireFinderData.getAdjustFilters().getLink();
                                        String link2 = tireFinderData.getAdjustFilters().getLink();
                                        if (link2 != null) {
                                            // Only the first "ta:" marker is located, and the new
                                            // size is written at that position.
                                            int y0 = kotlin.text.StringsKt.indexOf(link2, "ta:", 0, false);
                                            StringBuilder sb5 = new StringBuilder();
                                            sb5.append(link != null ? link.substring(0, y0) : null).append("ta:").append(str);
                                            String rest;
                                            if (link != null) {
                                                // The old size after "ta:" is made of digits and
                                                // underscores, such as 205_55_16, so it is cut out
                                                // and the rest of the link is kept after the new one.
                                                y0 += 3;
                                                while (y0 < link.length() && (Character.isDigit(link.charAt(y0)) || link.charAt(y0) == '_')) {
                                                    y0++;
                                                }
                                                rest = link.substring(y0);
                                            } else {
                                                rest = null;
                                            }
                                            // Example: "...,ta:195_65_15&x=1" with size 205_55_16
                                            // becomes "...,ta:205_55_16&x=1", because the scan
                                            // stops at '&'.
                                            newLink = sb5.append(rest).toString();
                                        } else {
                                            newLink = null;
                                        }
                                    } else {
                                        StringBuilder sb3 = new StringBuilder();
                                        TrackedLinkData adjustFilters4 = tireFinderData.getAdjustFilters();
                                        newLink = sb3.append(adjustFilters4 != null ? adjustFilters4.getLink() : null).append(",ta:").append(str).toString();
                                    }
                                    // The rewritten link is stored back into the item's filter
                                    // link, so a later submit finds "ta:" and replaces the size
                                    // instead of appending a second one.
                                    adjustFilters2.setLink(newLink);
                                }

                                // Tracking parameters: tire_value is the size string, keyword
                                // comes from the current fetch URL, and page_type is "300" in LP
                                // mode, otherwise "200".
                                HashMap j10 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("tire_value", str));

                                SrpViewModel srpViewModel = tireFinderViewHolder.viewModel;
                                SearchFetchParam searchFetchParam = (SearchFetchParam) srpViewModel.fetchParam;
                                String rawUrl = null;
                                if (searchFetchParam != null) {
                                    rawUrl = searchFetchParam.getRawUrl();
                                }
                                j10.put("keyword", SrpViewModel.extractKeyword(rawUrl));
                                j10.put("page_type", srpViewModel.isLpMode ? "300" : "200");

                                // A tracking link carrying only a fixed code, used together with
                                // the parameter map for this view-tracking call.
                                TrackedLinkData actionLink5 = new TrackedLinkData(null, null, null, null, null, null, null, null, "200003349", null, null, null, null);

                                tireFinderViewHolder.viewModel.trackView(view, actionLink5, null, null, j10);

                                MutableLiveData eventData = srpViewModel.eventData;
                                TrackedLinkData adjustFilters5 = tireFinderData.getAdjustFilters();
                                PelvaTorEvent pelvaTorEvent = PelvaTorEvent.CLICK_TIRE_FINDER;
                                // Posts CLICK_TIRE_FINDER with the rewritten filter link, so the
                                // search view model can observe it and run the adjusted search.
                                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(eventData, new SrpEvent(pelvaTorEvent, null, null, adjustFilters5, null, null, null, null, null, null, null, null, null, null, 524270));

                                return;
                            }
                        }
                    }
                }

                // The error dialog is created only when none exists or the previous one is no
                // longer showing, so repeated bad submits do not stack dialogs.
                Dialog dialog = tireFinderViewHolder.dialog;
                if (dialog == null || !dialog.isShowing()) {
                    View itemView2 = tireFinderViewHolder.itemView;
                    Context context5 = itemView2.getContext();
                    SafeAlertDialog alertDialog = new SafeAlertDialog(context5);
                    String message = itemView2.getContext().getString(2131887483);
                    alertDialog.setMessage(message);
                    // Not cancelable, so the user must close it with the positive button.
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton(itemView2.getContext().getString(2131886259), new DialogClickHandler(24));
                    // The shown dialog is kept on the holder so the isShowing check above can see
                    // it on the next click.
                    tireFinderViewHolder.dialog = alertDialog.show();
                }

                return;
            case 8:
                // Grouped card click: the same sequence as case 2 with group view-model data, but
                // the a-tracking payload comes from the anchor's item.
                ItemCardViewHolder holder4 = (ItemCardViewHolder) obj3;
                CommonItemInfo commonItemInfo4 = (CommonItemInfo) obj;

                ImageItem listItem4 = commonItemInfo4.getItem();

                // A local payload is used here instead of the shared aUTData; it is likewise null
                // when the item or its tracking is missing.
                AUTData aUTData2 = null;

                holder4.viewModel.trackView(view, listItem4, null, null, null);

                Context context4 = holder4.itemView.getContext();
                TrackedLinkData commonItem6 = commonItemInfo4.getItem();

                if (commonItem6 != null) {
                    ATrackingData aTracking4 = commonItem6.getATracking();
                    if (aTracking4 != null) {
                        aUTData2 = aTracking4.getClick();
                    }
                }
                holder4.sendATrackClick(context4, aUTData2);

                ItemCardGroupViewModelData itemCardGroupViewModelData = (ItemCardGroupViewModelData) obj2;

                AtsLog atsLog4 = itemCardGroupViewModelData.getAtsLog();
                if (atsLog4 != null) {
                    String clickUrl4 = atsLog4.getClickUrl();
                    if (clickUrl4 != null && clickUrl4.length() != 0) {
                        SrpViewModel.trackAtsClick(clickUrl4);
                    }
                }

                com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(holder4.viewModel.clickEvent, holder4.buildClickEvent(commonItemInfo4, null));

                return;
            default:
                // Banner click, reached by action 9 from the banner constructor and by any code
                // not listed above; it reports the secure click URL when present and always logs a
                // promotion selection with the banner's alternative text.
                BannerComponentModel cmBannerListItem = (BannerComponentModel) obj3;
                String clickSecureUrl = cmBannerListItem.getClickSecureUrl();
                if (clickSecureUrl != null) {
                    kotlin.Lazy lazy = PdsTracker.instance;
                    PdsClient.getInstance().sendUrl(clickSecureUrl);
                }
                Application application = EcommerceEvents.application;
                EcommerceEvents.logPromotionSelect(cmBannerListItem.getAlternativeText());

                String landingUrl = cmBannerListItem.getLandingUrl();
                // Without a landing URL only the tracking above runs; with one, the holder's
                // listener is notified first and then the landing is scheduled.
                if (landingUrl != null) {
                    ItemViewHolder vipItemHolder = (ItemViewHolder) obj2;
                    vipItemHolder.listener.onClick(view);

                    AppCompatImageView ivComponent = (AppCompatImageView) obj;
                    // The landing action runs 300 ms later through the image view's message queue,
                    // after the listener call above has returned.
                    ivComponent.postDelayed(new DelayedActionTask(ivComponent, 0, landingUrl), 300L);
                }

                return;
        }
    }
}
