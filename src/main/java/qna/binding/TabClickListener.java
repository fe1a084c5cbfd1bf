/*
 * Click listener for the two QnA tabs: kind 0 reports a click on the all-questions tab and selects
 * QnaTabType.ALL, and any other kind does the same for the my-questions tab with QnaTabType.MY.
 * Click tracking is always sent before the tab switch.
 */
package qna.binding;

import android.view.View;

import app.compose.support.AppUtils;
import app.qna.data.QnaTabs;
import app.qna.data.QnaTopInfoViewData;
import app.tracker.TrackerProvider;
import app.tracker2.PdsTracker;
import app.tracking.click.ViewTracker;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.qna.data.QnaTabType;

public final class TabClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Holder whose listener receives the selectTab call.
     */
    public final /* synthetic */ QnaItemViewHolder owner;
    /**
     * Top-info view data whose allQnaTab and myQnaTab supply the click tracking.
     */
    public final /* synthetic */ QnaTopInfoViewData tab;

    public TabClickListener(QnaItemViewHolder owner, QnaTopInfoViewData tab, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaTabs.QnaTab qnaTab = this.tab.allQnaTab;
                // A null tab or tracking gives null click data, but the click is still sent and
                // the tab still selected.
                ANNATrackingObject tracking = qnaTab != null ? qnaTab.getTracking() : null;
                UTSTrackingDataV2 click = tracking != null ? tracking.getClick() : null;
                ViewTracker.sendClickDefault(viewTracker, v, click, null, 4);
                this.owner.listener.selectTab(QnaTabType.ALL);
                return;
            }
            default: {
                kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaTabs.QnaTab qnaTab2 = this.tab.myQnaTab;
                ANNATrackingObject tracking2 = qnaTab2 != null ? qnaTab2.getTracking() : null;
                UTSTrackingDataV2 click2 = tracking2 != null ? tracking2.getClick() : null;
                ViewTracker.sendClickDefault(viewTracker, v, click2, null, 4);
                // The my-questions branch mirrors the one above, reading myQnaTab instead of
                // allQnaTab.
                this.owner.listener.selectTab(QnaTabType.MY);
                return;
            }
        }
    }
}
