/*
 * A click handler for the detail header's two buttons, chosen by mode. Mode 0 logs the primary
 * button's tracking. Any other mode logs the secondary button's tracking and then scrolls the list
 * to the first anchor item. Both paths end with updateHeaderState(true). The scroll runs inside a
 * try block whose failure becomes a Kotlin Result and goes to LogDispatcher, so an error while
 * scrolling is logged instead of leaving the click handler.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import app.ui.binding.SkeletonLayoutBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.HeaderData;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import tracker.PdsTracker;
import app.tracking.click.ViewTracker;
import app.compose.support.AppUtils;
import app.diff2.DiffableItem;
import items.AnchorItem;
import log.LogDispatcher;
import app.ui2.SnapScroller;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.mage.core.tracker.PDSTracker;

public final class DetailScrollClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailFragment fragment;
    /**
     * May be null, in which case both paths pass a null click payload to trackClick.
     */
    public final HeaderData.Buttons itemData;

    public DetailScrollClickListener(DetailFragment fragment, HeaderData.Buttons buttons, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.itemData = buttons;
    }

    @Override
    public final void onClick(View p0) {
        DetailFragment fragment = this.fragment;
        HeaderData.Buttons buttons = this.itemData;
        LinearLayoutManager manager = null;
        switch (this.mode) {
            case 0:
                {
                    Lazy trackerLazy = PdsTracker.lazyInstance;
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    ANNATrackingObject tracking;
                    UTSTrackingDataV2 click;
                    if (buttons != null && (tracking = buttons.getPrimaryTracking()) != null) {
                        click = tracking.getClick();
                    } else {
                        click = null;
                    }
                    ViewTracker.trackClick(viewTracker, p0, click, null, 4);
                    fragment.updateHeaderState(true);
                    return;
                }
            default:
                {
                    Lazy trackerLazy = PdsTracker.lazyInstance;
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    ANNATrackingObject tracking;
                    UTSTrackingDataV2 click;
                    if (buttons != null && (tracking = buttons.getSecondaryTracking()) != null) {
                        click = tracking.getClick();
                    } else {
                        click = null;
                    }
                    ViewTracker.trackClick(viewTracker, p0, click, null, 4);
                    // With no binding, tracking and the header update still happen, but no scroll
                    // is tried.
                    SkeletonLayoutBinding binding = fragment.binding;
                    if (binding != null) {
                        Object result;
                        try {
                            // The adapter's snapshot is read at click time, so the position
                            // matches the items the adapter holds right now.
                            Iterator iterator = fragment.getDetailAdapter().getSnapshot().items.iterator();
                            // With items [header, image, anchor, ...] the loop stops at position
                            // 2. With no anchor it runs off the end and yields -1, which skips
                            // scrolling.
                            int position = 0;
                            // index of the first anchor item, or -1 when there is none
                            while (true) {
                                if (!iterator.hasNext()) {
                                    position = -1;
                                    break;
                                }
                                if ((DiffableItem) iterator.next() instanceof AnchorItem) {
                                    break;
                                }
                                position++;
                            }
                            if (position >= 0) {
                                RecyclerViewCompat recyclerView = (RecyclerViewCompat) binding.content.recyclerView;
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    manager = (LinearLayoutManager) layoutManager;
                                }
                                // Any scroll already in progress is stopped first, so it cannot
                                // carry the list past the target once the jump or smooth scroll
                                // starts.
                                recyclerView.stopScroll();
                                // If manager.findViewByPosition gives null for the position, the list jumps there
                                // with D1 and finishes after the next layout change. Otherwise,
                                // including when the layout manager is not a LinearLayoutManager,
                                // a SnapScroller is started for that position.
                                if (manager != null && manager.findViewByPosition(position) == null) {
                                    manager.scrollToPositionWithOffset(position, 0);
                                    // The jump alone leaves the anchor at offset 0. The listener
                                    // is added after the jump so that it reacts to the layout the
                                    // jump triggers.
                                    recyclerView.addOnLayoutChangeListener(new CenterScrollOnLayoutListener(manager, position, recyclerView));
                                } else {
                                    Context context = recyclerView.getContext();
                                    // SnapScroller is built with the list's context and 1. The
                                    // smooth scroll starts only if the list still has a layout
                                    // manager.
                                    RecyclerView.SmoothScroller scroller = new SnapScroller(context, 1);
                                    scroller.setTargetPosition(position);
                                    RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
                                    if (currentLayoutManager != null) {
                                        currentLayoutManager.startSmoothScroll(scroller);
                                    }
                                }
                            }
                            // Reaching this point counts as success even when no anchor was found,
                            // so nothing is logged.
                            result = ResultJvm.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                        }
                        Throwable error = ResultJvm.exceptionOrNull_impl(result);
                        if (error != null) {
                            LogDispatcher.instance.logException(error);
                        }
                    }
                    // Runs whether the scroll succeeded, failed or was skipped for lack of a
                    // binding.
                    fragment.updateHeaderState(true);
                    return;
                }
        }
    }
}
