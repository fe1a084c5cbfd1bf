package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands the clicked view to a callback (the home shorts card's item area,
 * kind 0, and item image, kind 1, both open the item through SectionClickAction kind 0).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    public CallbackClickListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(view);
    }
}
