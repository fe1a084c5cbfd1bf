package app.header;

import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.montelena.TitleBuilder;

/**
 * The area code of a header button's click: the button's unique name, as HeaderTracker sends it.
 * kind tells the callers apart and does not change the value.
 */
public final class ButtonAreaCode implements TitleBuilder {
    public final ButtonType button;
    public final int kind;

    public ButtonAreaCode(ButtonType button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public String build() {
        return this.button.getUniqueName();
    }
}
