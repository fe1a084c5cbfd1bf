/*
 * Two-argument callback bound to one activity. The index selects the static handler, and the two
 * arguments are cast to what that handler takes.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.DialogInterface;

import androidx.compose.runtime.Composer;

import com.ebay.kr.gmarketui.activity.cart.CartEvent;

import kotlin.jvm.functions.Function2;

public final class SearchImageDialogAction implements Function2 {
    public final SearchImageActivity activity;
    public final int index;

    public SearchImageDialogAction(SearchImageActivity activity,int index) {
        this.activity = activity;
        this.index= index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 composes the content from a Composer and changed flags, 1 handles a cart event with a
        // message, 2 shows an API result message, and any other index handles a dialog button.
        switch (index) {
            case 0: Composer cx = (Composer) p1;
                int intValue = (Integer) p2;
                return SearchImageActivity.composeContent(this.activity, cx, intValue);
            case 1:
                CartEvent cartEvent = (CartEvent) p1;
                String message = (String) p2;
                return SearchImageActivity.onCartResult(this.activity, cartEvent, message);
            case 2:
                // The first argument is passed uncast, so any type is accepted here.
                return SearchImageActivity.showApiResultMessage(this.activity, p1, (String) p2);
            default:
                DialogInterface di = (DialogInterface) p1;
                int i = (Integer) p2;
                return SearchImageActivity.onPickImageConfirmed(this.activity, di, i);
        }
    }
}
