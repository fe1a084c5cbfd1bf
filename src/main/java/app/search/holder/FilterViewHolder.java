/*
 * Binds a price-range filter row backed by a PriceFilterRangeItem. The layout is inflated by the
 * base class, and the HomeSectionBinding is created lazily the first time it is read. Each bind
 * with non-null data sets the range text, its padding and the selected state of the badge and
 * container. It also sets an accessibility description and delegate, then attaches a fresh
 * ItemClickListener that holds the selection state at bind time.
 */
package app.search.holder;

import app.ui.binding.HomeSectionBinding;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import filter.PriceFilterRangeItem;
import filter.PriceRangeData;

import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;

import app.listing.TrackedLinkData;

import app.search.viewholder.BaseResultViewHolder;

import app.option.accessibility.StateAccessibilityDelegate;

import app.diff2.DiffableItem;

import app.filter.FilterViewModel;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterViewHolder extends BaseResultViewHolder {

    public final SrpViewModel viewModel;
    public final FilterViewModel listener;
    public final Lazy binding$delegate;
    /** The same lazy binding under the name the row's accessibility delegate (mode 9) reads. */
    public final Lazy binding;
    public final StateAccessibilityDelegate accessibilityDelegate;

    public FilterViewHolder(ViewGroup parent, SrpViewModel viewModel, FilterViewModel listener) {
        super(parent, 2131558748);
        this.viewModel = viewModel;
        this.listener = listener;
        // The Supplier is built with code 27; the binding is only created on the first getValue,
        // which happens in bindData.
        this.binding$delegate = LazyKt.lazy(new SwitchSupplier(this, 27));
        this.binding = this.binding$delegate;
        // Built once per holder and reused on every bind, so each bound row shares the same
        // delegate instance.
        this.accessibilityDelegate = new StateAccessibilityDelegate(this, 9);
    }


    @Override
    public void bindData(DiffableItem item) {
        final PriceFilterRangeItem item2 = (PriceFilterRangeItem) item;
        // This is the first read of the lazy, so the binding is created here on the first bind and
        // reused after that.
        final HomeSectionBinding binding = (HomeSectionBinding) this.binding$delegate.getValue();
        final PriceRangeData data = item2.data;
        // With null data nothing is touched, so a recycled row keeps the text, selection and click
        // listener of its previous item.
        if (data != null) {
            final boolean selected = data.isSelected();
            final AppCompatTextView subtitleText = binding.subtitleText;
            final TrackedLinkData range = data.getRange();
            subtitleText.setText(range != null ? range.getText() : null);
            // The 16 dp left inset is turned into pixels with the system display density and cut
            // to an int, e.g. density 2.75 gives 44 px and 1.5 gives 24 px.
            subtitleText.setPadding((int) (16 * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0);
            binding.badgeImage.setSelected(selected);


            final ConstraintLayout contentLayout = binding.contentLayout;
            contentLayout.setSelected(selected);
            final TrackedLinkData range2 = data.getRange();
            contentLayout.setContentDescription(range2 != null ? range2.getAltText() : null);
            contentLayout.setAccessibilityDelegate(this.accessibilityDelegate);
            // The listener captures `selected` as it stood at bind time, and a click turns the
            // views to its opposite.
            contentLayout.setOnClickListener(new ItemClickListener(this, binding, selected, contentLayout, data));
        }
    }

}
