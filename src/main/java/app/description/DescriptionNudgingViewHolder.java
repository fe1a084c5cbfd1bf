/*
 * Binds a description nudging item into a spacer layout: it works out pixel spacing from the
 * nudging type, picks background and border colors, and uses them to decide whether the divider
 * and spacer show. The tag content, when present, is bound to the image title view.
 */
package app.description;

import app.display.image.ImageDisplayContent;
import app.infolabel.IntegerPair;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionNudgingType;

import app.vip.databinding.VipSpacerBinding;

import color.ColorParser;
import util.ViewUtils;

public final class DescriptionNudgingViewHolder extends GroupedViewHolder {
    public final VipSpacerBinding binding;

    public DescriptionNudgingViewHolder(ViewGroup parent) {
        // Inflated without a parent and not attached to one.
        this((VipSpacerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558642, null, false));
    }

    // Takes the already inflated binding so its root view can be handed to the holder.
    private DescriptionNudgingViewHolder(VipSpacerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem data) {
        SimpleNudging item = (SimpleNudging) data;
        boolean isBrand = item.type == DescriptionNudgingType.Brand;

        // Sizes are pixels from system density, truncated by the int cast: at density 2.75 a
        // non-brand item gets 5 and 33, a brand item 0 and 44.
        int spacerHeightDp = isBrand ? 0 : (int) (2 * Resources.getSystem().getDisplayMetrics().density);
        int labelSpacingDp = (int) ((isBrand ? 16 : 12) * Resources.getSystem().getDisplayMetrics().density);

        ImageDisplayContent tag = item.content;
        Integer spacerBackgroundColor = item.tagBackgroundColor != null ? ColorParser.parseColor(item.tagBackgroundColor) : null;
        // The tag's background color is used when the item has none, and also when parsing the
        // item's color gave null.
        if (spacerBackgroundColor == null && tag != null) {
            String backgroundColor = tag.getBackgroundColor();
            spacerBackgroundColor = backgroundColor != null ? ColorParser.parseColor(backgroundColor) : null;
        }
        Integer spacerBorderColor = ColorParser.parseColor(tag != null ? tag.getBorderColor() : null);
        // The spacer is shown, and the divider given content, only if at least one of the two
        // colors parsed.
        boolean hasContent = (spacerBackgroundColor != null)
                || (spacerBorderColor != null);

        ViewUtils.bindDividerColors(binding.divider, hasContent, new IntegerPair(spacerBackgroundColor, spacerBorderColor, 1));
        binding.spacer.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        if (tag != null) {
            binding.imageTitle.bind(tag, spacerHeightDp, labelSpacingDp);
        }
    }
}
