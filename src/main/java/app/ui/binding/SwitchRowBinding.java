/*
 * Binds a search switch row from three values set on the superclass: an event handler, a
 * CommonHeaderItem view model and a nullable switch state. executeBindings tests masks of the
 * dirty bits so that it does only the work needed. It wraps the handler in six reusable
 * SrpClickListener objects and copies the query, the hint and the trailing-icon visibility from
 * the model's data. It shows the hint and bottom divider only when there is hint text or a
 * sub-sort and the switch is not checked. The constructor also exposes seven superclass views
 * under second names.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.CommonHeaderItem;
import app.listing.CommonHeaderViewModelData;
import app.search.viewholder.SearchSwitchViewHolder;

public final class SwitchRowBinding extends SettingsItemBinding {
    /** dividerBottom under the name the gmarket data binding mapper clears its tag by. */
    public final View divider;
    /** hintText under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView secondText;
    /** badgeText under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView firstText;
    /** primarySwitch under the name the gmarket data binding mapper clears its tag by. */
    public final SwitchCompat toggleSwitch;
    /** optionsLayout under the name the gmarket data binding mapper clears its tag by. */
    public final LinearLayout optionLayout;
    /** trailingIcon under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView secondIcon;
    /** leadingIcon under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView firstIcon;
    /**
     * The static block maps seven view ids to binding slots 10 through 16.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time it is needed and then kept, so a new handler only replaces the value
     * held inside each listener.
     */
    public SrpClickListener leadingIconListener;
    public SrpClickListener optionsListener;
    public SrpClickListener trailingIconListener;
    public SrpClickListener hintListener;
    public SrpClickListener switchListener;
    public SrpClickListener badgeListener;
    public long mDirtyFlags;

    // Dirty flag bits: 0x1 event handler, 0x2 view model, 0x4 switch state, 0x8 full rebind.
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchSwitchViewHolder eventHandler = super.eventHandler;
        final CommonHeaderItem viewModel = super.viewModel;
        final Boolean switchChecked = super.switchChecked;
        SrpClickListener leadingIconClick;
        SrpClickListener optionsClick;
        SrpClickListener trailingIconClick;
        SrpClickListener hintClick;
        SrpClickListener switchClick;
        SrpClickListener badgeClick;
        // 0x9 means the handler changed or a full rebind. Each listener gets its own int when
        // created and the current handler as its value.
        if ((l & 0x9L) != 0x0L && eventHandler != null) {
            if ((leadingIconClick = this.leadingIconListener) == null) {
                leadingIconClick = new SrpClickListener(5);
                this.leadingIconListener = leadingIconClick;
            }
            leadingIconClick.value = eventHandler;
            if ((optionsClick = this.optionsListener) == null) {
                optionsClick = new SrpClickListener(0);
                this.optionsListener = optionsClick;
            }
            optionsClick.value = eventHandler;
            if ((trailingIconClick = this.trailingIconListener) == null) {
                trailingIconClick = new SrpClickListener(1);
                this.trailingIconListener = trailingIconClick;
            }
            trailingIconClick.value = eventHandler;
            if ((hintClick = this.hintListener) == null) {
                hintClick = new SrpClickListener(2);
                this.hintListener = hintClick;
            }
            hintClick.value = eventHandler;
            if ((switchClick = this.switchListener) == null) {
                switchClick = new SrpClickListener(3);
                this.switchListener = switchClick;
            }
            switchClick.value = eventHandler;
            if ((badgeClick = this.badgeListener) == null) {
                badgeClick = new SrpClickListener(4);
                this.badgeListener = badgeClick;
            }
            badgeClick.value = eventHandler;
        }
        else {
            // Reached when the 0x9 bits are clear or the handler is null. In the null case all six
            // are null, so the 0x9 block below removes the click listeners from the views.
            badgeClick = null;
            leadingIconClick = null;
            optionsClick = null;
            trailingIconClick = null;
            hintClick = null;
            switchClick = null;
        }
        CommonHeaderViewModelData data;
        boolean hasHint;
        String searchQuery;
        boolean showTrailingIcon;
        String hint;
        // 0xE means the model, the switch state or a full rebind changed. The switch bit is
        // included because hint visibility depends on it.
        if ((l & 0xEL) != 0x0L) {
            if (viewModel != null) {
                data = viewModel.data;
            }
            else {
                data = null;
            }
            if (data != null) {
                hint = data.getHintText();
            }
            else {
                hint = null;
            }
            // TextUtils.isEmpty treats null and empty text alike, so a missing model, data object
            // or hint all give hasHint false.
            final boolean empty = TextUtils.isEmpty((CharSequence) hint);
            hasHint = !empty;
            // Local bits: 0x20 marks a present hint and 0x10 an empty one. Only 0x10 is read
            // below, to decide whether the sub-sort is checked.
            if ((l & 0xEL) != 0x0L) {
                if (!empty) {
                    l |= 0x20L;
                }
                else {
                    l |= 0x10L;
                }
            }
            // 0xA means the model changed or a full rebind. A change to the switch state alone
            // skips the query and count, and the text block below is skipped as well.
            if ((l & 0xAL) != 0x0L) {
                String totalCount;
                if (data != null) {
                    searchQuery = data.getSearchQuery();
                    totalCount = data.getTotalCount();
                }
                else {
                    searchQuery = null;
                    totalCount = null;
                }
                // The trailing icon is hidden only when the count is exactly "0". A null count,
                // for example when there is no data, leaves it visible.
                showTrailingIcon = !"0".equals(totalCount);
            }
            else {
                searchQuery = null;
                showTrailingIcon = false;
            }
        }
        else {
            searchQuery = null;
            data = null;
            hint = null;
            showTrailingIcon = false;
            hasHint = false;
        }
        int n;
        // With an empty hint, a non-null sub-sort is enough to enable the hint area.
        if ((l & 0x10L) != 0x0L && (data != null ? data.getSubSort() : null) != null) {
            n = 1;
        }
        else {
            n = 0;
        }
        if ((l & 0xEL) != 0x0L) {
            // n ends as hasHint or sub-sort present. For example, a hint gives 1 whatever the
            // sub-sort is, while an empty hint with a null sub-sort gives 0.
            if (hasHint) {
                n = 1;
            }
            if ((l & 0xEL) != 0x0L) {
                if (n != 0) {
                    // 0x80 marks that the switch state must be read; 0x40 is set otherwise and is
                    // never read.
                    l |= 0x80L;
                }
                else {
                    l |= 0x40L;
                }
            }
        }
        else {
            n = 0;
        }
        boolean notChecked;
        if ((l & 0x80L) != 0x0L) {
            // safeUnbox turns null into false, so a switch state that was never set counts as not
            // checked.
            notChecked = !ViewDataBinding.safeUnbox(switchChecked);
        }
        else {
            notChecked = false;
        }
        final long n3 = l & 0xEL;
        boolean showHint;
        // For example, a present hint with switchChecked true gives showHint false, and a present
        // hint with switchChecked null gives true.
        if (n3 != 0x0L && n != 0) {
            showHint = notChecked;
        }
        else {
            showHint = false;
        }
        if ((l & 0x9L) != 0x0L) {
            super.includeLeadingIcon.setOnClickListener(leadingIconClick);
            super.includeTrailingIcon.setOnClickListener(trailingIconClick);
            super.optionsLayout.setOnClickListener(optionsClick);
            // The switch and its two text views share one listener object.
            super.primarySwitch.setOnClickListener(switchClick);
            super.subtitleText.setOnClickListener(switchClick);
            super.captionText.setOnClickListener(switchClick);
            super.badgeText.setOnClickListener(badgeClick);
            super.hintText.setOnClickListener(hintClick);
        }
        if ((l & 0xAL) != 0x0L) {
            AppUiUtils.setVisibleOrGone(super.includeTrailingIcon, showTrailingIcon);
            TextViewBindingAdapter.setText(super.badgeText, searchQuery);
            // hint is already computed at this point because the 0xA bits lie inside the 0xE mask.
            TextViewBindingAdapter.setText(super.hintText, hint);
        }
        if (n3 != 0x0L) {
            // The hint's text and its visibility are set under different masks, so a change to the
            // switch state alone toggles visibility without resetting the text.
            AppUiUtils.setVisibleOrGone(super.hintText, showHint);
            AppUiUtils.setVisibleOrGone(super.dividerBottom, showHint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit passes every mask above, because 0x9, 0xE and 0xA all include
            // 0x8.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setSwitchChecked(final Boolean switchChecked) {
        super.switchChecked = switchChecked;
        synchronized (this) {
            // Only the switch bit is set. It reaches the hint-visibility logic through the 0xE
            // mask but does not run the listener or text blocks.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(139);
        this.requestRebind();
    }

    public SwitchRowBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final LinearLayout linearLayout, final SwitchCompat switchCompat, final SwitchCompat switchCompat2, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final View view2, final View view3) {
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, linearLayout, switchCompat, switchCompat2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, view2, view3);
        // These fields alias the superclass views, so both names refer to the same view objects.
        this.firstIcon = this.leadingIcon;
        this.secondIcon = this.trailingIcon;
        this.optionLayout = this.optionsLayout;
        this.toggleSwitch = this.primarySwitch;
        this.firstText = this.badgeText;
        this.secondText = this.hintText;
        this.divider = this.dividerBottom;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.top_divider, 10);
        SwitchRowBinding.sViewsWithIds.put(R.id.label_text, 11);
        SwitchRowBinding.sViewsWithIds.put(R.id.include_options_layout, 12);
        SwitchRowBinding.sViewsWithIds.put(R.id.include_switch_container, 13);
        SwitchRowBinding.sViewsWithIds.put(R.id.include_secondary_switch, 14);
        SwitchRowBinding.sViewsWithIds.put(R.id.include_primary_switch, 15);
        SwitchRowBinding.sViewsWithIds.put(R.id.subtitle_text, 16);
    }
}
