/*
 * Hosts a nested list inside a detail row. The constructor inflates the list layout, adds grid
 * spacing once and prepares a lazily created value from this holder and the event handler. Each
 * bind casts the item to DetailTitleData and runs a binding action with it against the held
 * binding.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.x0_2;
import androidx.lifecycle.LifecycleOwner;

import app.vip.databinding.ListLayoutBinding;
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.recyclerview.decor.GridSpacingDecoration;
import app.diff2.DiffableItem;
import plugin.Initializer;
import app.shop.viewdata.DetailTitleData;
import app.tracking.view.TrackingViewHolder;

public final class DetailRecyclerViewHolder extends TrackingViewHolder {

    public final LifecycleOwner lifecycleOwner;

    public final DetailViewModel intentProcessor;

    public final kotlin.Lazy presenterLazy;

    /**
     * Spacing values are dp times the system display density, truncated by the int cast: at
     * density 2.625, 4 dp gives 10 px, 16 dp gives 42 px and 8 dp gives 21 px. The decoration is
     * added here, once per holder, because RecyclerView keeps every added decoration, so adding it
     * on each bind would stack spacing.
     */
    public DetailRecyclerViewHolder(ViewGroup viewGroup, LifecycleOwner owner, DetailEventHandler detailEventHandler, DetailViewModel detailViewModel) {
        super((ListLayoutBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559098, viewGroup, false), owner, null);
        this.lifecycleOwner = owner;
        this.intentProcessor = detailViewModel;
        // kotlin.Lazy defers building the value until it is first read, so the event handler is
        // captured now but used only later.
        this.presenterLazy = kotlin.LazyKt.lazy(new x0_2(this, 17, detailEventHandler));
        // Two-column grid spacing, dp values converted to pixels
        ((ListLayoutBinding) this.binding).recyclerView.addItemDecoration(new GridSpacingDecoration(2, 0, 0, (int) (4 * Resources.getSystem().getDisplayMetrics().density), (int) (4 * Resources.getSystem().getDisplayMetrics().density), (int) (16 * Resources.getSystem().getDisplayMetrics().density), (int) (8 * Resources.getSystem().getDisplayMetrics().density), 6));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        DetailTitleData detailTitleData = (DetailTitleData) diffableItem;
        // The action is built from the title data and this holder, and withBinding runs it against
        // the held binding.
        withBinding(new androidx.compose.ui.text.input.g_2(detailTitleData, 28, this));
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.intentProcessor;
    }
}
