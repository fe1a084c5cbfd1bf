/*
 * Binds one option row of an option stepper: the row's enabled and selected state, the coloured
 * price, count and extra labels, a title built from a LiveData list, and padding plus a divider
 * that follow a separate selected flag. Changes arrive as bits in dirtyFlags from the title
 * LiveData through onFieldChange, from setSelected and from invalidateAll. executeBindings takes
 * and clears them under the lock, then touches only the views whose bits were set. The constructor
 * maps the views once and calls invalidateAll, so the first pass binds everything.
 */
package app.vip.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.media3.common.audio.AppUiUtils;

import app.ui.UiHelpers;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionStepperModel;
import com.ralmelix.gds.component.Thumbnail;

import java.util.List;

/**
 * Dirty bits: 1 for the title LiveData, 4 for selected, 8 from invalidateAll; mask 0xa (2 and 8)
 * reruns the model fields, 0xb adds the title bit, and 0xc (4 and 8) reruns the padding and
 * divider.
 */
public final class OptionItemBinding2 extends OptionSummaryBinding {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final View divider;

    static {
        // Two views are found by id rather than by binding tag, into slots 8 and 9, which the
        // constructor passes to the base as the Thumbnail and the image view.
        VIEWS_WITH_IDS.put(2131363122, 8);
        VIEWS_WITH_IDS.put(2131363084, 9);
    }

    public OptionItemBinding2(View view) {
        // Ten slots: mapBindings walks the view tree once and fills each slot from its binding tag
        // or from VIEWS_WITH_IDS.
        this(view, ViewDataBinding.mapBindings(view, 10, null, VIEWS_WITH_IDS));
    }

