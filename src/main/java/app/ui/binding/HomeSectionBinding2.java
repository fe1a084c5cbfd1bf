/*
 * Binds a section row made of a root layout, an icon and a title. The icon tint follows count, the
 * title shows labelSource's expose text, and a tap on the root calls sectionHandler.onDetach.
 * setCount sets bit 1 and invalidateAll sets bit 8. executeBindings picks what to refresh from
 * masks 9 and 12, and attaches the click listener and ripple only on bit 8.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.LinkButtonComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class HomeSectionBinding2 extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {
    /**
     * Set through setCount, which marks bit 1; labelSource and sectionHandler have no setter here
     * and are read on the next pass or click.
     */
    public Integer count;
    public com.ebay.kr.main.domain.home.content.section.viewholder.common.PlaceholderViewHolder sectionHandler;
    public LinkButtonComponent labelSource;
    public final AppCompatTextView titleText;
    /**
     * Bit 1 drives the icon, bit 4 drives only the title, and bit 8 is the full rebind requested
     * by invalidateAll().
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    /**
     * Built with id 1, but onItemClick ignores the id, so any click it forwards goes to the same
     * handler.
     */
    public final ClickDispatcher clickListener;


    public HomeSectionBinding2(View rootView) {
        // Three slots (0 root, 1 icon, 2 title) with no id table, since every mapped view is
        // bound.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 3, null, null));
    }

    private HomeSectionBinding2(View rootView, Object[] views) {
        super(0, rootView, null);
        this.titleText = (AppCompatTextView) views[2];
        // -1 marks everything dirty during construction; the invalidateAll() call at the end replaces it with
        // 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) views[1];
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int viewId) {
        // Reads the handler at click time; a tap before it is set does nothing.
        com.ebay.kr.main.domain.home.content.section.viewholder.common.PlaceholderViewHolder holder = this.sectionHandler;
        if (holder != null) {
            holder.onDetach(v);
        }
    }

    @Override
    public final void executeBindings() {
        String titleString;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer countVal = this.count;
        LinkButtonComponent labelObj = this.labelSource;
        titleString = null;
        // Mask 9 is bit 1 or 8 and mask 12 is bit 4 or 8. After setCount flags is 1, so only the
        // icon is tinted; after invalidateAll flags is 8, so the listener, ripple, tint and title
        // are all applied.
        long countFlag = 9 & flags;
        long labelFlag = 12 & flags;
        if (labelFlag != 0) {
            if (labelObj != null) {
                // A null labelSource leaves titleString null, and the title is then set to null
                // text.
                titleString = labelObj.getExposeText();
            }
        }
        if ((8 & flags) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.rootLayout, false, true, false);
        }
        if (countFlag != 0) {
            AppUiUtils.bindImageTint(this.iconImage, countVal);
        }
        if (labelFlag != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in, replacing any other pending bit; bit 8 passes
            // both masks, so the full pass still covers them.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        return false;
    }

    public final void setCount(Integer value) {
        // Stores the value before marking bit 1; a null count is passed to bindImageTint as it is.
        this.count = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
