/*
 * A GroupedViewHolder that inflates a fixed layout and looks up its three required child views
 * once. On each bind it shows a ProductBannerItem's caption and image in the text view and sets
 * the two marks' visibility. The constructor throws as soon as any of those child views is absent.
 */
package app.view;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayContent;

import java.util.Collections;
import java.util.List;

public final class CaptionViewHolder extends GroupedViewHolder {
    public final D0_2 binding;

    public CaptionViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131558634, viewGroup, false));
        // missingId is updated before each lookup, so on failure the message names the first view
        // not found. The lookups run in order and stop at the first null.
        int missingId = 2131362781;
        ImageDisplayTextView imageDisplayTextView = (ImageDisplayTextView) ViewBindings.findChildViewById(this.itemView, 2131362781);
        if (imageDisplayTextView != null) {
            missingId = 2131364624;
            View firstMark = ViewBindings.findChildViewById(this.itemView, 2131364624);
            if (firstMark != null) {
                missingId = 2131364625;
                View secondMark = ViewBindings.findChildViewById(this.itemView, 2131364625);
                if (secondMark != null) {
                    this.binding = new D0_2((LinearLayout) this.itemView, imageDisplayTextView, firstMark, secondMark, 17);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.itemView.getResources().getResourceName(missingId)));
    }

    @Override // app.diff2.GroupedViewHolder
    public final void bindData(DiffableItem diffableItem) {
        // A DiffableItem of any other type throws ClassCastException here. The two setVisibility
        // calls that follow use 0 (View.VISIBLE) and 8 (View.GONE), so a hidden mark takes no
        // space.
        ProductBannerItem productBannerItem = (ProductBannerItem) diffableItem;
        ((View) this.binding.d).setVisibility(productBannerItem.firstVisible ? 0 : 8);
        ((View) this.binding.e).setVisibility(productBannerItem.secondVisible ? 0 : 8);
        DisplayText caption = productBannerItem.caption;
        // A null caption becomes a null list rather than an empty one, and a null imageUrl becomes
        // an empty string before it reaches ImageComponentData. The two size arguments are 2 and
        // 14 times the system display density, truncated to int. Example: density 2.75 gives 5 and
        // 38.
        List captions = caption != null ? Collections.singletonList(caption) : null;
        ((ImageDisplayTextView) this.binding.c).bindItemWithCallback(new ImageDisplayContent(captions, new ImageComponentData(productBannerItem.imageUrl != null ? productBannerItem.imageUrl : "", ""), 60), (int) (Resources.getSystem().getDisplayMetrics().density * 2.0f), (int) (Resources.getSystem().getDisplayMetrics().density * 14.0f));
    }
}
