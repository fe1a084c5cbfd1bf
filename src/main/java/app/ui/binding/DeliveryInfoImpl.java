/*
 * Concrete binding for the filter-section row. setModel and setPresenter store their value, set a
 * dirty bit and request a rebind. Later, executeBindings reads and clears the bits under the lock
 * and pushes the model's expanded state, title, selected-condition text and accessibility
 * descriptions into the views. Bit 1 is the presenter, bit 2 the model, and bit 4 a full rebind
 * that also attaches the root click listener; bits 8 and 0x10 exist only inside executeBindings,
 * where they choose the subtitle description. A root click reaches onItemClick, which calls the
 * presenter's onAttach when a presenter is set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import filter.FilterSectionRow;
import filter.FilterSectionData;
import app.listing.TrackedLinkData;
import app.search.viewholder.BaseResultViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class DeliveryInfoImpl extends DeliveryInfoBinding implements OnItemClickHandler {
    /**
     * Only the divider is found by id, in slot 4; slots 0 to 3 hold the root, title, subtitle and
     * icon, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewIds;

    public final ConstraintLayout rootLayout;

    public final ClickDispatcher clickCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364585, 4);
    }

    public DeliveryInfoImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewIds));
    }

    // 뷰 매핑 결과를 한 번만 구해 상위 생성자에 넘긴다
    private DeliveryInfoImpl(View view, Object[] bindings) {
        // Slot 3 is the icon, slot 1 the title, slot 2 the subtitle and slot 4 the divider.
        super(null, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Created after setRootTag(view) and before invalidateAll(). e attaches it on the full-rebind pass.
        this.clickCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Without a presenter the click is ignored; the view and index arguments are not used.
        BaseResultViewHolder presenter = this.presenter;
        if (presenter != null) {
            presenter.onAttach();
        }
    }

    @Override
    public final void setModel(FilterSectionRow homeViewModel) {
        this.model = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void setPresenter(BaseResultViewHolder presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it in, which drops pending bits 1 and 2; bit 4 still
            // falls inside the model mask 6 in executeBindings, so the model is rebound anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterSectionRow viewModel = this.model;
        // Mask 6 covers the model bit 2 and the full-rebind bit 4; bit 1 alone changes no view,
        // because the presenter is read only when a click arrives.
        long modelFlags = dirtyFlags & 6L;
        String conditionDescription = null;
        boolean selected;
        String selectedConditionStr;
        String titleString;
        String altText;
        boolean conditionVisible;
        if (modelFlags != 0L) {
            FilterSectionData controller;
            if (viewModel != null) {
                // A null model, or one without a controller, shows the row collapsed with no title
                // and no subtitle.
                selected = viewModel.isExpanded();
                controller = viewModel.getController();
            } else {
                controller = null;
                selected = false;
            }
            TrackedLinkData title;
            if (controller != null) {
                selectedConditionStr = controller.getSelectedConditionName();
                title = controller.getTitle();
            } else {
                title = null;
                selectedConditionStr = null;
            }
            // A null or empty selected condition hides the subtitle and leaves its content
            // description null.
            boolean isEmpty = TextUtils.isEmpty(selectedConditionStr);
            if (title != null) {
                altText = title.getAltText();
                titleString = title.getText();
            } else {
                titleString = null;
                altText = null;
            }
            conditionVisible = !isEmpty;
            // 0x10: 선택된 조건 설명 문구가 필요함, 8: 필요 없음
            if (modelFlags != 0L) {
                if (!isEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            titleString = null;
            altText = null;
            selectedConditionStr = null;
            conditionVisible = false;
            selected = false;
        }
        // The description resource is formatted only when bit 0x10 was set above, meaning a
        // non-empty condition name exists; that name is inserted as the format argument.
        String placeholder = (0x10L & dirtyFlags) != 0L ? this.subtitleText.getResources().getString(2131886605, selectedConditionStr) : null;
        long bindFlags = 6L & dirtyFlags;
        if (bindFlags != 0L && conditionVisible) {
            conditionDescription = placeholder;
        }
        if (bindFlags != 0L) {
            this.icon.setSelected(selected);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.subtitleText, selectedConditionStr);
            AppUiUtils.setVisibleOrGone(this.subtitleText, conditionVisible);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.titleText.setContentDescription(altText);
                this.subtitleText.setContentDescription(conditionDescription);
            }
        }
        // The click listener is attached only on a full rebind, which the constructor's
        // invalidateAll sets up for the first pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
}
