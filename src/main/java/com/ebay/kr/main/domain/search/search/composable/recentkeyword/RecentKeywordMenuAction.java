package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.ebay.kr.main.domain.search.common.SearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two actions share one Function0 and are chosen by kind. For kind 0, target is a Function0,
 * callback a CoroutineScope and extra a FocusRequester. For any other kind, target is a mutable Map, callback
 * a Function1 and extra a MutableState.
 */
public final class RecentKeywordMenuAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object extra;

    public RecentKeywordMenuAction(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                kotlinx.coroutines.BuildersKt.launch(
                    (CoroutineScope) this.callback,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new RecentKeywordPopupMenuKt$RecentKeywordPopupMenuBtn$7$1$1((FocusRequester) this.extra, null));
                return Unit.INSTANCE;
            default:
                Map map = new java.util.LinkedHashMap((Map) this.target);
                // A copy of the caller's map is changed so that it holds only "type" set to
                // SearchType.Core's ordinal. This happens before the menu closes and before
                // callback receives that same map.
                map.clear();
                map.put("type", SearchType.Core.ordinal());
                ((MutableState) this.extra).setValue(Boolean.FALSE);
                ((Function1) this.callback).invoke(map);
                return Unit.INSTANCE;
        }
    }
}
