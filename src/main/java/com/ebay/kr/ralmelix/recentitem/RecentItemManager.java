package com.ebay.kr.ralmelix.recentitem;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.common.ServiceProvider;

import coroutine.config.AppCoroutines;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Holds process-wide state shared by every caller: one request job and one observable list holder.
 */
public abstract class RecentItemManager {

    public static Job requestJob;

    /** The manager as the web screens reach it (its state is static). */
    public static final RecentItemManager INSTANCE = new RecentItemManager() {
    };

    /**
     * Forgets the recently viewed item: a running request is cancelled and the shown item cleared
     * (after an adult verification the list is fetched again).
     */
    public void clear() {
        if (requestJob != null) {
            requestJob.cancel(null);
            requestJob = null;
        }
        recentItemsLiveData.postValue(null);
    }

    public static final Lazy cacheLazy =
        LazyKt.lazy(new ServiceProvider(5));

    public static final MutableLiveData recentItemsLiveData =
        new MutableLiveData();

    /**
     * Refers to the same instance as recentItemsLiveData, so both names observe and post the same
     * values.
     */
    public static final MutableLiveData recentItemsAlias = recentItemsLiveData;

    /** The recently viewed item posts ({@link #recentItemsLiveData}), as the item page posts its item. */
    public static final MutableLiveData recentItemEvent = recentItemsLiveData;

    /** The same list holder ({@link #recentItemsLiveData}), as the recent-item link sets an item on it. */
    public static final MutableLiveData recentItems = recentItemsLiveData;

    /** The service lazy ({@link #cacheLazy}), as the recent-item link touches it first. */
    public static final Lazy lazyDelegate = cacheLazy;

    /**
     * When the check below fails, this call launches nothing and its item is dropped, not queued.
     */
    public static void requestRecentItem(final long item) {
        // Start a new request only when no request job is currently active
        if (requestJob == null || !requestJob.isActive()) {
            requestJob =
                BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(AppCoroutines.config), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RecentItemRequestKt.recentItemRequest(item)
            );
        }
    }
}
