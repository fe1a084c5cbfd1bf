/*
 * Sets a view's enabled state when invoked: kinds 0 and 2 disable the view, while kind 1 and any
 * other kind enable it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ViewEnabledSetter implements Function0 {
    public final int kind;
    /**
     * The view is held by the setter and changed on every invoke, not just once.
     */
    public final View view;

    public ViewEnabledSetter(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.setEnabled(false);
                return Unit.INSTANCE;
            case 1:
                this.view.setEnabled(true);
                return Unit.INSTANCE;
            case 2:
                this.view.setEnabled(false);
                return Unit.INSTANCE;
            default:
                this.view.setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
