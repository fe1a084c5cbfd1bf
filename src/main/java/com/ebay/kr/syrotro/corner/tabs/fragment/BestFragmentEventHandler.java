/*
 * Handles two-argument events for the best-items fragment. Type 0 refreshes the view model with
 * updateData(true) on any scene event, and any other type shows a snackbar on the binding's root
 * view when the Boolean argument is true. Neither path reads the String argument.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.ebay.kr.common.SnackbarMaker;
import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

import kotlin.Unit;

public final class BestFragmentEventHandler implements Function2 {

    public final int type;

    public final SyroTroBestFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                GMMainEvent.SceneEvent sceneEvent = (GMMainEvent.SceneEvent) obj;
                String str = (String) obj2;
                // The event's contents are not checked, so every scene event triggers a refresh.
                this.fragment.getViewModel().updateData(true);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                // False does nothing, and a null binding also does nothing, so no snackbar is
                // shown in either case.
                if (booleanValue) {
                    androidx.databinding.ViewDataBinding bindingTarget = this.fragment.binding;
                    View view = bindingTarget != null ? bindingTarget.getRoot() : null;
                    if (view != null) {
                        SnackbarMaker.make(view).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public BestFragmentEventHandler(SyroTroBestFragment syroTroBestFragment, int type) {
        this.type = type;
        this.fragment = syroTroBestFragment;
    }
}
