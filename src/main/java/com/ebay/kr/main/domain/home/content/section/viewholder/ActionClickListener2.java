/*
 * Adapts a SectionClickAction into a View click listener, handing each clicked view to the
 * action's invoke.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int index;
    public final SectionClickAction action;

    public ActionClickListener2(SectionClickAction sectionClickAction, int i) {
        this.index = i;
        this.action = sectionClickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 and every other index make the same call, so whatever index is stored, the
        // clicked view always reaches action.invoke.
        switch (this.index) {
            case 0:
                this.action.invoke(view);
                return;
            default:
                this.action.invoke(view);
                return;
        }
    }
}
