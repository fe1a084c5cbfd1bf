/*
 * Function2 that reacts to a scene event on the corner fragment, with the behaviour picked by
 * selector. A selector of 0 only marks the view model as scrolled to top. Any other value also
 * scrolls the list to its first row.
 */
package com.ebay.kr.syrotro.corner.home;

import app.ui.binding.ButtonCompatListBinding;
import kotlin.jvm.functions.Function2;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import kotlin.Unit;

public final class SyroTroCornerSceneHandler implements Function2 {
    public final int selector;
    public final SyroTroCornerFragment fragment;

    public SyroTroCornerSceneHandler(SyroTroCornerFragment syroTroCornerFragment, int selector) {
        this.selector = selector;
        this.fragment = syroTroCornerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        // Both casts run for every selector, so an argument of the wrong type throws
        // ClassCastException even though neither the event nor the key is read afterwards.
        GMMainEvent.SceneEvent event = (GMMainEvent.SceneEvent) obj;
        String key = (String) obj2;
        switch (selector) {
            case 0:
                this.fragment.getViewModel().setScrolledToTop(true);
                return Unit.INSTANCE;
            default:
                SyroTroCornerFragment fragment = this.fragment;
                ButtonCompatListBinding buttonCompatListBinding = fragment.binding;
                // Without a binding or list view, this branch does nothing at all, not even
                // setting the scrolled-to-top flag that selector 0 always sets.
                if (buttonCompatListBinding != null) {
                    RecyclerViewCompat recyclerViewCompat = buttonCompatListBinding.compatListView;
                    if (recyclerViewCompat != null) {
                        fragment.getViewModel().setScrolledToTop(true);
                        recyclerViewCompat.setSelection(0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
