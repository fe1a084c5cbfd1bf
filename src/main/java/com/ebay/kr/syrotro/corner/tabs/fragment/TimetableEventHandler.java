/*
 * Handles two-argument events for the timetable fragment. Type 0 shows a snackbar on the binding's
 * root view when the Boolean argument is true, and every other type refreshes the view model with
 * updateData(true) whenever a scene event arrives. The String argument is never read.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.ebay.kr.common.SnackbarMaker;
import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

import kotlin.Unit;

public final class TimetableEventHandler implements Function2 {

    public final int type;

    public final SyroTroTimetableFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str0 = (String) obj2;
                // False, or a null binding, leaves the screen unchanged.
                if (booleanValue) {
                    androidx.databinding.ViewDataBinding bindingTarget = this.fragment.binding;
                    View view = bindingTarget != null ? bindingTarget.getRoot() : null;
                    if (view != null) {
                        SnackbarMaker.make(view).show();
                    }
                }
                return Unit.INSTANCE;
            // Type 1 and the default branch are identical, so any type other than 0 refreshes; the
            // event's contents are not checked.
            case 1:
                GMMainEvent.SceneEvent sceneEvent = (GMMainEvent.SceneEvent) obj;
                String str = (String) obj2;
                this.fragment.getViewModel().updateData(true);
                return Unit.INSTANCE;
            default:
                GMMainEvent.SceneEvent sceneEvent2 = (GMMainEvent.SceneEvent) obj;
                String str2 = (String) obj2;
                this.fragment.getViewModel().updateData(true);
                return Unit.INSTANCE;
        }
    }

    public TimetableEventHandler(SyroTroTimetableFragment syroTroTimetableFragment, int type) {
        this.type = type;
        this.fragment = syroTroTimetableFragment;
    }
}
