/*
 * Binds a TitleComponentModel held in handler into the included header binding, headerBinding.
 * setHandler() and invalidateAll() set bits in dirtyFlags and call requestRebind().
 * executeBindings() then takes the flags and zeroes them under the lock, reads the model's four
 * strings, and works out the description text and its visibility. It pushes these into the header
 * and finally runs the header's own bindings. onFieldChange() routes header changes into bit 1,
 * and hasPendingBindings() reports work pending here or in the header.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.home.model2.TitleComponentModel;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;

public final class BottomButtonBarBinding extends BottomActionBinding {
    /** headerBinding (the included layout's binding) under the name the gmarket data binding mapper reads. */
    public final ItemCardInfoBinding2 includedBinding;
    /** layout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;
    /**
     * Filled in the static block below: one include, module_header_text_size_20, placed inside the
     * view at slot 0 and filling slot 1.
     */
    public static final IncludedLayouts BINDING_INCLUDES = new IncludedLayouts(5);
    /**
     * Maps three view ids to slots 2, 3 and 4 of the array that mapBindings() fills.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at 0. Only invalidateAll(), setHandler(), or a header change through changed(), sets
     * bits.
     */
    public long dirtyFlags;

    /**
     * The superclass stores the views; the two alias fields are read from its layout and
     * headerBinding only after super() returns, so they hold the same objects.
     */
    public BottomButtonBarBinding(DataBindingComponent bindingComponent, View rootView, BottomComponentButton bottomComponentButton, ActionComponentButton actionComponentButton, ConstraintLayout constraintLayout, ItemCardInfoBinding2 itemCardInfoBinding, TouchAwareRecyclerView touchAwareRecyclerView) {
        super(bindingComponent, rootView, bottomComponentButton, actionComponentButton, constraintLayout, itemCardInfoBinding, touchAwareRecyclerView);
        this.rootLayout = this.layout;
        this.includedBinding = this.headerBinding;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleComponentModel titleComponentModel = this.handler;
        // Mask 6 covers bit 2 from setHandler() and bit 4 from invalidateAll(), so either one
        // rebinds the header from the model.
        long dirtyHandler = dirtyFlags & 6L;
        boolean descriptionVisible = false;
        String contentDescription = null;
        String tagName;
        String shortcutText;
        boolean title2Empty;
        boolean title1NotEmpty;
        String title2;
        String title1;
        if (dirtyHandler != 0L) {
            // A null model leaves all four strings null, which TextUtils.isEmpty() treats as
            // empty, so the description view ends up gone.
            if (titleComponentModel != null) {
                tagName = titleComponentModel.getTagName();
                title2 = titleComponentModel.getTitle2();
                title1 = titleComponentModel.getTitle1();
                shortcutText = titleComponentModel.getShortcutText();
            }
            else {
                shortcutText = null;
                tagName = null;
                title2 = null;
                title1 = null;
            }

            title2Empty = TextUtils.isEmpty(title2);
            boolean title1Empty = TextUtils.isEmpty(title1);
            // Bits 8 and 16 are set only on the local copy and record which branch applies for
            // title2: 8 when it has text, 16 when it is empty.
            if (dirtyHandler != 0L) {
                if (title2Empty) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }

            title1NotEmpty = !title1Empty;
            // Likewise 64 marks a non-empty title1 and 32 an empty one; bit 32 gates title2Visible
            // below.
            if ((dirtyFlags & 6L) != 0L) {
                if (!title1Empty) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
        }
        else {
            title1NotEmpty = false;
            title2Empty = false;
            shortcutText = null;
            title2 = null;
            title1 = null;
            tagName = null;
        }

        // Example: title1 "Sale" and title2 "20%" set bit 8, giving "Sale20%"; an empty title2
        // leaves this null, and the description falls back to title1 alone.
        String combinedDescription = (8L & dirtyFlags) != 0L ? (title1 + title2) : null;
        boolean title2Visible = (32L & dirtyFlags) != 0L ? !title2Empty : false;
        long dirtyHandler2 = 6L & dirtyFlags;
        if (dirtyHandler2 != 0L) {
            contentDescription = title2Empty ? title1 : combinedDescription;
            // True when either title has text. Example: with title1 empty and title2 "X", bit 32
            // makes title2Visible true, so the view shows with description "X". With both empty
            // the result is false and the view is gone.
            descriptionVisible = title1NotEmpty ? true : title2Visible;
        }

        if (dirtyHandler2 != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.headerBinding.descriptionView.setContentDescription(contentDescription);
            }
            AppUiUtils.setVisibleOrGone(this.headerBinding.descriptionView, descriptionVisible);
            this.headerBinding.getAmountText(title1);
            this.headerBinding.getCurrencyText(title2);
            this.headerBinding.getSecondaryText(shortcutText);
            this.headerBinding.getTitle(tagName);
        }

        // Bit 4 comes only from invalidateAll(), so this setup runs once per full refresh.
        if ((dirtyFlags & 4L) != 0L) {
            AppUiUtils.releaseViewImage(this.headerBinding.descriptionView);
        }

        // Runs on every pass, whatever the flags, so the included header applies its own pending
        // changes after the values above are pushed into it.
        this.headerBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean retval;
        synchronized(this) {
            retval = this.dirtyFlags != 0L;
        }

        // headerBinding.hasPendingBindings() is consulted only when this binding's own flags are zero.
        if (retval || this.headerBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; since mask 6 includes bit 4,
            // the next pass still rebinds from the model. The header is invalidated before the
            // rebind is requested.
            this.dirtyFlags = 4L;
        }

        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int varIndex, Object object) {
        boolean changed;
        // Only a first argument of 0 with a second argument of 0 counts as a change; any other
        // pair returns false and sets nothing.
        if (fieldId != 0) {
            changed = false;
        }
        else {
            changed = changed((ItemCardInfoBinding2) object, varIndex);
        }
        return changed;
    }

    /** Stores the title model and marks bit 2, so the next pass rebinds the header from it. */
    public final void setHandler(TitleComponentModel handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    private boolean changed(ItemCardInfoBinding2 changedObject, int retIsChanged) {
        if (retIsChanged != 0) {
            return false;
        }
        else {
            synchronized(this) {
                // Bit 1 lies outside mask 6, so the pass it triggers does not reread the model;
                // only the header's own bindings do work then.
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
    }

    static {
        BINDING_INCLUDES.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{1}, new int[]{2131558785});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363759, 2);
        VIEW_ID_MAP.put(2131362105, 3);
        VIEW_ID_MAP.put(2131361995, 4);
    }

    /** BINDING_INCLUDES under the name the gmarket data binding mapper reads. */
    public static final IncludedLayouts includes = BINDING_INCLUDES;

    /** VIEW_ID_MAP under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;
}
