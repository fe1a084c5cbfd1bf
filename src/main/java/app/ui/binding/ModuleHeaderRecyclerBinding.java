/*
 * Binds a brand module made of an included header layout and a touch-aware RecyclerView. A
 * BrandSectionViewHolder is forwarded to the included binding as its touch handler, and a
 * BrandTemplateModel's title area supplies the header texts and colours. executeBindings snapshots
 * and clears the dirty bits, pushes each group only when its mask matches, and then always flushes
 * the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.home.model2.BrandTemplateModel;
import app.home.model2.TitleComponentModel;
import app.home.section.BrandSectionViewHolder;

public final class ModuleHeaderRecyclerBinding extends TouchListBinding4 {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Three slots: the root at 0, the included header at 1 and the recycler, found by id, at
        // 2.
        IncludedLayouts taggedHolder = new IncludedLayouts(3);
        includedLayouts = taggedHolder;
        taggedHolder.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{1}, new int[]{2131558785});
        viewIndexById.put(2131363725, 2);
    }

    public ModuleHeaderRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, includedLayouts, viewIndexById));
    }

    private ModuleHeaderRecyclerBinding(View view, Object[] objArr) {
        super(null, view,
                (ItemCardInfoBinding2) objArr[1],
                (TouchAwareRecyclerView) objArr[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registering this binding as the included binding's containing binding ties the header's
        // rebinds to this binding's pass.
        ViewDataBinding bindingTarget = this.contentBinding;
        if (bindingTarget != null) {
            bindingTarget.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view holder is read from the clickHandler field and the brand model from the
        // touchHandler field.
        BrandSectionViewHolder touchHandler = this.clickHandler;
        BrandTemplateModel clickHandler = this.touchHandler;
        // 0xa is bit 2 or the full-rebind bit 8, and 0xc is bit 4 or bit 8; invalidateAll's 8
        // matches both.
        long handlerFlags = 0xaL & dirtyFlags;
        long modelFlags = dirtyFlags & 0xcL;
        String shortcutText = null;
        String title1;
        String title2;
        String tagName;
        String shortcutTextColor;
        String textColor;
        titleBlock: {
            // A present title area breaks out of the labelled block with its six values. A null
            // model, a null title area or an unset 0xc mask falls through and leaves every text
            // null.
            if (modelFlags != 0L) {
                TitleComponentModel titleArea;
                if (clickHandler != null) {
                    titleArea = clickHandler.getTitleArea();
                } else {
                    titleArea = null;
                }
                if (titleArea != null) {
                    tagName = titleArea.getTagName();
                    shortcutTextColor = titleArea.getShortcutTextColor();
                    title1 = titleArea.getTitle1();
                    title2 = titleArea.getTitle2();
                    shortcutText = titleArea.getShortcutText();
                    textColor = titleArea.getTextColor();
                    break titleBlock;
                }
            }
            tagName = null;
            textColor = null;
            title1 = null;
            title2 = null;
            shortcutTextColor = null;
        }
        if (handlerFlags != 0L) {
            // The included binding receives the holder only when 0xa matched, so a model-only
            // change does not touch it.
            this.contentBinding.setTouchHandler(touchHandler);
        }
        if (modelFlags != 0L) {
            this.contentBinding.setTitle(shortcutText);
            this.contentBinding.setCouponText(title1);
            this.contentBinding.setRatingText(title2);
            this.contentBinding.setSecondaryText(tagName);
            this.contentBinding.setTextColor(textColor);
            this.contentBinding.setShortcutTextColor(shortcutTextColor);
        }
        // Runs on every pass, so changes inside the header are flushed even when neither mask
        // matched.
        this.contentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header counts too, because this binding's pass flushes
        // it.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, and the header is invalidated as well so both layers
            // redraw on the next pass.
            this.dirtyFlags = 8;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of the included binding is watched. It raises bit 1, which lies outside
        // both masks, so the resulting pass only flushes the header.
        if (localFieldId == 0) {
            ItemCardInfoBinding2 binding = (ItemCardInfoBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }
}
