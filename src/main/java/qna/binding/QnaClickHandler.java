/*
 * A single View.OnClickListener whose kind picks one of six click behaviours over four captured
 * objects: opening or closing a QnA row (0), applying a media track choice from a player settings
 * menu (1), handing a top-ad click to DeviceUtils.checkGlobalFlag (2), and toggling a search
 * filter option in three holders (3, 4 and default). The QnA branch sends open or close click
 * tracking, then drives QnaActionHandler kind 0 or a reply fetch through the holder's
 * QnaViewModel. The filter branches share one sequence: skip when the view model blocks clicks,
 * send impression and view tracking, flip the selected state, post a CLICK_UX_ELEMENT event and
 * store the option's label.
 */
package qna.binding;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.text.q0_2;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import app.compose.support.AppUtils;
import app.device.CommonUtils;
import app.device2.DeviceUtils;
import app.listing.TrackedLinkData;
import app.model.OpenCloseTracking;
import app.qna.data.QnaDetails;
import app.qna.data.QnaItemViewData;
import app.qna.data.QnaReply;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.holder.ProductRowHolder;
import app.search.holder.SearchResultViewHolder2;
import app.search.holder.SellerItemHolder;
import viewdata.TopAdDetailModel;
import app.shop.viewdata.TopAdItemModel;
import app.shop.viewdata.TopAdSummaryModel;
import app.tracker.TrackerProvider;
import app.tracker2.PdsTracker;
import app.tracking.click.ImpressionTracker;
import app.tracking.click.ViewTracker;
import app.tracking5.DataTracking;
import app.ui.binding.CheckableItemBinding3;
import app.ui.binding.QnaItemViewHolder;
import app.ui.binding.SelectableItemBinding4;
import filter.LinearConditionData;
import filter.TreeConditionData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailIntentViewHolder;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel;
import com.google.common.collect.ImmutableList;

