/*
 * Callbacks from the recent-keyword list, dispatched on kind. Kinds 0 to 4 take a map of tracking
 * parameters and send a view event whose builder is filled by a SearchParamsLambda. Kind 3 then
 * shows a two-button dialog. Kind 4 then toggles auto-save for members or prompts non-members to
 * log in. Any other kind takes a tapped keyword, sends click and A-tracking events, and then asks
 * the view model to search. The owner holder supplies the view, context and view model to every
 * branch.
 */
package app.search.compose;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ImpressionTracker;
import app.tracking.click.ViewTracker;
import app.tracking.core.TrackingClient;
import app.tracking.provider.TrackingProvider;
import app.tracking5.DataTracking;
import tracking.UtsData;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

public final class SearchDialogLambda implements Function1 {
    public final RecentKeywordHolder owner;
    /**
     * Values 0 to 4 select the parameter branches; every other value treats the argument as a
     * KeywordItemViewData.
     */
    public final int kind;

    public SearchDialogLambda(RecentKeywordHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final Map params = (Map) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker viewTracker = new ViewTracker();

                // Kind 0 fills the builder through SearchParamsLambda kind 3. The kinds differ
                // only in this mapping (1 to 1, 2 to 5, 3 to 4, 4 to 0), which picks the event id.
                ViewTracker.trackView(viewTracker, null, null, new SearchParamsLambda(owner, params, 3), 3);

                return unit;
            }
            case 1: {
                final Map params = (Map) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker viewTracker = new ViewTracker();

                ViewTracker.trackView(viewTracker, null, null, new SearchParamsLambda(owner, params, 1), 3);

                return unit;
            }
            case 2: {
                final Map params = (Map) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker viewTracker = new ViewTracker();

                ViewTracker.trackView(viewTracker, null, null, new SearchParamsLambda(owner, params, 5), 3);

                return unit;
            }
            case 3: {
                final Map params = (Map) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker viewTracker = new ViewTracker();

                ViewTracker.trackView(viewTracker, null, null, new SearchParamsLambda(owner, params, 4), 3);

                // The dialog is shown only after the view event is sent. Its negative button uses
                // a DialogClickHandler and its positive button a ClickAction on the owner.
                SafeAlertDialog safeAlertDialog = new SafeAlertDialog(owner.itemView.getContext());
                String message = safeAlertDialog.getContext().getString(2131886895);

                safeAlertDialog.setMessage(message);
                safeAlertDialog.setNegativeButton(2131886255, new DialogClickHandler(9));
                safeAlertDialog.setPositiveButton(2131886259, new ClickAction(owner, 5));
                safeAlertDialog.show();

                return unit;
            }
            case 4: {
                final Map params = (Map) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker viewTracker = new ViewTracker();

                ViewTracker.trackView(viewTracker, null, null, new SearchParamsLambda(owner, params, 0), 3);

                // Members toggle auto-save at once, but the toggle is dropped if the owner has no
                // view model.
                if (LoginPreferences.INSTANCE.isMemberSession()) {
                    SearchViewModel viewModel = owner.intentViewModel;

                    if (viewModel != null) {
                        viewModel.send(new ToggleAutoSaveAction());
                    }
                } else {
                    // Non-members get a prompt whose positive button is DialogClickListener kind
                    // 0, which marks the owner as awaiting login; nothing is toggled in this
                    // branch.
                    AlertDialog.Builder alertDialog = new SafeAlertDialog(owner.itemView.getContext());
                    String message = alertDialog.getContext().getString(2131887158);
                    alertDialog.setMessage(message);

                    alertDialog.setPositiveButton(2131886259, new DialogClickListener(owner, 0, alertDialog));
                    alertDialog.create().show();
                }

                return unit;
            }
            default: {
                // The default branch handles a tapped keyword row.
                final KeywordItemViewData item = (KeywordItemViewData) argument;

                Lazy pdsTrackerLazy = PDSTracker.lazyInstance;
                TrackingClient trackingClient = TrackingProvider.getInstance().client;

                ViewTracker clickViewTracker = new ViewTracker();
                View itemView = owner.itemView;

                DataTracking dataTracking = item.dataTracking;
                UtsData utsData;
                UTSTrackingDataV2 clickData;
                // clickData is null when the item has no tracking or no UTS data, and the click is
                // tracked anyway.
                if (dataTracking != null && (utsData = dataTracking.getUtsData()) != null) {
                    clickData = utsData.getClick();
                } else {
                    clickData = null;
                }

                // Unlike the branches above, this call passes the view and data directly instead
                // of a builder lambda.
                ViewTracker.trackView(clickViewTracker, itemView, clickData, null, 4);

                ImpressionTracker impressionTracker = new ImpressionTracker(owner.getIntentProcessor());

                Context context = owner.itemView.getContext();
                AUTData click = null;
                DataTracking aTracking = item.dataTracking;
                if (aTracking != null) {
                    ATrackingData aTrackingData = aTracking.getATrackingData();
                    if (aTrackingData != null) {
                        click = aTrackingData.getClick();
                    }
                }
                // click stays null when A-tracking data is missing, and it is still passed on.
                impressionTracker.trackImpression(context, click);

                SearchViewModel intentViewModel = owner.intentViewModel;

                // The tracking above runs even when there is no view model; only the search is
                // skipped.
                if (intentViewModel != null) {
                    String landingUrl = item.landingUrl;
                    // The landing URL takes precedence over the keyword: an item with a null
                    // landingUrl and the keyword "shoes" sends SearchKeywordAction("shoes").
                    intentViewModel.send(new SearchKeywordAction(landingUrl == null ? item.keyword : landingUrl));
                }

                return unit;
            }
        }
    }
}
