/*
 * Controls the bottom navigation bar of the search result activity for a status code. It keeps the
 * one running behaviour job in the f field of the shared state object, so each call can first deal
 * with the job started by the call before it.
 */
package com.ebay.kr.main.domain.search.result.ui;

import androidx.appcompat.widget.c1;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class SrpViewHandler {
    public final c1 behaviorState;
    public final SearchResultActivity activity;
    public final GMKTNavigationBar navigationBar;

    public SrpViewHandler(c1 behaviorState, SearchResultActivity activity, GMKTNavigationBar navigationBar) {
        this.behaviorState = behaviorState;
        this.activity = activity;
        this.navigationBar = navigationBar;
    }

    // 1 restarts the bottom navigation animation job, 2 cancels it and shows the bar.
    public final void applyBottomNaviStatus(int status) {
        GMKTNavigationBar navigationBar = this.navigationBar;
        c1 behaviorState = this.behaviorState;
        if (status != 1) {
            if (status != 2) {
                // Any status other than 1 or 2 returns without touching the job or the bar.
                return;
            }
            Job job = (Job) behaviorState.f;
            if (job != null) {
                job.a(null);
            }
            // Visibility 0 is View.VISIBLE, so the container is shown directly, whatever the
            // cleared job had left it as.
            navigationBar.getBinding().navigationContainer.setVisibility(0);
            return;
        }
        Job job = (Job) behaviorState.f;
        if (job != null) {
            job.a(null);
        }
        // The new job is stored back into the state so the next status change can find it. It runs
        // in the activity's lifecycle scope, which ends it when the activity is destroyed.
        behaviorState.f = kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.LifecycleKt.getCoroutineScope(this.activity.getLifecycle()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SearchResultActivity$SrpViewHandler$setBottomNaviBehavior$1$1$1(navigationBar, null));
    }
}
