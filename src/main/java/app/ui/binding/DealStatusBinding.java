/*
 * Binds a status row whose title and subtitle each come from one of two string resources, picked
 * by enabledState, and whose root layout gets one click listener that carries the view holder.
 * setEnabledState sets bit 1 and invalidateAll sets bit 4. executeBindings copies and clears the
 * flags under the lock. It rebinds the text when bit 1 or 4 is set, and the listener when bit 2 or
 * 4 is set. The listener object is created once and then reused.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.viewholder.ColorBadgeViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DealStatusBinding extends ToggleLayoutBinding {
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView titleText;
    /** subtitleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView messageText;
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 6.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created the first time the listener branch runs with a non-null stateHolder; later passes
     * reuse it and only replace its stateHolder.
     */
    public ClickListenerHolder clickListener;
    /**
     * Bit 1 is enabledState, bit 2 is stateHolder and bit 4 is the full rebind from invalidateAll().
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabledState2 = this.enabledState;
        ColorBadgeViewHolder stateHolder2 = this.stateHolder;
        // Mask 5 is bit 1 or bit 4. For example, after setEnabledState alone flags is 1, so
        // textFlags is 1 and listenerFlags (6 & 1) is 0: the text is rebound and the listener is
        // left alone.
        long textFlags = flags & 5;
        ClickListenerHolder listener = null;
        String titleString;
        String subtitleString;
        if (textFlags != 0) {
            // A null enabledState unboxes to false, so null shows the disabled strings.
            boolean enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledState2);
            if (textFlags != 0) {
                flags |= enabled ? 80 : 40;
            }
            // Each string is looked up through its own view's Resources, using the id that enabled
            // selects.
            titleString = this.titleView.getResources().getString(enabled ? 2131887160 : 2131886592);
            Resources resources;
            int textId;
            if (enabled) {
                resources = this.subtitleView.getResources();
                textId = 2131887161;
            } else {
                resources = this.subtitleView.getResources();
                textId = 2131886593;
            }
            subtitleString = resources.getString(textId);
        } else {
            subtitleString = null;
            titleString = null;
        }
        // Mask 6 is bit 2 or bit 4; after invalidateAll flags is 4, so both the text and the
        // listener are bound.
        long listenerFlags = 6 & flags;
        // With a null stateHolder the listener stays null, and the root is then given a null
        // listener, which clears any earlier one.
        if (listenerFlags != 0 && stateHolder2 != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new ClickListenerHolder(2);
                this.clickListener = listener;
            }
            listener.stateHolder = stateHolder2;
        }
        if (listenerFlags != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Assigns 4, dropping bits 1 and 2; bit 4 alone passes both masks, so the full pass
            // still covers them.
            dirtyFlags = 4L;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {

        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363385, 4);
        viewIdMap.put(2131362929, 5);
        viewIdMap.put(2131364131, 6);
    }

    @Override
    public final void setEnabledState(Boolean value) {
        // Stores the value before marking bit 1, so the pass that requestRebind schedules reads
        // the new value.
        this.enabledState = value;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    public DealStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View rootView,
                             ConstraintLayout constraintLayout,
                             ConstraintLayout constraintLayout2,
                             AppCompatTextView textView,
                             AppCompatTextView textView2) {
        super(bindingComponent, rootView, constraintLayout, constraintLayout2, textView, textView2);
        // Aliases the superclass's view fields under the second pair of names.
        this.messageText = this.subtitleView;
        this.titleText = this.titleView;
    }

}