public final class QnaClickHandler implements View.OnClickListener {
    /**
     * Branch selector; values outside 0 to 4 take the SearchResultViewHolder2 filter branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The four objects are cast per branch, so each must match the types its kind expects or
     * onClick throws ClassCastException.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;

    public QnaClickHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        // Both locals start null; click is filled only by the default branch and str only by kind
        // 4, and each stays null when any link in its chain is missing.
        AUTData click = null;
        String str = null;
        switch (this.kind) {
            case 0: {
                final QnaDetails.QnaDetail qnaDetail = (QnaDetails.QnaDetail) this.first;
                final QnaListHolder qnaListHolder = (QnaListHolder) this.third;
                // A question that cannot be opened only shows a toast and sends no tracking.
                if (qnaDetail.isOpenPossible()) {
                    // The expanded layout's visibility (0 is View.VISIBLE) serves as the open
                    // state, so a visible layout means this click closes the row.
                    if (((QnaItemViewHolder) this.second).expandedLayout.getVisibility() == 0) {
                        kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                        com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                        ViewTracker viewTracker = new ViewTracker();
                        OpenCloseTracking tracking = qnaDetail.getTracking();
                        ANNATrackingObject closeTracking;
                        UTSTrackingDataV2 closeClick;
                        // Close click data comes from the tracking's close alias; any null link
                        // still sends the click, with null data.
                        if (tracking != null && (closeTracking = tracking.getCloseTrackingAlias()) != null) {
                            closeClick = closeTracking.getClick();
                        } else {
                            closeClick = null;
                        }
                        ViewTracker.sendClickDefault(viewTracker, v, closeClick, null, 4);
                        // Collapsing passes a null reply, so the handler hides the reply section
                        // and leaves the reply texts as they are.
                        QnaActionHandler qnaActionHandler = new QnaActionHandler((QnaListHolder) qnaListHolder, false, (QnaReply) null, 0);
                        QnaItemViewHolder viewHolder2 = qnaListHolder.binding;
                        if (viewHolder2 != null) {
                            qnaActionHandler.invoke(viewHolder2);
                        }
                    } else {
                        kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                        com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                        ViewTracker viewTracker = new ViewTracker();
                        OpenCloseTracking tracking = qnaDetail.getTracking();
                        ANNATrackingObject openTracking;
                        UTSTrackingDataV2 openClick;
                        if (tracking != null && (openTracking = tracking.getOpenTrackingAlias()) != null) {
                            openClick = openTracking.getClick();
                        } else {
                            openClick = null;
                        }
                        ViewTracker.sendClickDefault(viewTracker, v, openClick, null, 4);
                        final QnaItemViewData qnaItemViewData = (QnaItemViewData) this.fourth;
                        // A reply already on the view data expands the row at once; otherwise the
                        // reply is requested first.
                        QnaReply qnaReply = qnaItemViewData.getReply();
                        if (qnaReply != null) {
                            QnaActionHandler action = new QnaActionHandler((QnaListHolder) qnaListHolder, true, (QnaReply) qnaReply, 0);
                            QnaItemViewHolder viewHolder3 = qnaListHolder.binding;
                            if (viewHolder3 != null) {
                                action.invoke(viewHolder3);
                            }
                        } else {
                            // The question number from getWno and a kind-1 QnaItemBinder over the
                            // same item and holder go to fetchReply; this click does not expand
                            // the row itself.
                            int qnaNo = qnaDetail.getWno();
                            QnaItemBinder qnaItemBinder = new QnaItemBinder(qnaItemViewData, qnaListHolder, 1);
                            QnaViewModel listener = qnaListHolder.listener;
                            listener.fetchReply(qnaNo, qnaItemBinder);
                        }
                    }
                } else {
                    View itemView = qnaListHolder.itemView;
                    CommonUtils.showToast(itemView.getContext(), itemView.getContext().getString(2131887290), 1);
                }
                return;
            }
            case 1: {
                // PlayerControlView's TrackSelectionAdapter and TrackInformation are package-private
                // in media3-ui, so their members are read through LibraryMembers.
                Object trackAdapter = this.first;
                Player player = (Player) this.second;
                // Nothing changes and the menu stays open unless the player reports command 29 as
                // available.
                if (player.isCommandAvailable(29)) {
                    TrackSelectionParameters.Builder parametersBuilder = player.getTrackSelectionParameters().buildUpon();
                    Object trackInfo = this.fourth;
                    // The override keeps only the chosen track's index within its group, and
                    // setTrackTypeDisabled with false re-enables that track type if it was
                    // switched off.
                    ImmutableList trackIndices = ImmutableList.of(app.internals.LibraryMembers.<Integer>get(trackInfo, "trackIndex"));
                    TrackGroup trackGroup = (TrackGroup) this.third;
                    player.setTrackSelectionParameters(parametersBuilder.setOverrideForType(new TrackSelectionOverride(trackGroup, trackIndices)).setTrackTypeDisabled(app.internals.LibraryMembers.<Tracks.Group>get(trackInfo, "trackGroup").getType(), false).build());
                    String trackName = app.internals.LibraryMembers.get(trackInfo, "trackName");
                    // Only the audio adapter writes the track name into the settings row's slot 1 (its onTrackSelection).
                    // Every adapter dismisses afterwards.
                    app.internals.LibraryMembers.call(trackAdapter, "onTrackSelection", trackName);
                    app.internals.LibraryMembers.<android.widget.PopupWindow>get(app.internals.LibraryMembers.get(trackAdapter, "this$0"), "settingsWindow").dismiss();
                }
                return;
            }
            case 2: {
                // All four ad models and the clicked view go into a kind-2 q0_2, which
                // DeviceUtils.checkGlobalFlag receives; no other work happens here.
                DeviceUtils.checkGlobalFlag(new q0_2((VipDetailIntentViewHolder) this.first, (TopAdDetailModel) this.second, (TopAdSummaryModel) this.third, (TopAdItemModel) this.fourth, v, 2));
                return;
            }
            case 3: {
                final SellerItemHolder sellerItemHolder = (SellerItemHolder) this.first;
                final SrpViewModel viewModel = sellerItemHolder.getViewModel();
                // While the search view model blocks clicks, the tap is ignored entirely, with no
                // tracking and no state change.
                if (!viewModel.isClickBlocked) {
                    ImpressionTracker impressionTracker = new ImpressionTracker(sellerItemHolder.getIntentProcessor());
                    Context context = ((View) this.fourth).getContext();
                    TrackedLinkData name = ((TreeConditionData) this.second).getName();
                    DataTracking dataTracking;
                    ATrackingData atrackingdata;
                    // Impression click data walks from name to data tracking to A-tracking data,
                    // and is null at the first missing link.
                    impressionTracker.trackImpression(context, (name == null || (dataTracking = name.getDataTracking()) == null || (atrackingdata = dataTracking.getATrackingData()) == null) ? null : atrackingdata.getClick());
                    // View tracking uses the same name, with 28 as the trailing argument in all
                    // three filter branches.
                    SrpViewModel.trackViewDefault(sellerItemHolder.getViewModel(), v, ((TreeConditionData) this.second).getName(), null, null, null, 28);
                    ((CheckableItemBinding3) this.third).checkBox.setSelected(!((View) this.fourth).isSelected());
                    sellerItemHolder.itemView.setSelected(!((View) this.fourth).isSelected());
                    // The event carries the option name and Boolean.TRUE, with the same 522222
                    // trailing argument as the other filter branches.
                    viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, ((TreeConditionData) this.second).getName(), null, null, null, null, null, Boolean.TRUE, null, null, null, null, 522222));
                    TrackedLinkData name2 = ((TreeConditionData) this.second).getName();
                    // The label stored in filterState is the name's text, or null when the option
                    // has no name.
                    sellerItemHolder.filterState.filterLabel = name2 != null ? name2.getText() : null;
                }
                return;
            }
            case 4: {
                final ProductRowHolder productRowHolder = (ProductRowHolder) this.first;
                SrpViewModel srpViewModel = productRowHolder.getViewModel();
                // Same flow as kind 3 for ProductRowHolder, except that view tracking is sent
                // before impression tracking.
                if (!srpViewModel.isClickBlocked) {
                    SrpViewModel.trackViewDefault(srpViewModel, v, ((TreeConditionData) this.second).getName(), null, null, null, 28);
                    ImpressionTracker impressionTracker2 = new ImpressionTracker(productRowHolder.getIntentProcessor());
                    Context context2 = ((View) this.fourth).getContext();
                    TrackedLinkData name3 = ((TreeConditionData) this.second).getName();
                    DataTracking dataTracking2;
                    ATrackingData atrackingdata2;
                    impressionTracker2.trackImpression(context2, (name3 == null || (dataTracking2 = name3.getDataTracking()) == null || (atrackingdata2 = dataTracking2.getATrackingData()) == null) ? null : atrackingdata2.getClick());
                    ((SelectableItemBinding4) this.third).checkBox.setSelected(!((View) this.fourth).isSelected());
                    productRowHolder.itemView.setSelected(!((View) this.fourth).isSelected());
                    Boolean bool = Boolean.TRUE;
                    srpViewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, ((TreeConditionData) this.second).getName(), null, null, null, null, null, bool, null, null, null, null, 522222));
                    TrackedLinkData name4 = ((TreeConditionData) this.second).getName();
                    if (name4 != null) {
                        str = name4.getText();
                    }
                    // str stays null when there is no name, which clears the stored label.
                    productRowHolder.filterState.filterLabel = str;
                }
                return;
            }
            default: {
                final SearchResultViewHolder2 searchResultViewHolder2 = (SearchResultViewHolder2) this.first;
                final SrpViewModel viewModel3 = searchResultViewHolder2.viewModel;
                if (!viewModel3.isClickBlocked) {
                    ImpressionTracker impressionTracker3 = new ImpressionTracker(searchResultViewHolder2.getIntentProcessor());
                    View itemView = searchResultViewHolder2.itemView;
                    Context context3 = itemView.getContext();
                    TrackedLinkData name5 = ((LinearConditionData) this.second).getName();
                    if (name5 != null) {
                        DataTracking dataTracking3 = name5.getDataTracking();
                        if (dataTracking3 != null) {
                            ATrackingData atrackingdata3 = dataTracking3.getATrackingData();
                            if (atrackingdata3 != null) {
                                click = atrackingdata3.getClick();
                            }
                        }
                    }
                    impressionTracker3.trackImpression(context3, click);
                    SrpViewModel.trackViewDefault(searchResultViewHolder2.viewModel, v, ((LinearConditionData) this.second).getName(), null, null, null, 28);
                    SelectableItemBinding4 selectableBinding = (SelectableItemBinding4) this.third;
                    View checkBox = selectableBinding.checkBox;
                    Boolean b3 = selectableBinding.checkedFlag;
                    // Selection comes from checkedFlag rather than a view: false gives true, while
                    // true or null both give false.
                    checkBox.setSelected((b3 == null || b3.booleanValue()) ? false : true);
                    Boolean b4 = selectableBinding.checkedFlag;
                    itemView.setSelected((b4 == null || b4.booleanValue()) ? false : true);
                    Boolean bool2 = Boolean.TRUE;
                    viewModel3.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, ((LinearConditionData) this.second).getName(), null, null, null, null, null, bool2, null, null, null, null, 522222));
                    // Unlike kinds 3 and 4, the label is the fourth object itself, cast to String.
                    searchResultViewHolder2.filterState.filterLabel = (String) this.fourth;
                }
                return;
            }
        }
    }
}
