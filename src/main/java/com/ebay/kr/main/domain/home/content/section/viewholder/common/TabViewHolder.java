/*
 * Renders one tab: bindData sets its background and selected state, shows either a text label or
 * an image, and wires click tracking through an AreaBuilder. Selection comes from comparing the
 * item's index with its selected tab index. The constructor builds the unselected background once.
 * The selected background is built on the first selected bind from the theme color and then cached
 * on the holder.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.dispatch.TrackingOriginSupplier;
import app.dispatch.EmptyTracker;

import app.ui.binding.ImageLayoutTextBindingBase;

import app.home.model2.TabHeader;
import app.home.model2.TabViewData;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.click.ActionClickListener;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.util.ItemTextUtils;
import app.compose.layout.AppUtils;
import util.ViewUtils;
import color.ColorParser;
import tracking.AreaBuilder;

public final class TabViewHolder extends GroupedViewHolder {
    public final ImageLayoutTextBindingBase binding;
    /**
     * Null until the first selected bind; after that it is reused for every later selected bind on
     * this holder, even if the item's color differs.
     */
    public GradientDrawable selectedBackground;
    public final GradientDrawable unselectedBackground;

    public TabViewHolder(ViewGroup parent) {
        this(
                (ImageLayoutTextBindingBase) ItemTextUtils.inflateBinding(
                        parent, 
                        2131558992, 
                        parent, 
                        false
                )
        );
    }

    private TabViewHolder(ImageLayoutTextBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        // Sizes are dp values scaled by the system density. The 1 dp stroke is truncated to int,
        // e.g. density 2.75 gives 2 px. The 99 dp corner radius is 297 px at density 3.
        background.setStroke((int) (1 * Resources.getSystem().getDisplayMetrics().density), -2039584);
        background.setCornerRadius(99 * Resources.getSystem().getDisplayMetrics().density);
        // Both gradient stops are the same color (-1, white), so the fill is solid.
        background.setColors(new int[]{-1, -1});
        background.setGradientType(0);
        this.unselectedBackground = background;
    }

    @Override
    public final void bindData(DiffableItem item) {
        TabViewData data = (TabViewData) item;
        String baseColor = data.getThemeColor();
        TabHeader header = data.getHeader();
        // Image tabs may swap the theme color for the header's selected color code; text tabs
        // always use the theme color.
        boolean imageTab = data.getImageTab();
        if (imageTab) {
            String selectedColor = header.getSelectedColorCode();
            if (selectedColor != null) {
                baseColor = selectedColor;
            }
        }
        ImageLayoutTextBindingBase binding = this.binding;
        RelativeLayout layout = binding.layout;
        if (data.getIndex() == data.getSelectedTabIndex()) {
            GradientDrawable background = this.selectedBackground;
            if (background == null) {
                int color;
                Integer key;
                // Falls back to the fixed color when there is no base color or ColorParser returns
                // null for it.
                if (baseColor != null && (key = ColorParser.parseColor(baseColor)) != null) {
                    color = key;
                } else {
                    color = -16727040;
                }
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(0);
                drawable.setStroke((int) (1 * Resources.getSystem().getDisplayMetrics().density), color);
                drawable.setCornerRadius(99 * Resources.getSystem().getDisplayMetrics().density);
                drawable.setColors(new int[]{color, color});
                drawable.setGradientType(0);
                background = drawable;
                this.selectedBackground = drawable;
            }
            layout.setBackground(background);
            layout.setSelected(true);
        } else {
            layout.setBackground(this.unselectedBackground);
            layout.setSelected(false);
        }

        boolean isTextVisible = !imageTab;
        TextView textView = binding.textView;
        // Image tabs set the text view to GONE and skip setting its text, color and delegates.
        textView.setVisibility(isTextVisible ? 0 : 8);
        if (!imageTab) {
            textView.setText(header.getText());
            // White text (-1) on the selected tab, the other fixed color otherwise.
            textView.setTextColor(data.getIndex() == data.getSelectedTabIndex() ? -1 : -13882324);
            AppUtils.setAccessibilityDelegates(textView, layout);
        }
        AppCompatImageView imageView = binding.imageView;
        TabLabelUpdater updater = new TabLabelUpdater(data, binding);
        ViewUtils.bindVisibility(imageView, imageTab, updater);
        AreaBuilder areaBuilder = new AreaBuilder(layout);
        UTSTrackingDataV2 uts = data.getUts();
        // The area code is set only when UTS data exists and its area code is non-empty. The
        // origin is set only when the origin is non-empty as well. The click listener is set in
        // every case.
        if (uts != null) {
            String actionName = uts.getAreaCode();
            if (actionName != null && actionName.length() > 0) {
                areaBuilder.areaCode = new EmptyTracker(actionName, 5);
                String trackingCode = uts.getOrigin();
                if (trackingCode != null && trackingCode.length() > 0) {
                    areaBuilder.origin = new TrackingOriginSupplier(uts, 2);
                }
            }
        }
        areaBuilder.clickListener = new ActionClickListener(data, 27);
        areaBuilder.build();
    }
}