    private OptionItemBinding2(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[9], (Thumbnail) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        // Clearing the binding tags after mapping keeps them from being read again; setRootTag
        // then links the root view back to this binding.
        this.root.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a value set during this pass sets its bit again and
        // is bound on the next pass.
        OptionStepperModel optionStepperModel = this.viewModel;
        Boolean bool = this.selected;
        String priceLabel;
        boolean isSelected;
        int subtitleColor;
        int priceColor;
        int countColor;
        boolean countVisible;
        SpannableStringBuilder titleSpans;
        String countLabel;
        boolean enabled;
        String extraLabel;
        boolean priceVisible;
        boolean hasTitles;
        boolean disabled;
        if ((flags & 0xbL) != 0L) {
            if ((flags & 0xaL) != 0L) {
                boolean disabledValue;
                if (optionStepperModel != null) {
                    isSelected = optionStepperModel.selected;
                    disabled = optionStepperModel.disabled;
                    countLabel = optionStepperModel.countLabel;
                    priceLabel = optionStepperModel.priceLabel;
                    extraLabel = optionStepperModel.extraLabel;
                    disabledValue = disabled;
                } else {
                    // A null model leaves disabled false, so enabled comes out true and every
                    // colour takes its enabled resource, while the null labels make countVisible
                    // and priceVisible false.
                    disabled = false;
                    disabledValue = false;
                    isSelected = false;
                    countLabel = null;
                    priceLabel = null;
                    extraLabel = null;
                }
                if ((flags & 0x1000L) != 0L) {
                    flags |= isSelected ? 32768L : 16384L;
                }
                if ((flags & 0xaL) != 0L) {
                    // These high bits only steer later branches in this pass: 0x1000, set only on
                    // the enabled side, later picks the selected or normal extra colour.
                    if (disabled) {
                        flags |= 0x22a00L;
                    } else {
                        flags |= 0x11500L;
                    }
                }
                enabled = !disabledValue;
                boolean countEmpty = TextUtils.isEmpty(countLabel);
                boolean priceEmpty = TextUtils.isEmpty(priceLabel);
                subtitleColor = disabled ? ViewDataBinding.getColorFromResource(this.subtitleText, 2131099852) : ViewDataBinding.getColorFromResource(this.subtitleText, 2131099855);
                priceColor = disabled ? ViewDataBinding.getColorFromResource(this.priceText, 2131099852) : ViewDataBinding.getColorFromResource(this.priceText, 2131099855);
                countColor = disabled ? ViewDataBinding.getColorFromResource(this.countText, 2131099852) : ViewDataBinding.getColorFromResource(this.countText, 2131099854);
                countVisible = !countEmpty;
                priceVisible = !priceEmpty;
            } else {
                disabled = false;
                enabled = false;
                countVisible = false;
                isSelected = false;
                priceColor = 0;
                subtitleColor = 0;
                countColor = 0;
                priceVisible = false;
                countLabel = null;
                priceLabel = null;
                extraLabel = null;
            }
            LiveData titleData;
            if (optionStepperModel != null) {
                titleData = optionStepperModel.titleTexts;
            } else {
                titleData = null;
            }
            // Registering slot 0 before reading the value makes the binding observe this LiveData,
            // so a later change reaches onFieldChange and sets bit 1; passing null drops the
            // observer registered before.
            updateLiveDataRegistration(0, titleData);
            List titles;
            if (titleData != null) {
                titles = (List) titleData.getValue();
            } else {
                titles = null;
            }
            titleSpans = TextSpanUtils.buildSpannableList(titles, getRoot().getContext(), false, false, "");
            hasTitles = titles != null;
            if ((flags & 0xbL) != 0L) {
                // 0x80 marks that a title list exists and 0x40 that it does not; only 0x80 is
                // tested later.
                flags = hasTitles ? flags | 0x80L : flags | 0x40L;
            }
        } else {
            priceVisible = false;
            hasTitles = false;
            extraLabel = null;
            countLabel = null;
            titleSpans = null;
            disabled = false;
            enabled = false;
            countVisible = false;
            isSelected = false;
            priceLabel = null;
            priceColor = 0;
            subtitleColor = 0;
            countColor = 0;
        }
        long selectedFlags = flags & 0xcL;
        int padded;
        int showDivider;
        if (selectedFlags != 0L) {
            // A null selected unboxes to false. A selected row gets padded 1 and showDivider 0, an
            // unselected row padded 0 and showDivider 1, so the divider shows only on unselected
            // rows.
            padded = ViewDataBinding.safeUnbox(bool) ? 1 : 0;
            if (selectedFlags != 0L) {
                flags |= padded != 0 ? 32L : 16L;
            }
            showDivider = padded ^ 1;
        } else {
            showDivider = 0;
            padded = 0;
        }
        boolean titleVisible;
        if ((flags & 0x80L) != 0L) {
            if (optionStepperModel != null) {
                // disabled is read again because this branch can run after only bit 1 was set,
                // when the model branch above did not run and disabled still holds its false
                // default.
                disabled = optionStepperModel.disabled;
            }
            if ((flags & 0xaL) != 0L) {
                if (disabled) {
                    flags |= 0x22a00L;
                } else {
                    flags |= 0x11500L;
                }
            }
            titleVisible = !disabled;
        } else {
            titleVisible = false;
        }
        long titleFlags = flags & 0xbL;
        // Worked cases: titles present on an enabled model show the title; titles present on a
        // disabled model, or a null list, hide it.
        if (titleFlags == 0L || !hasTitles) {
            titleVisible = false;
        }
        int extraColor;
        // Extra label colour: with the model bits dirty, an enabled row takes one resource when
        // selected and another when not, and a disabled row takes the disabled resource from the
        // check below; without the model bits the value stays 0 and is never applied.
        if ((flags & 0x1000L) != 0L) {
            if (isSelected) {
                extraColor = ViewDataBinding.getColorFromResource(this.extraText, 2131099865);
            } else {
                extraColor = ViewDataBinding.getColorFromResource(this.extraText, 2131099856);
            }
        } else {
            extraColor = 0;
        }
        boolean modelChanged = (flags & 0xaL) != 0L;
        if (modelChanged) {
            if (disabled) {
                extraColor = ViewDataBinding.getColorFromResource(this.extraText, 2131099852);
            }
        } else {
            extraColor = 0;
        }
        if (modelChanged) {
            // Applied only when the model bits are dirty, so a change to selected alone leaves the
            // row's colours and labels as they were.
            this.root.setSelected(isSelected);
            this.root.setEnabled(enabled);
            this.subtitleText.setTextColor(subtitleColor);
            AppUiUtils.setVisibleOrGone(this.subtitleText, priceVisible);
            this.priceText.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            AppUiUtils.setVisibleOrGone(this.priceText, priceVisible);
            this.countText.setTextColor(countColor);
            TextViewBindingAdapter.setText(this.countText, countLabel);
            AppUiUtils.setVisibleOrGone(this.countText, countVisible);
            this.extraText.setTextColor(extraColor);
            TextViewBindingAdapter.setText(this.extraText, extraLabel);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.priceText.setContentDescription(priceLabel);
                this.countText.setContentDescription(countLabel);
                this.extraText.setContentDescription(extraLabel);
            }
        }
        if ((flags & 8L) != 0L) {
            // Runs only on bit 8, so the ripple is applied on full rebinds and not on each model
            // or selection change.
            AppUiUtils.applyRippleEffect(this.root, true, false, false);
        }
        if ((flags & 0xcL) != 0L) {
            // Left, right and bottom get padded times the system display density and top stays 0;
            // at density 3.0 a selected row passes 3.0 through UiHelpers.roundFloatToInt, while an
            // unselected row gets 0.
            this.container.setPadding(padded != 0 ? UiHelpers.roundFloatToInt(padded * Resources.getSystem().getDisplayMetrics().density) : 0, 0,
                    padded != 0 ? UiHelpers.roundFloatToInt(padded * Resources.getSystem().getDisplayMetrics().density) : 0,
                    padded != 0 ? UiHelpers.roundFloatToInt(padded * Resources.getSystem().getDisplayMetrics().density) : 0);
            AppUiUtils.setVisibleOrGone(this.divider, showDivider != 0);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleSpans);
            AppUiUtils.setVisibleOrGone(this.titleText, titleVisible);
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the title LiveData, with field 0 sets bit 1 and returns true, which asks
        // the binding to rebind; any other change is ignored.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setSelected(Boolean bool) {
        // Sets bit 4, so the next pass recomputes only the padding and divider;
        // notifyPropertyChanged tells listeners of this binding that the property changed.
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }
}
