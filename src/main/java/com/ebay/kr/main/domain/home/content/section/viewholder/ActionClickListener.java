/*
 * Routes a button click back to the view holder that set it: type 0 casts the holder to
 * ButtonPromptViewHolder, any other type to RefreshPromptViewHolder, and calls its onDetach with
 * the clicked view.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import app.search.viewholder.BaseResultViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseResultViewHolder holder;

    public ActionClickListener(BaseResultViewHolder baseResultViewHolder, int i10) {
        this.type = i10;
        this.holder = baseResultViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ButtonPromptViewHolder) this.holder).onDetach(view);
                return;
            // If the holder's class does not match the type code, the cast throws
            // ClassCastException.
            default:
                ((RefreshPromptViewHolder) this.holder).onDetach(view);
                return;
        }
    }
}
