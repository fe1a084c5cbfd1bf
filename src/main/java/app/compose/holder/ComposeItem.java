package app.compose.holder;

import androidx.compose.runtime.Composer;

import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker;

import java.util.Objects;

/**
 * A list entry that draws itself with Compose. {@link #content} draws it, {@link #getKey} tells
 * entries apart (the same key means the same entry) and {@link #getData} is what it shows (the same
 * data means nothing to redraw). It is a row of the paging lists (a {@link MageViewModelMarker}).
 */
public abstract class ComposeItem extends plugin.ComposeItem implements MageViewModelMarker {

    /** Draws this entry; item is the entry being drawn, changed the caller's change bits. */
    public abstract void content(ComposeItem item, Composer composer, int changed);

    public abstract Object getKey();

    /** What the entry shows; null for an entry that carries no data of its own. */
    public Object getData() {
        return null;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return other instanceof ComposeItem && Objects.equals(getKey(), ((ComposeItem) other).getKey());
    }

    @Override
    public boolean isContentsSame(Object other) {
        if (!(other instanceof ComposeItem)) {
            return false;
        }
        Object data = getData();
        // An entry without data compares as a whole.
        return data == null ? equals(other) : data.equals(((ComposeItem) other).getData());
    }
}
