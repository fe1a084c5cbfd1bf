/*
 * Binds the search result header row with its switches, notice text and view-type icon. The
 * constructor wires both switches to one shared checked-change listener and makes this holder the
 * row binding's event handler. Each bind then shows or hides each block from the header data,
 * since a recycled row must undo the previous item's state. After the main binding is executed,
 * the relevant-sort description goes into a lazily created text binding. A pending reset of the
 * view model is posted to run after the bind.
 */
package app.search.viewholder;

import app.header.ItemCardClickAction;
import app.listing.TrackedLinkData;
import app.listing.CommonHeaderItem;
import app.listing.CommonHeaderViewModelData;
import app.listing.SwitchElement;
import app.listing.ViewTypeData;
import app.diff2.DiffableItem;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.SwitchRowBinding;
import app.util.ItemTextUtils;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.gmarketui.widget.TypedAccessibilityDelegate;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import util.ViewUtils;

public final class SearchSwitchViewHolder extends BaseResultViewHolder {
    public final SettingsItemBinding switchBinding;
    public final Lazy rightTextLazy;
    public final Lazy leftTextLazy;
    public final SrpViewModel viewModel;
    /** The same view model ({@link #viewModel}), as the switch's click listener (SrpClickListener) reads it. */
    public final SrpViewModel srpViewModel;
    /**
     * The view type entry chosen by the last bind that had a total count; it keeps its old value
     * through a bind that has none.
     */
    public ViewTypeData selectedItem;

    public SearchSwitchViewHolder(ViewGroup container, SrpViewModel viewModel) {
        this((SettingsItemBinding) ItemTextUtils.inflateBinding(container, 2131558669, container, false), viewModel);
    }

    private SearchSwitchViewHolder(SettingsItemBinding binding, SrpViewModel viewModel) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.srpViewModel = viewModel;
        this.switchBinding = binding;

