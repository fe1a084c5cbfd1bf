/*
 * Paints one colour, parsed from a TextItem's text, onto three divider backgrounds and as the tint
 * of two images.
 */
package app.search.viewholder;

import color.ColorParser;
import app.diff2.DiffableItem;
import app.listing.TextItem;
import app.ui.binding.IconBinding;
import app.util.ItemTextUtils;

import android.content.res.ColorStateList;
import android.view.ViewGroup;

public final class ColorTintViewHolder extends BaseResultViewHolder {

    public final IconBinding binding;

    public ColorTintViewHolder(ViewGroup viewGroup) {
        this((IconBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558696, viewGroup, false));
    }

    private ColorTintViewHolder(IconBinding iconBinding) {
        super(iconBinding.getRoot());
        this.binding = iconBinding;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        String str = ((TextItem) diffableItem).text;
        Integer parsedColor;
        int color;
        // A null text or a null parse result falls back to the colour resource.
        if (str != null && (parsedColor = ColorParser.parseColor(str)) != null) {
            color = parsedColor;
        } else {
            color = this.itemView.getContext().getColor(2131099862);
        }
        this.binding.dividerSecond.setBackgroundColor(color);
        this.binding.dividerThird.setBackgroundColor(color);
        this.binding.dividerFirst.setBackgroundColor(color);
        // Each image gets its own ColorStateList built from the same colour.
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        this.binding.imageFirst.setImageTintList(colorStateListValueOf);
        ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(color);
        this.binding.imageSecond.setImageTintList(colorStateListValueOf2);
    }
}
