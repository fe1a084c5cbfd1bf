package app.header;

import android.view.View;

import tracking.AreaBuilder;
import web.WebLauncher;

/**
 * The home shopping header's left button click (kind 1), as the other headers' left buttons do
 * it: the confirm tap's area tracking (code kind 17) is sent, then the header bar confirms.
 */
public final class GroupDetailViewModel implements View.OnClickListener {
    public final SyroTroHeader owner;
    public final int kind;

    public GroupDetailViewModel(SyroTroHeader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AreaBuilder tracker = new AreaBuilder(view);
        tracker.areaCode = new WebLauncher(17);
        tracker.send();
        this.owner.headerBar.onConfirm();
    }
}
