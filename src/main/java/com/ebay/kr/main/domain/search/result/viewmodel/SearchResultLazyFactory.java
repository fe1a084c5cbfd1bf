/*
 * Builds, on demand, the action handlers, a derived MediatorLiveData and a SharedPreferences
 * instance used by SrpViewModel, all bound to the owning view model. Only kind decides what invoke
 * returns, so each factory instance always produces the same type of object. Every kind except 5
 * constructs a new object on each call.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.q_2;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.ObserverAdapter;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;

import app.itemcard5.ItemCardActionHandler;
import kotlin.jvm.functions.Function0;

/**
 * Creates one of the lazily initialised members of {@link SrpViewModel}, selected by {@code kind}.
 */
public final class SearchResultLazyFactory implements Function0 {

    public final int kind;
    public final SrpViewModel owner;
        public SearchResultLazyFactory(SrpViewModel owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            SrpViewModel owner = this.owner;
            switch (kind) {
                case 0:  return new SelectiContainerActionHandler(owner);
                // GeneralActionHandler kinds do not line up with factory kinds: factory 1 gives
                // handler 1, 2 gives 2, and 3 gives 0.
                case 1:  return new GeneralActionHandler(owner, 1);
                case 2:  return new GeneralActionHandler(owner, 2);
                case 3:  return new GeneralActionHandler(owner, 0);
                case 4: {
                    MediatorLiveData liveData = new MediatorLiveData();
                    // This one invoker is shared by the three RefreshCallbacks below, each of
                    // which calls it whatever its kind, so input from the source, next-flag or
                    // state data reaches the same invoker.
                    ActionInvoker invoker = new ActionInvoker(owner, 11, liveData);
                    androidx.lifecycle.h_2 source = q_2.b(owner.sourceLiveData);
                    RefreshCallback callback = new RefreshCallback(invoker, 0);
                    liveData.m(source, new ObserverAdapter(callback, 7));
                    MutableLiveData filter = owner.nextFlagLiveData;
                    RefreshCallback callback1 = new RefreshCallback(invoker, 1);
                    liveData.m(filter, new ObserverAdapter(callback1, 7));
                    MutableLiveData state = owner.stateLiveData;
                    RefreshCallback callback3 = new RefreshCallback(invoker, 2);
                    liveData.m(state, new ObserverAdapter(callback3, 7));
                    return liveData;
                }
                case 5: {
                    int processFlag = RalmelixApplication.processFlag;
                    // The preferences file is named by the owner's pagePrefix and opened with mode
                    // 0, which is Context.MODE_PRIVATE.
                    return com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getSharedPreferences(owner.pagePrefix, 0);
                }
                case 6:  return new ItemCardActionHandler(owner);
                case 7:  return new GroupingItemActionHandler(owner);
                // Kind 8 and any other value outside 0 to 7 fall through to the cart recommender
                // handler.
                default: return new CartRecommenderActionHandler(owner);
            }
        }
}
