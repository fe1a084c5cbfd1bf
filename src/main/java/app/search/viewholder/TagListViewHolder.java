/*
 * Binds the filter summary row of the search results: a title with the active filter count, a
 * footer with icons for a filter that has an image, and a click on the whole row. Each holder gets
 * a random event key and one dispatching observer. onShown starts observing the view model's event
 * data with the given lifecycle owner, and stopAnimation stops it and removes this holder from
 * that owner's lifecycle. Icon clicks go to ItemClickListener, which posts through this holder's
 * view model.
 */
package app.search.viewholder;

import app.arch.event.EventKeyOwner;
import app.broadcast.DispatchingObserver;
import app.diff2.DiffableItem;
import app.header.ActionClickListener;
import app.image.ImageUtils;
import app.listing.TrackedLinkData;
import app.listing.FilterInfoItem;
import app.listing.FilterInfoViewModelData;
import app.ui.binding.ItemSummaryBinding2;
import app.util.ItemTextUtils;
import filter.TreeConditionData;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class TagListViewHolder extends BaseResultViewHolder implements LifecycleObserver, EventKeyOwner {
    /**
     * Random per holder, so each row has its own key; getEventHandleKey returns it.
     */
    public final String eventHandleKey;
    public final ItemSummaryBinding2 tagBinding;
    public final SrpViewModel viewModel;
    public final DispatchingObserver eventObserver;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public void bindData(final DiffableItem diffableItem) {
        final FilterInfoItem filterInfoItem = (FilterInfoItem) diffableItem;
        final ItemSummaryBinding2 tagBinding = this.tagBinding;
        // The row click carries this holder and the whole filter item.
        tagBinding.rootLayout.setOnClickListener(new ActionClickListener(this, 5, filterInfoItem));
        final FilterInfoViewModelData data = filterInfoItem.data;
        final Collection filters = (Collection) data.getFilters();
        final View footerLayout = tagBinding.footerLayout;
        // A null or empty filter list hides the footer.
        if (filters != null && !filters.isEmpty()) {
            boolean imageShown = false;
            // Every filter with an image writes to the same two icons, so the last such filter is
            // the one shown; each binds its icons with click types 0 and 1.
            for (final TreeConditionData treeConditionData : (List<TreeConditionData>) data.getFilters()) {
                if (treeConditionData != null) {
                    final TrackedLinkData name = treeConditionData.getName();
                    if (name != null) {
                        final String imageUrl = name.getImageUrl();
                        if (imageUrl != null && imageUrl.length() != 0) {
                            footerLayout.setVisibility(0);
                            imageShown = true;
                            final View iconOne = tagBinding.iconOne;
                            iconOne.setContentDescription(name.getAltText());
                            // The first icon's selected state mirrors the filter's selected flag.
                            iconOne.setSelected(treeConditionData.isSelected());
                            iconOne.setOnClickListener(new ItemClickListener(this, name, 0));
                            final AppCompatImageView iconTwo = tagBinding.iconTwo;
                            iconTwo.setContentDescription(name.getAltText());
                            ImageUtils.loadImageWithOptions(iconTwo, name.getImageUrl(), null, null, false, 126);
                            iconTwo.setOnClickListener(new ItemClickListener(this, name, 1));
                            continue;
                        }
                        // A filter with a name but no image hides the footer, unless any
                        // filter with an image shows it. Null filters or names leave the
                        // visibility unchanged.
                        if (!imageShown) {
                            footerLayout.setVisibility(8);
                        }
                    }
                }
            }
        }
        else {
            footerLayout.setVisibility(8);
        }
        final TrackedLinkData filterLayerButton = data.getFilterLayerButton();
        String altText;
        if (filterLayerButton != null) {
            altText = filterLayerButton.getAltText();
        }
        else {
            altText = null;
        }
        final AppCompatTextView titleText = tagBinding.titleText;
        // The title's spoken description comes from the filter layer button's alt text, and is
        // null when there is no button.
        titleText.setContentDescription(altText);
        final int filterCount = data.getFilterCount();
        final View iconThree = tagBinding.iconThree;
        final View rootLayout = tagBinding.rootLayout;
        // A positive count picks one background, shows the third icon and adds a space and the
        // count after the fixed label. Zero or less uses the other background, hides that icon and
        // shows the label alone.
        if (filterCount > 0) {
            rootLayout.setBackgroundResource(2131232167);
            iconThree.setVisibility(0);
            titleText.setText("\ud544\ud130 " + data.getFilterCount());
        }
        else {
            rootLayout.setBackgroundResource(2131232166);
            iconThree.setVisibility(8);
            titleText.setText("\ud544\ud130");
        }
    }

    public TagListViewHolder(final ViewGroup viewGroup, final LifecycleOwner lifecycleOwner, final SrpViewModel viewModel) {
        this((ItemSummaryBinding2) ItemTextUtils.inflateBinding(viewGroup, 2131558684, viewGroup, false), lifecycleOwner, viewModel);
    }

    private TagListViewHolder(final ItemSummaryBinding2 tagBinding, final LifecycleOwner lifecycleOwner, final SrpViewModel viewModel) {
        super(tagBinding.getRoot());
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.tagBinding = tagBinding;
        this.eventHandleKey = UUID.randomUUID().toString();
        this.eventObserver = new DispatchingObserver(this, 16);
    }

    @Override
    public void onShown() {
        // Replaces the base onShown with no super call, so neither the base's onShown work nor
        // onStart runs for this row.
        this.viewModel.eventData.observe(this.lifecycleOwner, this.eventObserver);
    }

    @Override
    public String getEventHandleKey() {
        return this.eventHandleKey;
    }

    @Override
    public void stopAnimation() {
        // The super call still runs the base's stopAnimation and onStop before the observer is
        // removed.
        super.stopAnimation();
        this.viewModel.eventData.removeObserver(this.eventObserver);
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
