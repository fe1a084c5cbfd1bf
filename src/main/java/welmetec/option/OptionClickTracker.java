/*
 * Receives option-sheet click events, each with a parameter map, on behalf of a
 * SimpleOptionViewModel. send passes straight to trackClick, and trackClick reads the tracker's
 * class, so a null tracker throws NullPointerException there.
 */
package welmetec.option;

import com.ebay.kr.welmetec.simpleoption.manager.OptionClickEvent;

import java.util.HashMap;

import kotlin.Pair;

import option.viewmodel.SimpleOptionViewModel;

public final class OptionClickTracker {

    public static final Object eventCodes = null;

    public final SimpleOptionViewModel tracker;

    public OptionClickTracker(SimpleOptionViewModel tracker) {
        this.tracker = tracker;
    }

    public final void trackClick(OptionClickEvent event, HashMap params) {
        tracker.getClass();
    }

    /** {@link #trackClick} under the name the option chip's click (SectionClickListener kind 21) calls. */
    public final void send(OptionClickEvent event, HashMap params) {
        trackClick(event, params);
    }

    static {
        // Pairs the add-to-cart, close-layer and item-button events with their code strings when
        // the class is first initialized.
        kotlin.collections.MapsKt.mapOf(
                new Pair<>(OptionClickEvent.ADD_CART_BUTTON, "200000836"),
                new Pair<>(OptionClickEvent.CLOSE_LAYER, "200000834"),
                new Pair<>(OptionClickEvent.ITEM_BUTTON, "200000835")
        );
    }
}
