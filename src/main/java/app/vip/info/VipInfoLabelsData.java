/*
 * Wraps an immutable list of info labels as a scale item. The item is always visible and has no
 * scale type, no line limit and no bordered background. Its label is joined text that
 * ItemTextUtils builds from this item. Equality and hash depend only on the list.
 */
package app.vip.info;

import app.scale.BaseScaleItem;

import app.util.ItemTextUtils;

import kotlinx.collections.immutable.ImmutableList;

import com.ralmelix.gds.component.common.ItemScaleType;

public final class VipInfoLabelsData implements BaseScaleItem {
    public final ImmutableList infoLabels;

    public VipInfoLabelsData(ImmutableList list) {
        this.infoLabels = list;
    }

    @Override
    public final String getLabel() {
        return ItemTextUtils.getJoinedText(this);
    }

    @Override
    public final ItemScaleType getScaleType() {
        // Returns null, so callers must handle a missing scale type.
        return null;
    }

    @Override
    public final ImmutableList getItems() {
        return this.infoLabels;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getMaxLines() {
        // Integer.MAX_VALUE imposes no practical limit on the number of lines.
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipInfoLabelsData)) {
            return false;
        }
        return this.infoLabels.equals(((VipInfoLabelsData) obj).infoLabels);
    }

    @Override
    public final boolean getShowBackgroundCheckWithBorder() {
        return false;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which folds in the fixed false border flag that
        // toString also reports.
        return this.infoLabels.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "VipInfoLabelsData(infoLabels=" + this.infoLabels + ", showBackgroundCheckWithBorder=false)";
    }
}
