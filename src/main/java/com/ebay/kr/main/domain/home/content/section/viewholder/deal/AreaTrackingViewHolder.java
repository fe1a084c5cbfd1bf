/*
 * Binds the "more" cell at the end of a horizontal list and sets up its area click tracking. Each
 * bind posts a task on the root view to run 500 ms later, holding the binding and this holder. It
 * then builds an AreaBuilder on the binding's layout. The area code and origin come from the
 * item's tracking data when present, and a click listener is tied back to this holder. The click
 * listener is attached whether or not tracking data exists.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import app.util.ItemTextUtils;

import app.click.ActionClickListener;

import tracking.AreaBuilder;

import app.ui.binding.ThreeImageBinding;

import app.dispatch.AreaClickAction;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.home.model2.HorizontalListMoreViewData;

import android.view.ViewGroup;

import androidx.media3.exoplayer.audio.v_2;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class AreaTrackingViewHolder extends GroupedViewHolder {
    public final ThreeImageBinding binding;
    public final ContentViewModel viewModel;

    private AreaTrackingViewHolder(ThreeImageBinding binding, ContentViewModel viewModel) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        HorizontalListMoreViewData listMoreViewData = (HorizontalListMoreViewData) item;
        ThreeImageBinding binding = this.binding;
        // Posted on the root view, so the task runs on that view's thread after the 500 ms delay
        // rather than during the bind itself.
        binding.getRoot().postDelayed(new v_2(binding, 19, this), 500L);
        AreaBuilder areaBuilderTest2 = new AreaBuilder(binding.layout);
        // Tracking data is read through getItem() rather than from the bindData argument, and both
        // are cast to HorizontalListMoreViewData.
        UTSTrackingDataV2 montelenaTrackingData = ((HorizontalListMoreViewData) getItem()).montelenaTrackingData;
        if (montelenaTrackingData != null) {
            String areaCode = montelenaTrackingData.getAreaCode();
            // The origin is only considered after a non-empty area code is set. A non-empty origin
            // with a null or empty area code is therefore not attached.
            if (areaCode != null && areaCode.length() > 0) {
                areaBuilderTest2.areaCode = new AreaClickAction(areaCode, 2);
                String origin = montelenaTrackingData.getOrigin();
                if (origin != null && origin.length() > 0) {
                    areaBuilderTest2.origin = new OriginTrackingBuilder(montelenaTrackingData, 0);
                }
            }
        }
        areaBuilderTest2.clickListener = new ActionClickListener(this, 28);
        // build() runs after the area code, origin and click listener are assigned, so all three
        // are in place when the builder applies them.
        areaBuilderTest2.build();
    }

    public AreaTrackingViewHolder(ViewGroup parent, ContentViewModel viewModel) {
        this((ThreeImageBinding) ItemTextUtils.inflateBinding(parent, R.layout.section_horizontal_list_plus, parent, false), viewModel);
    }
}
