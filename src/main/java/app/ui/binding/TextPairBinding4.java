/*
 * Binds two texts, a minimum width and a divider's visibility inside a constraint layout. Each
 * setter stores its value, ORs in its bit, notifies observers and schedules a pass. The pass reads
 * and clears the bits under the lock, then updates only the views whose mask matches. The
 * constructor resolves four views from the root, clears their tags and ends with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bit 2 comes from setSubtitle, 4 from setWidth, 8 from setSelected and 0x10 from invalidateAll(). Each mask
 * below pairs one bit with 0x10, so the pass after invalidateAll() redoes every view.
 */
public final class TextPairBinding4 extends ViewDataBinding {

    public long pendingFlags;

    public String subtitle;
    public final AppCompatTextView subtitleView;
    public Boolean selected;
    /**
     * No setter marks bit 1 for title, so a direct assignment is applied only by a pass that
     * carries 0x10 or 1.
     */
    public String title;
    public final AppCompatTextView titleView;
    public final ConstraintLayout root;
    public final View divider;
    public Integer width;

    public TextPairBinding4(View root){

        // Four slots: index 0 is the root layout, 1 the subtitle view, 2 the title view and 3 the
        // divider.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private TextPairBinding4(View root, Object[] items) {
        super(0, root, null);

        AppCompatTextView titleTextView = (AppCompatTextView) items[2];
        AppCompatTextView subtitleTextView = (AppCompatTextView) items[1];

        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;

        // All bits stay set only until invalidateAll at the end of this constructor overwrites
        // them with 0x10.
        this.pendingFlags = -1L;

        this.root = (ConstraintLayout) items[0];
        this.root.setTag(null);

        this.divider = (View) items[3];

        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag((Object)null);

        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long pendingFlags;
        synchronized (this){
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String title = this.title;
        String subtitle = this.subtitle;
        Integer width = this.width;

        Boolean selected = this.selected;

        // The negated safeUnbox(selected) result is used, and it is forced to false unless bit 8 or 0x10
        // is set.
        boolean selectedVisible = !safeUnbox(selected) & (pendingFlags & 0x18L) != 0L;

        // Example: setWidth alone gives flags 0x4, so safeUnbox(width) is applied as the minimum width.
        // Without 0x4 or 0x10 the value is 0 and is not applied.
        int pixelWidth = ((pendingFlags & 0x14L) != 0L) ? safeUnbox(width) : 0;

        // For example, a null width with 0x4 set unboxes to 0, so the minimum width becomes 0.
        if ((pendingFlags & 0x14L) != 0L){
            this.root.setMinWidth(pixelWidth);
        }
        // For example, a null selected unboxes to false, so with 0x8 set the divider is shown,
        // while selected TRUE hides it.
        if ((pendingFlags & 0x18L) != 0L){
            AppUiUtils.setVisibleOrGone(this.divider, selectedVisible);
        }

        if ((pendingFlags & 0x12L) != 0L){
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((pendingFlags & 0x11L) != 0L){
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // Assignment drops any setter bits still pending; the pass still redoes every view
            // because each mask contains 0x10.
            this.pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setSubtitle(String subtitle){
        this.subtitle = subtitle;
        synchronized (this){
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    public final void setSelected(Boolean selected){
        this.selected = selected;
        synchronized (this){
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(166);
        this.requestRebind();
    }

    /**
     * The width is the raw int handed to setMinWidth, so it is taken in pixels.
     */
    public final void setWidth(Integer width){
        this.width = width;
        synchronized (this){
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(293);
        this.requestRebind();
    }

}
