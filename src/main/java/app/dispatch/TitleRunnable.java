package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import app.home.model2.SpannedGridChildViewData;
import app.ui.binding.ContentBindingBase;

/**
 * Posted on a card's title view after its bind (ShopItemViewHolder), so it runs once the title text
 * is laid out. Kind 0: the subtitle line shows only when the card has one and the title fits on a
 * single line; a title that wraps takes the subtitle's room.
 */
public final class TitleRunnable implements Runnable {

    public final ContentBindingBase binding;
    public final int kind;
    public final Object data;

    public TitleRunnable(ContentBindingBase binding, int kind, Object data) {
        this.binding = binding;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        SpannedGridChildViewData item = (SpannedGridChildViewData) this.data;
        boolean titleFits = this.binding.titleView.getLineCount() <= 1;
        boolean hasSubtitle = !TextUtils.isEmpty(item.subtitle);
        this.binding.subtitleView.setVisibility(titleFits && hasSubtitle ? View.VISIBLE : View.GONE);
    }
}
