/*
 * Shows a two-tab switch, broadcast and management, as a row inflated from a radio-pair layout.
 * The radios and their indicator lines are looked up lazily through ViewSupplier on first use. The
 * constructor starts with the broadcast tab checked and its indicator selected. Each bindData
 * makes this holder the layout's variable, then restyles both tabs from
 * CornerAlarmResult.currentTab through updateTabSelection.
 */
package app.syrotro.corner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;

import app.ui.binding.RadioPairBinding;
import app.ui.binding.CornerAlarmTabBinding;
import app.diff2.DiffableItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import alarm.model.ItemIdentityDiffCallback;
import color.ColorParser;
import app.search.viewholder.BaseResultViewHolder;

public final class TabSelectorViewHolder extends BaseResultViewHolder {
    public final SyroTroCornerAlarmViewModel listener;
    public final RadioPairBinding binding;

    public TabSelectorViewHolder(
            ViewGroup parent,
            SyroTroCornerAlarmViewModel listener) {
        // Inflation goes through a static helper because no instance method may run before the
        // this(...) call.
        this(parent, listener, inflate(parent));
    }

    /**
     * Passes false for attachToParent, so the parent only supplies layout params and the
     * RecyclerView attaches the row itself.
     */
    private static RadioPairBinding inflate(ViewGroup parent) {
        return (RadioPairBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                2131558564,
                parent,
                false
        );
    }

    public final Lazy broadcastRadio = LazyKt.lazy(new ViewSupplier(this, 0));

    public final Lazy managementRadio = LazyKt.lazy(new ViewSupplier(this, 1));

    public final Lazy broadcastIndicator = LazyKt.lazy(new ViewSupplier(this, 2));

    public final Lazy managementIndicator = LazyKt.lazy(new ViewSupplier(this, 3));

    /**
     * The tab binding's (CornerAlarmTabBinding) names: the first (broadcast) and second
     * (management) tab's indicators, and the tab listener, the corner's view model.
     */
    public final Lazy firstIndicator = this.broadcastIndicator;
    public final Lazy secondIndicator = this.managementIndicator;
    public final SyroTroCornerAlarmViewModel tabSelectListener;

    private TabSelectorViewHolder(ViewGroup parent, SyroTroCornerAlarmViewModel listener, RadioPairBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        this.tabSelectListener = listener;
        // Reading the lazy radio works here because binding is already assigned; ViewSupplier
        // reads owner.binding, so running this before that assignment would throw
        // NullPointerException.
        this.getBroadcastRadio().setChecked(true);
        ((View) this.broadcastIndicator.getValue()).setSelected(true);
    }

    @Override
    public final void bindData(DiffableItem item) {
        // The cast only checks the item type; an item that is not an ItemIdentityDiffCallback
        // throws ClassCastException.
        ItemIdentityDiffCallback model = (ItemIdentityDiffCallback) item;
        // Sets this holder as the layout variable, marks it dirty and requests a rebind.
        CornerAlarmTabBinding bindingImpl = (CornerAlarmTabBinding) this.binding;
        bindingImpl.viewModel = this;
        // The dirty flag is set under the binding's own lock.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        // For BROADCAST the management tab is passed as the previous tab and the broadcast tab as
        // the current one; MANAGEMENT swaps them.
        switch (CornerAlarmResult.currentTab) {
            case BROADCAST: updateTabSelection((RadioButton) this.managementRadio.getValue(), this.getBroadcastRadio(), (View) this.managementIndicator.getValue(), (View) this.broadcastIndicator.getValue()); break;
            case MANAGEMENT: updateTabSelection(this.getBroadcastRadio(), (RadioButton) this.managementRadio.getValue(), (View) this.broadcastIndicator.getValue(), (View) this.managementIndicator.getValue()); break;
            // Any other tab value throws.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unchecks the previous tab, resets its typeface and gives its indicator one fixed color at 1
     * dp high; the current tab gets bold text and another color at 2 dp.
     */
    public static void updateTabSelection(RadioButton prevTab, RadioButton currentTab, View prevIndicator, View currentIndicator) {
        prevTab.setChecked(false);
        prevTab.setTypeface(Typeface.DEFAULT);
        prevIndicator.setBackgroundColor(ColorParser.parseColor("#ececec"));
        // Converts dp to pixels with the system display density and truncates: at density 2.625, 1
        // dp gives 2 px and 2 dp gives 5 px.
        prevIndicator.getLayoutParams().height = (int)(1 * Resources.getSystem().getDisplayMetrics().density);
        currentTab.setChecked(true);
        currentTab.setTypeface(Typeface.DEFAULT_BOLD);
        currentIndicator.setBackgroundColor(ColorParser.parseColor("#4264d7"));
        currentIndicator.getLayoutParams().height = (int)(2 * Resources.getSystem().getDisplayMetrics().density);
        // A height changed on the existing layout params takes effect only after requestLayout.
        prevIndicator.requestLayout();
        currentIndicator.requestLayout();
    }

    public final RadioButton getBroadcastRadio() {
        return (RadioButton) this.broadcastRadio.getValue();
    }
}