        // Both text bindings are created on first getValue, not here.
        this.leftTextLazy = LazyKt.lazy(new LazyViewFactory2(this, 0));
        this.rightTextLazy = LazyKt.lazy(new LazyViewFactory2(this, 1));
        final SwitchColorListener listener = new SwitchColorListener(this, 0);
        this.switchBinding.secondarySwitch.setOnCheckedChangeListener(listener);
        this.switchBinding.primarySwitch.setOnCheckedChangeListener(listener);
        final SwitchRowBinding rowBinding = (SwitchRowBinding) this.switchBinding;
        // The handler is set once here under dirty bit 1, while each bind sets the item under bit
        // 2, so binds only touch the item bit.
        rowBinding.eventHandler = this;
        synchronized (rowBinding) {
            rowBinding.mDirtyFlags |= 1L;
        }
        rowBinding.notifyPropertyChanged(188);
        rowBinding.requestRebind();
        this.switchBinding.badgeText.setAccessibilityDelegate(new TypedAccessibilityDelegate(3));
        this.switchBinding.hintText.setAccessibilityDelegate(new TypedAccessibilityDelegate(3));
    }

    @Override
    public void bindData(final DiffableItem diffableItem) {
        final CommonHeaderItem commonHeaderItem = (CommonHeaderItem) diffableItem;
        // Read before anything else in the bind, so the later write of true affects only following
        // binds.
        final boolean srpLoading = PrefsStore.getPrefs().getBoolean("srp_loading", false);
        final SettingsItemBinding switchBinding = this.switchBinding;
        final SwitchRowBinding rowBinding = (SwitchRowBinding) switchBinding;
        rowBinding.viewModel = commonHeaderItem;
        synchronized (rowBinding) {
            rowBinding.mDirtyFlags |= 2L;
        }
        rowBinding.notifyPropertyChanged(96);
        rowBinding.requestRebind();
        // The binding's switch-checked value follows the screen size, not the item.
        switchBinding.setSwitchChecked(ImUtilsKt.isSmallScreen(this.itemView.getContext()));
        final CommonHeaderViewModelData data = commonHeaderItem.data;
        final SwitchElement containDeliveryFee = data.getContainDeliveryFee();
        final SettingsItemBinding switchBinding2 = this.switchBinding;
        // A missing delivery-fee element hides its title and switch. A present one shows them
        // again, which a recycled row needs, and sets the checked state and toggle accessibility
        // role from its selected flag.
        if (containDeliveryFee == null) {
            ViewUtils.gone(switchBinding2.titleText);
            ViewUtils.gone(switchBinding2.secondarySwitch);
        }
        else {
            final View optionsLayout = switchBinding2.optionsLayout;
            final TrackedLinkData toggle = containDeliveryFee.getToggle();
            optionsLayout.setContentDescription((toggle != null) ? toggle.getAltText() : null);
            com.ebay.kr.mage.common.AccessibilityRolesKt.setToggleButtonRole(switchBinding2.optionsLayout, containDeliveryFee.isSelected());
            switchBinding2.titleText.setVisibility(0);
            final SwitchCompat secondarySwitch2 = switchBinding2.secondarySwitch;
            secondarySwitch2.setVisibility(0);
            secondarySwitch2.setChecked(containDeliveryFee.isSelected());
        }
        final SwitchElement applyRelevantSort = data.getApplyRelevantSort();
        final SettingsItemBinding switchBinding3 = this.switchBinding;
        // The relevant-sort block is shown with the toggle's text as caption and its alt text on
        // the primary switch; a missing toggle leaves both null rather than hiding the block.
        if (applyRelevantSort != null) {
            switchBinding3.rootLayout.setVisibility(0);
            final TrackedLinkData toggle2 = applyRelevantSort.getToggle();
            String text;
            if (toggle2 != null) {
                text = toggle2.getText();
            }
            else {
                text = null;
            }
            switchBinding3.captionText.setText(text);
            final TrackedLinkData toggle3 = applyRelevantSort.getToggle();
            String altText;
            if (toggle3 != null) {
                altText = toggle3.getAltText();
            }
            else {
                altText = null;
            }
            final SwitchCompat primarySwitch = switchBinding3.primarySwitch;
            primarySwitch.setContentDescription(altText);
            primarySwitch.setChecked(applyRelevantSort.isSelected());
        }
        else {
            ViewUtils.gone(switchBinding3.rootLayout);
        }
        final String relevanceNotice = data.getRelevanceNotice();
        final SettingsItemBinding switchBinding4 = this.switchBinding;
        // A null or empty notice hides the content layout; only a non-empty one shows it with the
        // text.
        if (relevanceNotice != null) {
            Unit shown;
            if (relevanceNotice.length() == 0) {
                shown = null;
            }
            else {
                switchBinding4.contentLayout.setVisibility(0);
                switchBinding4.subtitleText.setText(relevanceNotice);
                shown = Unit.INSTANCE;
            }
            if (shown == null) {
                ViewUtils.gone(switchBinding4.contentLayout);
            }
        }
        else {
            ViewUtils.gone(switchBinding4.contentLayout);
        }
        final String totalCount = data.getTotalCount();
        // With a null or empty total count, the hint, the icon and selectedItem keep what the
        // previous bind set.
        if (totalCount != null && totalCount.length() != 0) {
            switchBinding.hintText.setVisibility(!ImUtilsKt.isSmallScreen(this.itemView.getContext()) ? 0 : 8);
            Drawable imageDrawable;
            if (data.isGridViewSelected()) {
                imageDrawable = this.itemView.getContext().getDrawable(2131231399);
            }
            else {
                imageDrawable = this.itemView.getContext().getDrawable(2131231400);
            }
            switchBinding.trailingIcon.setImageDrawable(imageDrawable);
            final List viewTypeList = data.getViewTypeList();
            if (viewTypeList != null) {
                for (final ViewTypeData viewTypeData : (List<ViewTypeData>) viewTypeList) {
                    // When grid view is selected the entry coded "l" is taken, otherwise the one
                    // coded "g"; the loop does not stop at a match, so the last matching entry
                    // sets selectedItem and the icon's description.
                    if (data.isGridViewSelected() && "l".equals(viewTypeData != null ? viewTypeData.getCode() : null)
                            || !data.isGridViewSelected() && "g".equals(viewTypeData != null ? viewTypeData.getCode() : null)) {
                        this.selectedItem = viewTypeData;
                        final View trailingIcon = switchBinding.trailingIcon;
                        final Context context = this.itemView.getContext();
                        final TrackedLinkData name = viewTypeData.getName();
                        trailingIcon.setContentDescription(context.getString(2131886909, name != null ? name.getAltText() : null));
                    }
                }
            }
        }
        // Runs on a later pass of the main thread's message queue, after this bind returns.
        this.itemView.post(() -> resetIfPending(switchBinding));
        // The flag is only ever set to true here, and only when it was false at the start,
        // sub-sort data exists and a sub-sort is selected.
        if (!srpLoading && data.getSubSort() != null) {
            final String selectedSubSort = data.getSelectedSubSort();
            if (!TextUtils.isEmpty(selectedSubSort)) {
                PrefsStore.getPrefs().edit().putBoolean("srp_loading", true).apply();
            }
        }
        // Runs the pending binding now, so the views reflect this item before the description text
        // below is set.
        switchBinding.executePendingBindings();
        // The sort element is read again from the holder's current item (getItem()), not from the
        // bind argument.
        final SwitchElement applyRelevantSort2 = ((CommonHeaderItem) this.getItem()).data.getApplyRelevantSort();
        // With no relevant-sort element the left text binding is untouched and keeps its old text
        // and listener.
        if (applyRelevantSort2 != null) {
            final ImageTextItemBinding imageTextItemBinding = (ImageTextItemBinding) this.leftTextLazy.getValue();
            imageTextItemBinding.textView.setText(applyRelevantSort2.getDescription());
            final View imageView = imageTextItemBinding.imageView;
            imageView.setContentDescription(applyRelevantSort2.getDescription());
            imageView.setOnClickListener(new ItemCardClickAction(this, 2));
        }
    }

    /**
     * Posted by the bind: a reset the result view model left pending runs once on the switch row's
     * content, and the flag is cleared only after it.
     */
    private void resetIfPending(SettingsItemBinding binding) {
        SrpViewModel viewModel = this.viewModel;
        if (viewModel.resetPending) {
            ViewUtils.reset(binding.content, 0L, 3);
            // Clearing the flag after the reset means a later posted check finds nothing pending,
            // so the reset runs once per request.
            viewModel.resetPending = false;
        }
    }
}
