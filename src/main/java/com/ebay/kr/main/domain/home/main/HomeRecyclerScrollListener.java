/*
 * Follows the home RecyclerView's scrolling for HomeFragment. Each scroll-state change cancels the
 * fragment's stored job. Going idle posts a ViewClickRunnable after 300 ms and stores a newly
 * launched lifecycle-scope coroutine as the job, while dragging or settling reports
 * ContentScrollListener to the main view model. settlingFlow carries whether the list is settling,
 * and flagFlow carries whether the last vertical move had a positive dy.
 */
package com.ebay.kr.main.domain.home.main;

import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;


import gnb.ContentScrollListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

import runnable.ViewClickRunnable;

public final class HomeRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public HomeRecyclerScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i11) {
        HomeFragment homeFragment = this.fragment;
        Job job = homeFragment.job;
        if (job != null) {
            job.cancel(null);
        }
        // State 1 (dragging) and state 2 (settling) report scrolling, while 0 is idle; because the
        // job is cancelled above, any new scroll ends the coroutine started at the previous idle.
        if (i11 != 0) {
            if (i11 == 1 || i11 == 2) {
                homeFragment.getMainViewModel().initialize(ContentScrollListener.INSTANCE, recyclerView.getContext());
            }
        } else {
            recyclerView.postDelayed(new ViewClickRunnable(recyclerView, 10, homeFragment), 300L);
            homeFragment.job = BuildersKt.launch(LifecycleKt.getCoroutineScope(homeFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1(homeFragment, null));
        }
        Boolean settling = Boolean.valueOf(i11 == 2);
        MutableStateFlow<Boolean> settlingFlow = homeFragment.settlingFlow;
        settlingFlow.setValue(settling);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int x10, int y10) {
        // A dy of 12 gives true and -5 gives false; a zero dy, as in horizontal-only scrolling,
        // keeps the last value.
        if (y10 != 0) {
            HomeFragment homeFragment = this.fragment;
            Boolean valueOf = Boolean.valueOf(y10 > 0);
            MutableStateFlow<Boolean> flagFlow = homeFragment.flagFlow;
            flagFlow.setValue(valueOf);
        }
    }
}
