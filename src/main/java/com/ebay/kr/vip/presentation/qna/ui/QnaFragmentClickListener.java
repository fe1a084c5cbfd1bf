/*
 * Runs one of three QnaFragment click actions, chosen by id. Id 0 records a click and pops the
 * parent fragment manager's back stack. Id 1 sends the related item's tracking click and adds a
 * QnaRelatedItemListDialog on the child back stack. Any other id sends an area event and then
 * refreshes the fragment. Tracking is sent before navigation in each case.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import tracking.AreaBuilder;
import app.text.util.TextUtilsCompat;
import app.tracking.click.ViewTracker;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

import container.AppContainer;
import app.qna.data.QnaItemList;
import im.track.TrackerHolder;
import tracker.PdsTracker;
import app.shared.ClickTracker;

public final class QnaFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final QnaFragment fragment;

    // id selects which of the fragment's click actions this instance runs.
    public QnaFragmentClickListener(QnaFragment qnaFragment, int id) {
        this.id = id;
        this.fragment = qnaFragment;
    }

    @Override
    public final void onClick(View view) {
        QnaFragment qnaFragment = this.fragment;
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view, null, "200004117", null, null, null, 58);
                // Popping the parent manager's stack removes this fragment's own entry when it was
                // added with addToBackStack.
                qnaFragment.getParentFragmentManager().popBackStack();
                return;
            case 1:
                kotlin.Lazy lazyTracker = TrackerHolder.lazyTracker;
                PdsTracker pdsTracker = AppContainer.getInstance().pdsTracker;
                ViewTracker viewTracker = new ViewTracker();
                QnaItemList itemList = qnaFragment.getViewModel().itemList;
                QnaItemList.RelatedItemInfo relatedItemInfo;
                ANNATrackingObject trackingObject;
                UTSTrackingDataV2 click;
                // A null item list, related item info or tracking object gives a null click
                // payload, which is still passed on to sendClick.
                if (itemList != null && (relatedItemInfo = itemList.getRelatedItemInfo()) != null && (trackingObject = relatedItemInfo.getTracking()) != null) {
                    click = trackingObject.getClick();
                } else {
                    click = null;
                }
                ViewTracker.sendClick$default(viewTracker, view, click, null, 4);
                FragmentManager childFragmentManager = qnaFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Added through the child manager, so the dialog sits inside this fragment and is
                // removed along with it.
                transaction.add(2131362653, new QnaRelatedItemListDialog(), null);
                // The back-stack entry lets a back press remove the dialog before it leaves this
                // fragment.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            default:
                // The area event is sent before refresh, so it is recorded even if the refresh
                // replaces the views.
                AreaBuilder areaBuilder = new AreaBuilder(view);
                areaBuilder.areaCode = new TextUtilsCompat(19);
                areaBuilder.send();
                qnaFragment.refresh(false);
                return;
        }
    }
}
