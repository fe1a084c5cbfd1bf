package app.callback;

import com.ebay.kr.montelena.TitleBuilder;

/**
 * The fixed area code of an event from outside the screens, told apart by kind: 17 is the code of a push
 * notification being shown (FcmService, through tracking.AreaBuilder). No caller or data of the tree shows
 * the code itself, so it is null and the event goes untracked (AreaBuilder sends nothing without an area
 * code), as actions.AreaClickAction does for its area codes.
 */
public final class BuilderCallback implements TitleBuilder {
    public final int kind;

    public BuilderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final String build() {
        return null;
    }
}
